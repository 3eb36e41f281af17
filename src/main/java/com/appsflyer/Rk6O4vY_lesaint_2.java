package com.appsflyer;

public class Rk6O4vY_lesaint_2 {

    @bravaVex.DorviMex_2("")
    public String id;//唯一id
    @bravaVex.DorviMex_2("")
    public String type;
    @bravaVex.DorviMex_2("")
    public String sut5Spk_lesaint;

    @bravaVex.DorviMex_2("")
    public String wQ1PguE_lesaint;
}
