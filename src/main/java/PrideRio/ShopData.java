/*
 * ShopData extends Envelope typed with PromoResponse.Payload and nests field holders. Holder wraps
 * a Config and a string. Config gathers a version, a Group of two Option lists, string-keyed maps
 * to lists of Entry or Link, a map of Timing, a Scale and several loosely typed maps. None of
 * these classes has methods; they only hold data.
 */
package PrideRio;

import java.util.List;
import java.util.Map;

import bravaVex.AliasName;

public class ShopData extends zalmeRex.Envelope<PromoResponse.Payload> {
    public static class Holder {
        @AliasName("")
        public Config VUF5fQ8_lesaint = null;
        @AliasName("")
        public String jMMWkCr_lesaint = null;
    }

    /**
     * Config, Scale, Timing, Link and Entry are non-static inner classes, so each instance needs
     * an enclosing ShopData. Holder, Group and Option are static and need none.
     */
    public class Config {
        @AliasName("")
        public String version;
        @AliasName("")
        public Group dioJp94_lesaint;
        @AliasName("")
        public Map<String, List<Entry>> i62HbWf_lesaint;
        @AliasName("")
        public Map<String, List<Link>> c6dte4J_lesaint;
        @AliasName("")
        public Map<String, List<Link>> yIkLGrH_lesaint;
        @AliasName("")
        public Map<String, List<Link>> HztvjnI_lesaint;
        @AliasName("")
        public Map<String, Timing> fFnu7fF_lesaint;
        @AliasName("")
        public Scale L8OYb0I_lesaint;
        /**
         * These maps start null explicitly, the same as the Java default, so callers must
         * null-check them. r4Fn8kB_lesaint has no initializer but is null too.
         */
        @AliasName("")
        public Map<String, Map<String, String>> h2kVvKu_lesaint = null;
        @AliasName("")
        public Map<String, Object> dGjUBH8_lesaint = null;
        @AliasName("")
        public Map<String, Object> w9Gm0lx_lesaint = null;
        @AliasName("")
        public Map<String, Object> hhWw1ZG_lesaint = null;
        @AliasName("")
        public Map<String, Object> QNmnnJh_lesaint = null;
        @AliasName("")
        public Map<String, Object> r4Fn8kB_lesaint;
    }

    public static class Group {
        @AliasName("")
        public List<Option> EAMovM9_lesaint;
        @AliasName("")
        public List<Option> qMfTz3I_lesaint;
    }

    public static class Option {
        @AliasName("")
        public String name;
        @AliasName("")
        public String DRTuZTH_lesaint;
    }

    public class Scale {
        @AliasName("")
        public float QyosWDG_lesaint = 0;
    }

    public class Timing {
        @AliasName("")
        public long timestamp;
        @AliasName("")
        public int step;
    }

    public class Link {
        @AliasName("")
        public String label;
        @AliasName("")
        public int index;
        @AliasName("")
        public int size;
    }

    public class Entry {
        @AliasName("")
        public String label;
        @AliasName("")
        public int size;
        @AliasName("")
        public int level;
    }
}
