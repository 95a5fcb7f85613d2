/*
 * Registers four root-scope factory definitions: the BaerTodayApi proxy,
 * app.unstructured.TodayRepository under the name BEAN_TODAY_REPOSITORY, app.today.TodayRepository
 * without a name, and TodayDownloadWorker. The API and the named repository feed the unnamed
 * repository, which in turn feeds the worker, so resolving a worker builds that whole chain anew.
 * Koin's module function runs configure when AppModules creates todayModule. Lookups happen later,
 * so the order of the blocks does not matter.
 */
package app.di8;

import androidx.work.ListenableWorker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

import app.today.BaerTodayApi;
import app.today.TodayRepository;


import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker;

public final class TodayModule extends Lambda implements Function1 {

    public static final TodayModule INSTANCE = new TodayModule();

    public TodayModule() {
        super(1);
    }

    /**
     * Koin's module function calls this with the new Module; returning Unit satisfies Function1.
     */
    @Override
    public Object invoke(Object o) {
        configure((Module) o);
        return Unit.INSTANCE;
    }

    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        TodayApiFactory todayApiFactory = TodayApiFactory.INSTANCE;
        ScopeRegistry.Companion rootProvider = ScopeRegistry.Companion;
        // ScopeRegistry's root qualifier places each definition in the root scope. The same
        // qualifier is fetched again before each block.
        StringQualifier apiScope = rootProvider.getRootScopeQualifier();
        // Kind.Factory, shared by all four blocks, makes the container run the body on every
        // resolution instead of caching one instance.
        Kind kind = Kind.Factory;
        // With no qualifier and an empty list of secondary types, this API is found only as
        // BaerTodayApi with no name.
        FactoryInstanceFactory apiFactory = new FactoryInstanceFactory(new BeanDefinition(apiScope, Reflection.getOrCreateKotlinClass(BaerTodayApi.class), null, todayApiFactory, kind, CollectionsKt.emptyList()));
        // indexPrimaryType stores the factory under the key built from type, qualifier and scope.
        // This call is what makes the definition resolvable.
        $this$module.indexPrimaryType(apiFactory);
        // The KoinDefinition pair is discarded because this definition needs no extra binding.
        new KoinDefinition($this$module, apiFactory);

        // TodayDataSourceFactory and TodayViewModelFactory use the same string. Renaming it in
        // only one place makes the other lookups fail.
        StringQualifier it = QualifierKt.named("BEAN_TODAY_REPOSITORY");
        TodayRepositoryFactory todayRepositoryFactory = TodayRepositoryFactory.INSTANCE;
        StringQualifier repositoryScope = rootProvider.getRootScopeQualifier();
        // Keyed by app.unstructured.TodayRepository plus the name, so a lookup of that type
        // without the name does not reach it.
        FactoryInstanceFactory repositoryFactory = new FactoryInstanceFactory(new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(app.unstructured.TodayRepository.class), it, todayRepositoryFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(repositoryFactory);
        new KoinDefinition($this$module, repositoryFactory);

        TodayDataSourceFactory todayDataSourceFactory = TodayDataSourceFactory.INSTANCE;
        StringQualifier dataSourceScope = rootProvider.getRootScopeQualifier();
        // Keyed by app.today.TodayRepository with no name. The two TodayRepository classes are
        // different types, so these two definitions never share a key.
        FactoryInstanceFactory dataSourceFactory = new FactoryInstanceFactory(new BeanDefinition(dataSourceScope, Reflection.getOrCreateKotlinClass(TodayRepository.class), null, todayDataSourceFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(dataSourceFactory);
        new KoinDefinition($this$module, dataSourceFactory);

        TodayDownloadWorkerFactory todayDownloadWorkerFactory = TodayDownloadWorkerFactory.INSTANCE;
        // A TypeQualifier built from the worker class. Together with the ListenableWorker binding
        // below, it lets the worker be looked up as ListenableWorker under this qualifier, apart
        // from any other worker bound to that type.
        TypeQualifier workerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(TodayDownloadWorker.class));
        StringQualifier workerScope = rootProvider.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition(workerScope, Reflection.getOrCreateKotlinClass(TodayDownloadWorker.class), workerQualifier, todayDownloadWorkerFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory workerFactory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(workerFactory);
        // The worker is also bound as a ListenableWorker so the work manager factory can find it
        DefinitionBindingKt.bind(new KoinDefinition($this$module, workerFactory), Reflection.getOrCreateKotlinClass(ListenableWorker.class));
    }
}
