/*
 * Plain holder of four public, mutable string fields, each carrying an AliasName annotation with
 * an empty argument.
 */
package com.appsflyer;

public class Rk6O4vY_lesaint_2 {

    @bravaVex.AliasName("")
    public String id;//唯一id
    @bravaVex.AliasName("")
    public String type;
    @bravaVex.AliasName("")
    public String sut5Spk_lesaint;

    @bravaVex.AliasName("")
    public String wQ1PguE_lesaint;
}
