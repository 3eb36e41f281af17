package iqHcqSS_lesaint;

/**
 * The Umeng custom-event helper that the analytics code calls: the same calls as CalviFen.UmengEvents.
 */
public class UmengEvents extends CalviFen.UmengEvents {
}
