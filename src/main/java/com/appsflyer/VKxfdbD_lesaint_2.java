package com.appsflyer;

public class VKxfdbD_lesaint_2 {

  public static final String jMZcZPK_lesaint;

  static {
    jMZcZPK_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
  }
}
