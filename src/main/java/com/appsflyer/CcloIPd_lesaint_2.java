package com.appsflyer;

public class CcloIPd_lesaint_2 {

  @serialization.FieldName("")
  public String id;

  @serialization.FieldName("")
  public String orderId;

}
