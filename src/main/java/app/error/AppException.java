/*
 * Throwable subclass holding a message, which the Kotlin check rejects when null.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class AppException extends Throwable {
    public AppException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
