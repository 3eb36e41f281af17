/*
 * Result whose ProductInfo payload holds a list of Groups and two lists of Products. A Group
 * carries an id, a type, a tag list and timing data. A Product carries a long id and a
 * StoreProduct holding one string. ExchangeListResponse reuses Group for its entries.
 */
package Ysv53l4_lesaint;

import java.util.List;

public class ProductInfoResponse extends dorteVex.Result<ProductInfoResponse.ProductInfo> {

    public static class ProductInfo {
        @bravaVex.AliasName("")
        public List<Group> ZxCrqMv_lesaint;
        @bravaVex.AliasName("")
        public List<Product> EAMovM9_lesaint;
        @bravaVex.AliasName("")
        public List<Product> cRsn7Nm_lesaint;
    }

    public static class Group {
        @bravaVex.AliasName("")
        public int id;
        @bravaVex.AliasName("")
        public int type;
        @bravaVex.AliasName("")
        public List<PrideRio.GroupResponse.Tag> eX3vAbc_lesaint;
        @bravaVex.AliasName("")
        public PrideRio.ShopData.Timing gCv4jgI_lesaint;
    }

    public static class Product {
        @bravaVex.AliasName("")
        public long id;
        @bravaVex.AliasName("")
        public StoreProduct o20tsc3_lesaint;
    }

    public static class StoreProduct {
        @bravaVex.AliasName("")
        public String DRTuZTH_lesaint;
    }
}
