/*
 * Defines a Koin module holding a single BardeenUnstructuredDatabase and an UnstructuredDao
 * factory that takes its DAO from that database. The module is built once per DatabaseModules
 * object: ModuleDSLKt.module runs DatabaseModule, and its define method registers both definitions
 * in the root scope. The database definition asks Koin for an unqualified Context, so the Koin
 * application that loads this module must provide one. getModules hands the module over in a list,
 * so callers such as FeatureModules can append it to their own.
 */
package app.di3;

import android.content.Context;

import app.unstructured.UnstructuredDao;

import com.lormeria.bardeen.core.persistence.unstructureddata.BardeenUnstructuredDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

public final class DatabaseModules {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /**
     * createdAtStart is false, so the get_createdAtStart check in define fails and the database
     * opens on its first lookup rather than when Koin starts.
     */
    public final Module databaseModule = ModuleDSLKt.module(false, DatabaseModule.INSTANCE);

    static {
        $stable = 8;
    }

    public final List<Module> getModules() {
        // A new mutable list is made on each call, so callers may add to it; the Module inside is
        // the same object every time.
        List<Module> modules = CollectionsKt.mutableListOf(
                databaseModule
        );
        return modules;
    }

    public static final class DatabaseModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final DatabaseModule INSTANCE = new DatabaseModule();


        public DatabaseModule() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Module module) {
            define(module);
            return Unit.INSTANCE;
        }

        /**
         * Both definitions pass a null qualifier and an empty secondary-type list, so each one is
         * found only by its exact primary class, with no name.
         */
        public final void define(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList = CollectionsKt.emptyList();
            Kind singletonKind = Kind.Singleton;
            BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(BardeenUnstructuredDatabase.class), null, databaseDefinition, singletonKind, emptyList);
            // SingleInstanceFactory caches the first instance it creates, so every later lookup
            // returns that same database.
            SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(singleInstanceFactory);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(singleInstanceFactory);
            }
            new KoinDefinition($this$module, singleInstanceFactory);
            UnstructuredDataDefinition unstructuredDataDefinition = UnstructuredDataDefinition.INSTANCE;
            Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind: each lookup of UnstructuredDao reruns UnstructuredDataDefinition,
            // while the database behind it stays the cached singleton.
            BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, unstructuredDataDefinition, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition2);
            $this$module.indexPrimaryType(instanceFactory);
            new KoinDefinition($this$module, instanceFactory);
        }

        /**
         * Runs at most once per Koin application because it sits behind the singleton factory; if
         * no Context is registered, get throws and the database lookup fails.
         */
        public static final class DatabaseDefinition extends Lambda<BardeenUnstructuredDatabase> implements Function2<Scope, ParametersHolder, BardeenUnstructuredDatabase> {
            public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

            public DatabaseDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final BardeenUnstructuredDatabase invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");

                // Only the Context is supplied; the file name is the builder's default one.
                return BardeenUnstructuredDatabase.DatabaseFactory.build(
                        (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "bardeen_unstructured");
            }

        }

        public static final class UnstructuredDataDefinition extends Lambda<UnstructuredDao> implements Function2<Scope, ParametersHolder, UnstructuredDao> {
            public static final UnstructuredDataDefinition INSTANCE = new UnstructuredDataDefinition();

            public UnstructuredDataDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final UnstructuredDao invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The database comes from Koin rather than being built here, so every DAO lookup
                // is tied to the same database singleton.
                return ((BardeenUnstructuredDatabase) $this$factory.get(Reflection.getOrCreateKotlinClass(BardeenUnstructuredDatabase.class), null, null)).getDao();
            }

        }


    }


    public static final class Companion {
        /**
         * The marker is ignored and only makes this signature distinct; the static Companion field
         * passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        /**
         * Each call builds a new DatabaseModules, and with it a new Module object carrying the
         * same definitions.
         */
        public final DatabaseModules create() {
            return new DatabaseModules();
        }
    }

}
