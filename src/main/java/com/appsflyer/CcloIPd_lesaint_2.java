package com.appsflyer;

public class CcloIPd_lesaint_2 {

  @bravaVex.DorviMex_2("")
  public String id;

  @bravaVex.DorviMex_2("")
  public String orderId;

}
