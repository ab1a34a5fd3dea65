package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A name with optional alternate names.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    /**
     * Primary name.
     */
    String value();

    /**
     * Alternate names.
     */
    String[] alternate() default {};
}
