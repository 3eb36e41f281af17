package com.appsflyer.M28BZDs_lesaint;

/** Another version's hidden-string reader (the Adjust wrapper's): the same pass-through. */
public class M28BZDs_lesaint_2 {
    public static String LnqhSLJ_lesaint(byte[] bytes, String key) {
        return bxXbleh_lesaint.StringDecoder.decode(bytes, key);
    }
}
