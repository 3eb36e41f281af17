package PrideRio;

import java.util.List;
import java.util.Map;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class ShopData extends prkNCkd_lesaint_2<PromoResponse.Payload> {
    public static class Holder {
        @DorviMex_2("")
        public Config config = null;
        @DorviMex_2("")
        public String token = null;
    }

    public class Config {
        @DorviMex_2("")
        public String version;
        @DorviMex_2("")
        public Group group;
        @DorviMex_2("")
        public Map<String, List<Entry>> entries;
        @DorviMex_2("")
        public Map<String, List<Link>> byCity;
        @DorviMex_2("")
        public Map<String, List<Link>> byCountry;
        @DorviMex_2("")
        public Map<String, List<Link>> byRegion;
        @DorviMex_2("")
        public Map<String, Timing> timings;
        @DorviMex_2("")
        public Scale scale;
        @DorviMex_2("")
        public Map<String, Map<String, String>> labels = null;
        @DorviMex_2("")
        public Map<String, Object> meta = null;
        @DorviMex_2("")
        public Map<String, Object> flags = null;
        @DorviMex_2("")
        public Map<String, Object> overrides = null;
        @DorviMex_2("")
        public Map<String, Object> defaults = null;
        @DorviMex_2("")
        public Map<String, Object> extras;
    }

    public static class Group {
        @DorviMex_2("")
        public List<Option> primary;
        @DorviMex_2("")
        public List<Option> secondary;
    }

    public static class Option {
        @DorviMex_2("")
        public String name;
        @DorviMex_2("")
        public String key;
    }

    public class Scale {
        @DorviMex_2("")
        public float factor = 0;
    }

    public class Timing {
        @DorviMex_2("")
        public long timestamp;
        @DorviMex_2("")
        public int step;
    }

    public class Link {
        @DorviMex_2("")
        public String label;
        @DorviMex_2("")
        public int index;
        @DorviMex_2("")
        public int size;
    }

    public class Entry {
        @DorviMex_2("")
        public String label;
        @DorviMex_2("")
        public int size;
        @DorviMex_2("")
        public int level;
    }
}
