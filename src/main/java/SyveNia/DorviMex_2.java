package SyveNia;

import java.util.List;
import java.util.Map;

public class DorviMex_2 extends zalmeRex.prkNCkd_lesaint_2<DorviMex_2.bxXbleh_lesaint_2> {
    public static String defaultValue = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class Flags {
        public @bravaVex.DorviMex_2("") boolean enabled;
        public @bravaVex.DorviMex_2("") String label;
    }

    public static class Settings {
        public @bravaVex.DorviMex_2("") Map<String, String> extras;
        public @bravaVex.DorviMex_2("") String appName;
        public @bravaVex.DorviMex_2("") String locale;
        public @bravaVex.DorviMex_2("") int version;
        public @bravaVex.DorviMex_2("") String region;
        public @bravaVex.DorviMex_2("") String label;
        public @bravaVex.DorviMex_2("") String source;
    }

    public static class Device {
        public @bravaVex.DorviMex_2("") String model;
        public @bravaVex.DorviMex_2("") String osVersion;
        public @bravaVex.DorviMex_2("") String manufacturer;
        public @bravaVex.DorviMex_2("") String brand;
        public @bravaVex.DorviMex_2("") String sdk;
        public @bravaVex.DorviMex_2("") int width;
        public @bravaVex.DorviMex_2("") String appVersion;
        public @bravaVex.DorviMex_2("") String deviceId;
        public @bravaVex.DorviMex_2("") int height;
        public @bravaVex.DorviMex_2("") String lang;
        public @bravaVex.DorviMex_2("") int density;
        public @bravaVex.DorviMex_2("") String network;
        public @bravaVex.DorviMex_2("") String carrier;
        public @bravaVex.DorviMex_2("") int dpi;
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") Flags flags;
        public @bravaVex.DorviMex_2("") boolean debug;
        public @bravaVex.DorviMex_2("") List<String> tags;
        public @bravaVex.DorviMex_2("") int width;
        public @bravaVex.DorviMex_2("") String appVersion;
        public @bravaVex.DorviMex_2("") boolean premium;
        public @bravaVex.DorviMex_2("") boolean flag;
        public @bravaVex.DorviMex_2("") List<String> excludes;
        public @bravaVex.DorviMex_2("") String sessionId;
        public @bravaVex.DorviMex_2("") int attempt;
        public @bravaVex.DorviMex_2("") String carrier = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        public @bravaVex.DorviMex_2("") Device device = new Device();
        public @bravaVex.DorviMex_2("") Settings settings = new Settings();
    }
}
