/*
 * Record of a long id, an int status and a Detail pairing a string with InAppPurchaseRequest's
 * purchase data; Detail is an inner, non-static class.
 */
package TelneZa;

import bravaVex.AliasName;

import uBjwC1h_lesaint.InAppPurchaseRequest;

public class bxXbleh_lesaint_2 {

    @AliasName("")
    public long id;

    @AliasName("")
    public int status;

    @AliasName("")
    public Detail ZF8ltCJ_lesaint;

    public class Detail {

        @AliasName("")
        public String DRTuZTH_lesaint;

        @AliasName("")
        public InAppPurchaseRequest.PurchaseData p1btjdY_lesaint;

    }

}
