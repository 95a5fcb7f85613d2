/*
 * Builds the three dependency modules for the today screen and returns them as one list. Koin's
 * module function runs each declaration lambda as soon as its field is set, with eager creation
 * turned off, so constructing AppModules fills all three modules without creating any of their
 * objects.
 */
package app.di8;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    public final Module viewModelModule = ModuleDSLKt.module(false, TodayViewModelModule.INSTANCE);
    public final Module utilityModule = ModuleDSLKt.module(false, UtilityModule.INSTANCE);
    public final Module todayModule = ModuleDSLKt.module(false, TodayModule.INSTANCE);

    /**
     * Returns a new list on each call, in the order today, view model, utility. No type is
     * declared in more than one of these modules, so this order does not decide which definition
     * is used.
     */
    public final List<Module> getModules() {
        return CollectionsKt.listOf(
            todayModule,
            viewModelModule,
            utilityModule
        );
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final AppModules create() {
            return new AppModules();
        }
    }
}
