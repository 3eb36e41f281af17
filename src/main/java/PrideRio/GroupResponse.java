/*
 * Field holders plugged into Envelope through Payload, which carries a list of Group entries and a
 * status. Each Group has an id, a list of Tag entries and a ShopData.Timing.
 */
package PrideRio;

import java.util.List;

import bravaVex.AliasName;

public class GroupResponse extends zalmeRex.Envelope<GroupResponse.Payload> {
    public static class Payload {
        @AliasName("")
        public List<Group> oj6QyQR_lesaint;
        @AliasName("")
        public int status;
    }

    public static class Group {
        @AliasName("")
        public int id;
        @AliasName("")
        public List<Tag> yuD3IZ8_lesaint;
        /**
         * Timing is a non-static inner class of ShopData, so building one directly needs an
         * enclosing ShopData instance.
         */
        @AliasName("")
        public PrideRio.ShopData.Timing wDOMrBk_lesaint;
    }

    public static class Tag {
        @AliasName("")
        public String code;
        @AliasName("")
        public String name;
        @AliasName("")
        public String label;
    }
}
