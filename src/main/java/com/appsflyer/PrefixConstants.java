package com.appsflyer;

public class PrefixConstants {
    public static final String VALUE;

    static {
        VALUE = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    }
}
