/*
 * Declares the three use cases as Koin factories in the root scope: VideoHomeUseCase,
 * AssociationUseCase and VideoSearchUseCase, each built by a provider that wraps the qualified
 * TodayRepository. VideoModules passes INSTANCE to ModuleDSLKt.module to build repositoryModule,
 * and Koin then calls invoke with the new Module, which forwards to declareApi. Every registration
 * takes the same steps: a BeanDefinition with no qualifier and no secondary types, wrapped in a
 * FactoryInstanceFactory, indexed by its primary type and wrapped in a KoinDefinition.
 */
package app.video.di;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.AssociationUseCase;
import usecase.VideoHomeUseCase;

import videosearch.VideoSearchUseCase;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        this.declareApi((Module) module);
        return Unit.INSTANCE;
    }

    public final void declareApi(final Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        final ListingRepositoryProvider listingRepositoryProvider = ListingRepositoryProvider.INSTANCE;
        Kind kind = Kind.Factory;
        ScopeRegistry.Companion rootScopeProvider = ScopeRegistry.Companion;
        StringQualifier rootQualifier = rootScopeProvider.getRootScopeQualifier();
        List emptyList = CollectionsKt.emptyList();
        // Factory kind means Koin runs the provider on every get, so no use case instance is
        // cached or shared.
        BeanDefinition beanDefinition$default = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoHomeUseCase.class), null, listingRepositoryProvider, kind, emptyList);
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition$default);
        // The index key is the type plus a null qualifier in the root scope, so a lookup that adds
        // any qualifier will not reach this definition.
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final SearchRepositoryProvider searchRepositoryProvider = SearchRepositoryProvider.INSTANCE;
        Kind searchKind = Kind.Factory;
        StringQualifier searchQualifier = rootScopeProvider.getRootScopeQualifier();
        List searchSecondaryTypes = CollectionsKt.emptyList();
        // AssociationUseCase reuses the companion read for the first registration;
        // getRootScopeQualifier returns the root scope's qualifier on each call.
        beanDefinition$default = new BeanDefinition(searchQualifier, Reflection.getOrCreateKotlinClass(AssociationUseCase.class), null, searchRepositoryProvider, searchKind, searchSecondaryTypes);
        factory = new FactoryInstanceFactory(beanDefinition$default);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final FavoritesRepositoryProvider favoritesRepositoryProvider = FavoritesRepositoryProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // The last registration; AdLoaderViewModelProvider resolves VideoSearchUseCase for
        // VideoFeedViewModel.
        beanDefinition$default = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoSearchUseCase.class), null, favoritesRepositoryProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition$default);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);
    }
}
