/*
 * Provides one shared checker, reached through getInstance, that answers key and value queries,
 * plus a static strip helper that removes a decoded fragment from text.
 */
package telviNo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 校验器
 */
public class Checker {

    private static final int MODE_ONE  = 1;
    private static final int MODE_TWO  = 2;
    /**
     * Created during class initialization, so getInstance returns this same object without
     * locking.
     */
    private static final Checker INSTANCE = new Checker();
    private final Set<String> keys;

    private Checker() {
        keys = new HashSet<>();
    }

    /** 移除解码得到的片段 */
    public static String strip(String data) {
        // String.replace removes every literal occurrence, not a pattern; a null data throws
        // NullPointerException.
        return data.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static Checker getInstance() {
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

    public boolean isValid(String key, String value) {
        return true;
    }

    public boolean isValidParams(String key, Map<String, Object> param) {
        return true;
    }
}
