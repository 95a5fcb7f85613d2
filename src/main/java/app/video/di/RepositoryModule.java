package app.video.di;

import Wa.u_2;

import java.util.List;

import jb.l_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import usecase.AssociationUseCase;
import usecase.VideoHomeUseCase;

import videosearch.VideoSearchUseCase;

import app.di.support.d_2;
import app.di.support.e_2;

/**
 * Declares the three use cases. Each is built from the qualified TodayRepository, which is
 * declared in the network module of VideoModules, so that module must be loaded alongside this
 * one.
 */
public final class RepositoryModule extends t_2 implements l_2 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    @Override
    public Object a(Object module) {
        this.declareApi((Dd.a_2) module);
        return u_2.a;
    }

    public final void declareApi(final Dd.a_2 $this$module) {
        r_2.g($this$module, "$this$module");

        // All three entries are keyed by their type alone, with no qualifier, and their consumers
        // look them up the same way.
        final ListingRepositoryProvider listingRepositoryProvider = ListingRepositoryProvider.INSTANCE;
        d_2 kind = d_2.Factory;
        Gd.c_2.a_2 rootScopeProvider = Gd.c_2.e;
        Fd.c_2 rootQualifier = rootScopeProvider.a();
        List emptyList = Xa.r_2.m();
        zd.a_2 beanDefinition$default = new zd.a_2(rootQualifier, K_2.b(VideoHomeUseCase.class), null, listingRepositoryProvider, kind, emptyList);
        Bd.a_2 factory = new Bd.a_2(beanDefinition$default);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final SearchRepositoryProvider searchRepositoryProvider = SearchRepositoryProvider.INSTANCE;
        d_2 searchKind = d_2.Factory;
        Fd.c_2 searchQualifier = rootScopeProvider.a();
        List searchSecondaryTypes = Xa.r_2.m();
        beanDefinition$default = new zd.a_2(searchQualifier, K_2.b(AssociationUseCase.class), null, searchRepositoryProvider, searchKind, searchSecondaryTypes);
        factory = new Bd.a_2(beanDefinition$default);
        $this$module.f(factory);
        new e_2($this$module, factory);

        // FavoritesRepositoryProvider is the provider for VideoSearchUseCase. Match providers to
        // the type on each definition line, not to their names.
        final FavoritesRepositoryProvider favoritesRepositoryProvider = FavoritesRepositoryProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition$default = new zd.a_2(rootQualifier, K_2.b(VideoSearchUseCase.class), null, favoritesRepositoryProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition$default);
        $this$module.f(factory);
        new e_2($this$module, factory);
    }
}
