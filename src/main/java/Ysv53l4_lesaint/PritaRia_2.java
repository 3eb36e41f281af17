/*
 * Result whose payload type is left as a plain Object.
 */
package Ysv53l4_lesaint;

public class PritaRia_2 extends dorteVex.Result<Object> {
}
