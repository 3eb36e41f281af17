package DiLAI3e_lesaint;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures a generic type for the JSON engine: {@code new bxXbleh_lesaint_2<List<String>>(){}.getType()}. */
public abstract class TypeToken<T> {
    protected TypeToken() {
    }

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
