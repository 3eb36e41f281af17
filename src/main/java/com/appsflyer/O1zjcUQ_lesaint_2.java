package com.appsflyer;

public class O1zjcUQ_lesaint_2 {

  public static final String djtpU5A_lesaint;

  public static final String jp50FR3_lesaint;

  public static final String TTTqIhw_lesaint;

  public static final String ps5lCkO_lesaint;

  public static final String YOHQ8Ch_lesaint;

  public static final String[] wZ3mAxX_lesaint;

  // Values are decoded once when the class is loaded.
  static {
    djtpU5A_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    jp50FR3_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    TTTqIhw_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    ps5lCkO_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    YOHQ8Ch_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "");
    wZ3mAxX_lesaint =
      new String[] {
        bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, ""),
        bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, ""),
        bxXbleh_lesaint.StringDecoder.decode(new byte[] {}, "")
      };
  }
}
