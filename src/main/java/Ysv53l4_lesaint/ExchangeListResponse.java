/*
 * Result whose payload is a list of Exchange entries; each pairs an id and a status with a product
 * Group from ProductInfoResponse, two float values and a nested object holding one string.
 */
package Ysv53l4_lesaint;

import java.util.List;

public class ExchangeListResponse extends dorteVex.Result<List<ExchangeListResponse.Exchange>> {

    public static class Exchange {
        @bravaVex.AliasName("")
        public int id;
        @bravaVex.AliasName("")
        public ProductInfoResponse.Group hv1G7SW_lesaint;
        @bravaVex.AliasName("")
        public float ekwhphX_lesaint;
        @bravaVex.AliasName("")
        public float EDlnOsD_lesaint;
        @bravaVex.AliasName("")
        public int status;
        @bravaVex.AliasName("")
        public bxXbleh_lesaint_2 Vlai0cp_lesaint;
    }

    public static class bxXbleh_lesaint_2 {
        @bravaVex.AliasName("")
        public String KbqL332_lesaint;
    }
}
