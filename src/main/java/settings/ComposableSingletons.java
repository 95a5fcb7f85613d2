/*
 * Holds two shared Function2 values, created once when the class loads by passing the
 * SettingsLambdaOne and SettingsLambdaTwo instances with fixed keys to ComposableLambdaKt.c, and
 * returns them through instance getters.
 */
package settings;

import g0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.c(-120252816, false,
            SettingsLambdaOne.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.c(1279843443, false,
            SettingsLambdaTwo.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
