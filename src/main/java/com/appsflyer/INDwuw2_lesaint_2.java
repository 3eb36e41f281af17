package com.appsflyer;

public class INDwuw2_lesaint_2 {
    /**
     * 唯一id
     */
    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public String id;
    /**
     * 到期时间
     */
    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public long expireTime;
}
