/*
 * Login envelope whose Body holds session, app and client fields plus nested Flags, Device and
 * Settings groups. Construction sets the envelope type and a fresh Body. Of that Body's reference
 * fields only carrier, device and settings start non-null, so callers can fill device and settings
 * fields at once but must create flags, tags and excludes themselves. defaultValue is one shared
 * string, decoded once when the class loads.
 */
package SyveNia;

import java.util.List;
import java.util.Map;

public class LoginRequest extends zalmeRex.Envelope<LoginRequest.Body> {
    /**
     * Public and not final, so any code may replace it for every later reader.
     */
    public static String defaultValue = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Flags {
        public @bravaVex.AliasName("") boolean enabled;
        public @bravaVex.AliasName("") String label;
    }

    public static class Settings {
        public @bravaVex.AliasName("") Map<String, String> extras;
        public @bravaVex.AliasName("") String appName;
        public @bravaVex.AliasName("") String locale;
        public @bravaVex.AliasName("") int version;
        public @bravaVex.AliasName("") String region;
        public @bravaVex.AliasName("") String label;
        public @bravaVex.AliasName("") String source;
    }

    public static class Device {
        public @bravaVex.AliasName("") String model;
        public @bravaVex.AliasName("") String osVersion;
        public @bravaVex.AliasName("") String manufacturer;
        public @bravaVex.AliasName("") String brand;
        public @bravaVex.AliasName("") String sdk;
        public @bravaVex.AliasName("") int width;
        public @bravaVex.AliasName("") String appVersion;
        public @bravaVex.AliasName("") String deviceId;
        public @bravaVex.AliasName("") int height;
        public @bravaVex.AliasName("") String lang;
        public @bravaVex.AliasName("") int density;
        public @bravaVex.AliasName("") String network;
        public @bravaVex.AliasName("") String carrier;
        public @bravaVex.AliasName("") int dpi;
    }

    public static class Body {
        public @bravaVex.AliasName("") Flags flags;
        public @bravaVex.AliasName("") boolean debug;
        public @bravaVex.AliasName("") List<String> tags;
        public @bravaVex.AliasName("") int width;
        public @bravaVex.AliasName("") String appVersion;
        public @bravaVex.AliasName("") boolean premium;
        public @bravaVex.AliasName("") boolean flag;
        public @bravaVex.AliasName("") List<String> excludes;
        public @bravaVex.AliasName("") String sessionId;
        public @bravaVex.AliasName("") int attempt;
        /**
         * Starts as a decoded string rather than null, unlike the Body's other string fields.
         */
        public @bravaVex.AliasName("") String carrier = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        /**
         * Created eagerly so fields such as device.model can be set without a null check; flags
         * has no such default and stays null until assigned.
         */
        public @bravaVex.AliasName("") Device device = new Device();
        public @bravaVex.AliasName("") Settings settings = new Settings();
    }
}
