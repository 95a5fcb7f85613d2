/*
 * Supplies the body of UtilityModule's factory definition for ShopActions, building each instance
 * around a BaseNavigationHandler given by the caller.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import actions.ShopActions;

import app.navigation2.BaseNavigationHandler;

public final class UtilityServiceFactory extends Lambda implements Function2 {

    public static final UtilityServiceFactory INSTANCE = new UtilityServiceFactory();

    public UtilityServiceFactory() {
        super(2);
    }

    public final ShopActions create(Scope $this$factory, ParametersHolder dstr$baseNavigationHandler) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(dstr$baseNavigationHandler, "<name for destructuring parameter 0>");
        // Read as parameter 0 with its expected class. If the caller passes no parameters,
        // elementAt throws and no ShopActions is built. Nothing else comes from the scope.
        BaseNavigationHandler handler = dstr$baseNavigationHandler.elementAt(0, Reflection.getOrCreateKotlinClass(BaseNavigationHandler.class));
        return new ShopActions(handler);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
