/*
 * Exposes one public constant string, computed once at class load by the decoder call.
 */
package com.appsflyer;

public class NnvaPef_lesaint_2 {

    public static final String VALUE = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

}
