package com.appsflyer;

public class AstGgFJ_lesaint_2 {
    public static final String bD7DDOL_lesaint = nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, "");
}
