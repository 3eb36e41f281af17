/*
 * Result whose payload is typed only as Object.
 */
package Ysv53l4_lesaint;

public class bxXbleh_lesaint_2 extends dorteVex.Result<Object> {
}
