package com.appsflyer;

public class AstGgFJ_lesaint_2 {
    public static final String bD7DDOL_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
