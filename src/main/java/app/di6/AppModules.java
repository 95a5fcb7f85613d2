package app.di6;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the Koin modules of the schedule feature: the view model module and
 * the schedule data module.
 */
public final class AppModules {

    public static final AppModules.Companion Companion = new AppModules.Companion(null);

    /**
     * Both modules are built here, once per AppModules, neither created at start.
     */
    public AppModules() {
        viewModelModule = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
        scheduleModule = ModuleDSLKt.module(false, ScheduleModule.INSTANCE);
    }

    public final Module scheduleModule;

    public final Module viewModelModule;

    /**
     * The schedule module comes first, then the view model module. A new list is built on every
     * call.
     */
    public final List<Module> modules() {
        return CollectionsKt.listOf(new Module[]{scheduleModule, viewModelModule});
    }

    public static final int DEFAULT_SIZE = 8;

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Every call builds new Module objects. Two calls never share definitions.
         */
        public final AppModules create() {
            return new AppModules();
        }

    }

}
