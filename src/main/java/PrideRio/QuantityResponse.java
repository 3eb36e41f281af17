/*
 * Envelope specialization whose Data carries a list of Item entries, each an int id paired with an
 * int quantity.
 */
package PrideRio;

import java.util.List;

import bravaVex.AliasName;
import zalmeRex.Envelope;

public class QuantityResponse extends Envelope<QuantityResponse.Data> {
    public static class Data {
        @AliasName("")
        public List<Item> items;
    }

    public static class Item {
        @AliasName("")
        public int id;
        @AliasName("")
        public int quantity;
    }
}
