package com.appsflyer;

public class Endpoints {
    public static final String VALUE;

    static {
        VALUE = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    }
}
