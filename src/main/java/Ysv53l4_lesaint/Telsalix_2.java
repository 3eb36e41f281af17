/*
 * Result with no payload class; the payload type is plain Object.
 */
package Ysv53l4_lesaint;

public class Telsalix_2 extends dorteVex.Result<Object> {
}
