/*
 * Keeps one public constant, set once through bxXbleh_lesaint.StringDecoder at class load.
 */
package com.appsflyer;

public class VKxfdbD_lesaint_2 {

  public static final String VALUE;

  static {
    VALUE = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
  }
}
