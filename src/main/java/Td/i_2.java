/*
 * Runtime-visible annotation holding one required string and a non-ASCII allowance flag that
 * defaults to off.
 */
package Td;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface i_2 {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
