/*
 * Holds a fixed schema number and one string decoded once at class initialization.
 */
package com.appsflyer;

public class SdkConstants {
    public final static int SCHEMA_VERSION = 1;
    public final static String VALUE;


    static  {
        VALUE = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }
}
