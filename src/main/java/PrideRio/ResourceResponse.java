/*
 * Describes the shape of a resource response. ResourceResponse fixes the envelope's payload type
 * to Data. Data nests a Resource, an Extra, promo data from PromoResponse and a shop config from
 * ShopData, alongside plain numeric, text, flag and untyped fields. Every field is public and
 * carries an AliasName annotation, and nothing here validates or computes values.
 */
package PrideRio;

import java.util.Map;

public class ResourceResponse extends zalmeRex.Envelope<ResourceResponse.Data> {
    /**
     * Flat holder with no methods: numbers and booleans default to 0 and false, and references to
     * null, unless something assigns them.
     */
    public static class Data {
        @bravaVex.AliasName("")
        public float ratio;

        @bravaVex.AliasName("")
        public int level;

        @bravaVex.AliasName("")
        public int count;

        @bravaVex.AliasName("")
        public int priority;

        @bravaVex.AliasName("")
        public int width;

        @bravaVex.AliasName("")
        public String title;

        @bravaVex.AliasName("")
        public boolean enabled;

        @bravaVex.AliasName("")
        public String description;

        @bravaVex.AliasName("")
        public String category;

        @bravaVex.AliasName("")
        public int size;

        @bravaVex.AliasName("")
        public String L8Zdi8m_lesaint;

        /**
         * config, payload and value are typed Object, and attributes maps to Object, so readers
         * must check types before casting.
         */
        @bravaVex.AliasName("")
        public Object config;

        @bravaVex.AliasName("")
        public String GK4mn9l_lesaint;

        @bravaVex.AliasName("")
        public String source;

        @bravaVex.AliasName("")
        public String channel;

        /**
         * The explicit null matches the Java default for reference fields.
         */
        @bravaVex.AliasName("")
        public PromoResponse.PromoData appInfo = null;

        @bravaVex.AliasName("")
        public Resource resource;

        @bravaVex.AliasName("")
        public String note = null;

        @bravaVex.AliasName("")
        public Map<String, Object> attributes;

        @bravaVex.AliasName("")
        public Object payload;

        @bravaVex.AliasName("")
        public String qdZBkM9_lesaint;

        @bravaVex.AliasName("")
        public String subtitle;

        @bravaVex.AliasName("")
        public PrideRio.ResourceResponse.Extra KQUMJRp_lesaint;

        @bravaVex.AliasName("")
        public String packageName;

        @bravaVex.AliasName("")
        public int height;

        @bravaVex.AliasName("")
        public int code;

        @bravaVex.AliasName("")
        public Object value;

        @bravaVex.AliasName("")
        public PrideRio.ShopData.Config VUF5fQ8_lesaint;
    }

    /**
     * start and end are independent ints; nothing here orders them.
     */
    public static class Extra {
        @bravaVex.AliasName("")
        public int start;

        @bravaVex.AliasName("")
        public int end;

        @bravaVex.AliasName("")
        public String jMMWkCr_lesaint;

        @bravaVex.AliasName("")
        public String wIkwZZG_lesaint;
    }

    /**
     * Groups where a resource lives (path, localPath, url) with its version, md5 text and three
     * flags, all plain values with no checks.
     */
    public static class Resource {
        @bravaVex.AliasName("")
        public String path;

        @bravaVex.AliasName("")
        public boolean required;

        @bravaVex.AliasName("")
        public String version;

        @bravaVex.AliasName("")
        public boolean encrypted;

        @bravaVex.AliasName("")
        public boolean compressed;

        @bravaVex.AliasName("")
        public String md5;

        @bravaVex.AliasName("")
        public String localPath;

        @bravaVex.AliasName("")
        public String url;
    }
}
