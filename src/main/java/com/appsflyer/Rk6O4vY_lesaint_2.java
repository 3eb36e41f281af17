package com.appsflyer;

public class Rk6O4vY_lesaint_2 {

    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public String id;//唯一id
    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public String type;
    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public String sut5Spk_lesaint;

    @ZkuZnqp_lesaint.NnvaPef_lesaint_2(value = "")
    public String wQ1PguE_lesaint;
}
