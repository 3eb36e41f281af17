package com.appsflyer;

public class BqHLigH_lesaint_2 {
    /**
     * 唯一id
     */
    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public String id;

    /**
     * 订单id
     */
    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public String orderId;
}
