/*
 * Supplies the body of UtilityModule's factory definition for SocialActions, building each
 * instance around a BaseNavigationRouter that the caller passes as a parameter.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import actions.SocialActions;

import app.navigation2.BaseNavigationRouter;

public final class UtilityHelperFactory extends Lambda implements Function2 {

    public static final UtilityHelperFactory INSTANCE = new UtilityHelperFactory();

    public UtilityHelperFactory() {
        super(2);
    }

    public final SocialActions create(Scope $this$factory, ParametersHolder dstr$baseNavigationRouter) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(dstr$baseNavigationRouter, "<name for destructuring parameter 0>");
        // The router must be parameter 0. Resolving SocialActions without parametersOf(router)
        // makes elementAt throw, and nothing is taken from the scope.
        BaseNavigationRouter router = dstr$baseNavigationRouter.elementAt(0, Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class));
        return new SocialActions(router);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
