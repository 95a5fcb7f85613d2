/*
 * Runtime-visible annotation holding a required string array and a non-ASCII allowance flag that
 * defaults to false.
 */
package Td;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface k_2 {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
