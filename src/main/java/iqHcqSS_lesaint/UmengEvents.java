package iqHcqSS_lesaint;

/**
 * The analytics part's name for the Umeng custom-event helper: the same calls as CalviFen.DalbeLio_2.
 */
public class UmengEvents extends CalviFen.UmengEvents {
}
