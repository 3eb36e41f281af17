/*
 * Result whose payload type stays a bare Object.
 */
package Ysv53l4_lesaint;

public class yaA0OGR_lesaint_2 extends dorteVex.Result<Object> {
}
