/*
 * Holds one string constant, decoded once at class initialization.
 */
package com.appsflyer;

public class PrefixConstants {
    public static final String VALUE;

    static {
        VALUE = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }
}
