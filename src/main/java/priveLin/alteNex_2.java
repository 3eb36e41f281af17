package priveLin;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class alteNex_2 {
    private static Application application;
    private static Map<String, String> conversionData = new HashMap<>();
    private static Set<String> keySet = new HashSet<>();

    public static String vffDlpV_lesaint(String text) {
        return text.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }

    public static void DorviMex(Map<String, String> map) {
        if (map != null) {
            conversionData = map;
            if (!map.isEmpty()) {
                prkNCkd_lesaint_2.DiLAI3e_lesaint().FmLaDMH_lesaint();
            }
        }
    }

    public static Map<String, String> DalnoLin() {
        return conversionData;
    }

    public static Set<String> NFQKM9q_lesaint() {
        return keySet;
    }
}
