/*
 * Declares a runtime-retained field annotation whose two flags both default to true, so using it
 * without arguments leaves both enabled.
 */
package bravaVex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD})
public @interface SerializationMode {
    /** 是否序列化 */
    boolean serialize() default true;
    /** 是否反序列化 */
    boolean deserialize() default true;
}
