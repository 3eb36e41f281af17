package com.appsflyer;

public class yaA0OGR_lesaint_2 {
    @bravaVex.DorviMex_2("") public String id;
    @bravaVex.DorviMex_2("") public String GkmIQsA_lesaint;
    @bravaVex.DorviMex_2("") public String reDXhD1_lesaint;
    @bravaVex.DorviMex_2("") public String type;

}
