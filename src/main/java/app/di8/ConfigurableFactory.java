/*
 * Supplies the body of TodayViewModelModule's factory definition for PlayerStatsRouter, wrapping
 * each router around a NavigatorHolder that the caller passes in.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.garremex.di.NavigatorHolder;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.playerstats.PlayerStatsRouter;

public final class ConfigurableFactory extends Lambda implements Function2 {

    public static final ConfigurableFactory INSTANCE = new ConfigurableFactory();

    public ConfigurableFactory() {
        super(2);
    }

    /**
     * The caller must resolve PlayerStatsRouter with parametersOf(navigatorHolder). Nothing is
     * read from the scope, so passing different holders yields routers bound to different holders.
     */
    public final PlayerStatsRouter create(Scope $this$factory, ParametersHolder dstr$navigatorHolder) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(dstr$navigatorHolder, "<name for destructuring parameter 0>");
        // Parameter 0 is read with its expected class. If the caller passes no parameters, the
        // lookup throws instead of returning null.
        NavigatorHolder navigatorHolder = dstr$navigatorHolder.elementAt(0, Reflection.getOrCreateKotlinClass(NavigatorHolder.class));
        return new PlayerStatsRouter(navigatorHolder);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
