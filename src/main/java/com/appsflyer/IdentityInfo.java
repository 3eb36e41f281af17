package com.appsflyer;

public class IdentityInfo {
    @CPrUUvA_lesaint.z6W6Ipe_lesaint_2("") public String id;
    @CPrUUvA_lesaint.z6W6Ipe_lesaint_2("") public String key;
    @CPrUUvA_lesaint.z6W6Ipe_lesaint_2("") public String token;
    @CPrUUvA_lesaint.z6W6Ipe_lesaint_2("") public String type;

}
