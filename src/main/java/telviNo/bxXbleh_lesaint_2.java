package telviNo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 校验器
 */
public class bxXbleh_lesaint_2 {

    private static final int MODE_ONE  = 1;
    private static final int MODE_TWO  = 2;
    private static final bxXbleh_lesaint_2 INSTANCE = new bxXbleh_lesaint_2();
    private final Set<String> keys;

    private bxXbleh_lesaint_2() {
        keys = new HashSet<>();
    }

    /** 移除解码得到的片段 */
    public static String strip(String data) {
        return data.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static bxXbleh_lesaint_2 X4pUhSz_lesaint() {
        return INSTANCE;
    }

    /** 是否包含该键 */
    public boolean contains(String key) {
        return keys.contains(key);
    }

    public boolean isAllowed(String key, String value) {
        return true;
    }

    public boolean isAllowedAt(String key, int index) {
        return true;
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean zalmeRex(String key, String value) {
        return true;
    }

    public boolean alteNex(String key, Map<String, Object> param) {
        return true;
    }
}
