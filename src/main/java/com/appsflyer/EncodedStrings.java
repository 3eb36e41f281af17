/*
 * Holds six string constants and a three-element array, each set once at class initialization by
 * passing a byte array and a second string to StringDecoder.decode.
 */
package com.appsflyer;

public class EncodedStrings {
	public static final String VALUE_1;
	public static final String VALUE_2;
	public static final String VALUE_3;
	public static final String VALUE_4;
	public static final String VALUE_5;
	public static final String VALUE_6;
	/**
	 * Has three elements, in the same order as the decode calls that fill it.
	 */
	public static final String[] VALUES;
	// Values are decoded once when the class is loaded.
	static {
		// An exception from any decode call here stops class initialization, so no field becomes
		// usable.
		VALUE_1 = M28BZDs_lesaint.StringDecoder.decode(new byte[]{
		}, "");
		VALUE_2 = M28BZDs_lesaint.StringDecoder.decode(new byte[]{
		}, "");
		VALUE_3 = M28BZDs_lesaint.StringDecoder.decode(new byte[0], "");
		VALUE_4 = M28BZDs_lesaint.StringDecoder.decode(new byte[]{
		}, "");
		VALUE_5 = M28BZDs_lesaint.StringDecoder.decode(new byte[]{
		}, "");
		VALUE_6 = M28BZDs_lesaint.StringDecoder.decode(new byte[]{
		}, "");
		VALUES = new String[]{
				M28BZDs_lesaint.StringDecoder.decode(new byte[]{
				}, ""),
				M28BZDs_lesaint.StringDecoder.decode(new byte[]{
				}, ""),
				M28BZDs_lesaint.StringDecoder.decode(new byte[]{
				}, "")};
	}
}
