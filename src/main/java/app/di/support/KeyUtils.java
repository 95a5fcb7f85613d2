/*
 * Builds a colon-separated key from the class text given by Jd.a_2.a, the qualifier's value and
 * the scope qualifier; a null qualifier or null value leaves the middle part empty.
 */
package app.di.support;

import kb.Intrinsics;

public abstract class KeyUtils {
    public static final String buildKey(rb.c_2 clazz, Fd.a_2 qualifier, Fd.a_2 scopeQualifier) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String qualifierString;
        if (qualifier == null || (qualifierString = qualifier.getValue()) == null) {
            qualifierString = "";
        }
        return Jd.a_2.a(clazz) + ':' + qualifierString + ':' + scopeQualifier;
    }
}
