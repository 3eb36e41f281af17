/*
 * Envelope carrying a list of Items, each a title, an id and a type string; construction sets the
 * envelope type and a Body whose list starts null.
 */
package SyveNia;

import java.util.List;

public class ItemListRequest extends zalmeRex.Envelope<ItemListRequest.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Item {
        public @bravaVex.AliasName("") String title;
        public @bravaVex.AliasName("") int id;
        /**
         * A field of each Item, separate from the envelope's own type set in the initializer
         * above.
         */
        public @bravaVex.AliasName("") String type;
    }

    public static class Body {
        public @bravaVex.AliasName("") List<Item> lLf3EtO_lesaint;
    }
}
