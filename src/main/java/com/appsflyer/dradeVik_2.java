package com.appsflyer;

public class dradeVik_2 {
	public static final String VALUE_1;
	public static final String VALUE_2;
	public static final String VALUE_3;
	public static final String VALUE_4;
	public static final String VALUE_5;
	public static final String VALUE_6;
	public static final String[] g1t6u8R_lesaint;
	// Values are decoded once when the class is loaded.
	static {
		VALUE_1 = M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
		}, "");
		VALUE_2 = M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
		}, "");
		VALUE_3 = M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[0], "");
		VALUE_4 = M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
		}, "");
		VALUE_5 = M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
		}, "");
		VALUE_6 = M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
		}, "");
		g1t6u8R_lesaint = new String[]{
				M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
				}, ""),
				M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
				}, ""),
				M28BZDs_lesaint.M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{
				}, "")};
	}
}
