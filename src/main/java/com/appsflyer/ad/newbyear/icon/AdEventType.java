/*
 * Holds nine public String constants, each produced once at class initialisation by a call to
 * bxXbleh_lesaint.StringDecoder.decode, with no other members.
 */
package com.appsflyer.ad.newbyear.icon;

/**
 * The values come from a method call rather than literals, so they are not compile-time constants
 * and cannot be used as switch case labels.
 */
public class AdEventType {

    public static final String IMPRESSION = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String CLICK = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String REWARDED = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String REWARDED_CLICK = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String BLANK = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String STORE = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String URL = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String BOX = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String APPLUCK = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
