package com.appsflyer;

public class Ntw4QIR_lesaint_2 {

  @serialization.FieldName("")
  public long expireTime;

  @serialization.FieldName("")
  public String id;

}
