package com.appsflyer;

public class Ntw4QIR_lesaint_2 {

  @bravaVex.DorviMex_2("")
  public long expireTime;

  @bravaVex.DorviMex_2("")
  public String id;

}
