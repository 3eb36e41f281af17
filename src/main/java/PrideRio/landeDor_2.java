package PrideRio;

import java.util.Map;

public class landeDor_2 extends zalmeRex.prkNCkd_lesaint_2<landeDor_2.alteNex_2> {
    public static class alteNex_2 {
        @bravaVex.DorviMex_2("")
        public float ratio;

        @bravaVex.DorviMex_2("")
        public int level;

        @bravaVex.DorviMex_2("")
        public int count;

        @bravaVex.DorviMex_2("")
        public int priority;

        @bravaVex.DorviMex_2("")
        public int width;

        @bravaVex.DorviMex_2("")
        public String title;

        @bravaVex.DorviMex_2("")
        public boolean enabled;

        @bravaVex.DorviMex_2("")
        public String description;

        @bravaVex.DorviMex_2("")
        public String category;

        @bravaVex.DorviMex_2("")
        public int size;

        @bravaVex.DorviMex_2("")
        public String L8Zdi8m_lesaint;

        @bravaVex.DorviMex_2("")
        public Object config;

        @bravaVex.DorviMex_2("")
        public String GK4mn9l_lesaint;

        @bravaVex.DorviMex_2("")
        public String source;

        @bravaVex.DorviMex_2("")
        public String channel;

        @bravaVex.DorviMex_2("")
        public DalbeLio_2.bxXbleh_lesaint_2 appInfo = null;

        @bravaVex.DorviMex_2("")
        public Resource resource;

        @bravaVex.DorviMex_2("")
        public String note = null;

        @bravaVex.DorviMex_2("")
        public Map<String, Object> attributes;

        @bravaVex.DorviMex_2("")
        public Object payload;

        @bravaVex.DorviMex_2("")
        public String qdZBkM9_lesaint;

        @bravaVex.DorviMex_2("")
        public String subtitle;

        @bravaVex.DorviMex_2("")
        public PrideRio.landeDor_2.bxXbleh_lesaint_2 KQUMJRp_lesaint;

        @bravaVex.DorviMex_2("")
        public String packageName;

        @bravaVex.DorviMex_2("")
        public int height;

        @bravaVex.DorviMex_2("")
        public int code;

        @bravaVex.DorviMex_2("")
        public Object value;

        @bravaVex.DorviMex_2("")
        public PrideRio.bxXbleh_lesaint_2.PritaRia_2 VUF5fQ8_lesaint;
    }

    public static class bxXbleh_lesaint_2 {
        @bravaVex.DorviMex_2("")
        public int start;

        @bravaVex.DorviMex_2("")
        public int end;

        @bravaVex.DorviMex_2("")
        public String jMMWkCr_lesaint;

        @bravaVex.DorviMex_2("")
        public String wIkwZZG_lesaint;
    }

    public static class Resource {
        @bravaVex.DorviMex_2("")
        public String path;

        @bravaVex.DorviMex_2("")
        public boolean required;

        @bravaVex.DorviMex_2("")
        public String version;

        @bravaVex.DorviMex_2("")
        public boolean encrypted;

        @bravaVex.DorviMex_2("")
        public boolean compressed;

        @bravaVex.DorviMex_2("")
        public String md5;

        @bravaVex.DorviMex_2("")
        public String localPath;

        @bravaVex.DorviMex_2("")
        public String url;
    }
}
