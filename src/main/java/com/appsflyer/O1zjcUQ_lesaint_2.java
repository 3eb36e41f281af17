/*
 * Exposes five string constants and a three-element array, each filled by its own
 * bxXbleh_lesaint.StringDecoder.decode call that takes a byte array and a string.
 */
package com.appsflyer;

public class O1zjcUQ_lesaint_2 {

  public static final String VALUE_1;

  public static final String VALUE_2;

  public static final String VALUE_3;

  public static final String VALUE_4;

  public static final String VALUE_5;

  /**
   * Holds three further decoded values, separate from the five single fields.
   */
  public static final String[] VALUES;

  // Values are decoded once when the class is loaded.
  static {
    // Each final field must be assigned exactly once in this block, or compilation fails.
    VALUE_1 = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    VALUE_2 = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    VALUE_3 = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    VALUE_4 = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    VALUE_5 = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    // The elements are decoded in listed order before the array is assigned to VALUES.
    VALUES =
      new String[] {
        bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, ""),
        bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, ""),
        bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "")
      };
  }
}
