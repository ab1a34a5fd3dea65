package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so it can be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeConverter {
    Class value();

    /**
     * Whether null values are handled; true by default.
     */
    boolean nullSafe() default true;
}
