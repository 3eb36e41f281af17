/*
 * Result with an untyped payload, declared as plain Object.
 */
package Ysv53l4_lesaint;

public class prkNCkd_lesaint_2 extends dorteVex.Result<Object> {
}
