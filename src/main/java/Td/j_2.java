/*
 * Runtime-visible annotation whose only element is a non-ASCII allowance flag, defaulting to
 * false.
 */
package Td;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface j_2 {
    boolean allowUnsafeNonAsciiValues() default false;
}
