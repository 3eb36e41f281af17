/*
 * Declares a runtime-retained annotation for types and fields that carries a class and a nullSafe
 * flag.
 */
package bravaVex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.FIELD})
public @interface Adapter {

    Class<?> value();

    boolean nullSafe() default true;

}
