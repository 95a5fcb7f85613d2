/*
 * Runtime-visible annotation whose encoding element defaults to "binary" and whose value element
 * is optional.
 */
package Td;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q_2 {
    String encoding() default "binary";

    String value() default "";
}
