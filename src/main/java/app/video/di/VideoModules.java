package app.video.di;

import Rc.w_2;
import Rc.z_2;

import Rd.x_2;

import Wa.u_2;

import androidx.work.ListenableWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jb.l_2;

import kb.K_2;
import kb.j_2;
import kb.r_2;
import kb.t_2;

import network.ApiKeyInterceptor;

import app.unstructured.TodayRepository;

import app.video.unstructured.AssociationDetailManager;
import app.video.unstructured.VideoApiService;
import app.video.unstructured.VideoSearchManager;

import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsDownloadWorker;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideoSearchDownloadWorker;

import app.di.support.d_2;
import app.di.support.e_2;

/**
 * Builds the three dependency modules of the video feature and hands them out through getModules.
 * The network declarations live inline here because ApiClientProvider needs this instance to reach
 * createHttpClient.
 */
public final class VideoModules {
    public static final int workerCount = 8;

    public final Dd.a_2 networkModule;

    public final Dd.a_2 repositoryModule;

    public final Dd.a_2 featureModule;

    public static final Companion companion;

    static {
        companion = new Companion(null);
    }

    /**
     * Static forwarder that ApiClientProvider calls. It passes every argument through unchanged.
     */
    public static final z_2 access$createHttpClient(VideoModules modules, Hd.a_2 scope, boolean useAuth, boolean useSession, ApiKeyInterceptor authInterceptor) {
        return modules.createHttpClient(scope, useAuth, useSession, authInterceptor);
    }

    /**
     * Builds an http client from beans in the given scope. The cache bean and the timeout bean are
     * always looked up, whatever the flags are.
     */
    public final z_2 createHttpClient(Hd.a_2 scope, boolean useAuth, boolean useSession, ApiKeyInterceptor authInterceptor) {
        Rc.c_2 cache;
        // The bean is requested as Long but cast through Number, so any numeric value works. The
        // same value goes to all three timeout calls below in seconds: a bean of 30 gives 30
        // seconds on each.
        long timeout = ((Number) scope.b(K_2.b(Long.class), Fd.b_2.b("BEAN_SERVER_OKHTTP_TIMEOUT"), null)).longValue();
        cache = (Rc.c_2) scope.b(K_2.b(Rc.c_2.class), Fd.b_2.b("BEAN_OKHTTP_CACHE"), null);

        z_2.a_2 builder = new z_2.a_2();
        // Interceptors are added in this order: the given auth interceptor first, then the
        // session-token bean. With both flags false, neither is added and authInterceptor is not
        // used.
        if (useAuth) {
            builder = builder.a(authInterceptor);
        }
        // The session-token bean is looked up only when useSession is true. ApiClientProvider
        // passes false, so that path never resolves it.
        if (useSession) {
            w_2 sessionInterceptor = ((w_2) scope.b(K_2.b(w_2.class), Fd.b_2.b("BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN"), null));
            builder = builder.a(sessionInterceptor);
        }

        return builder
                .d(cache)
                .b((w_2) scope.b(K_2.b(fd.a_2.class), null, null))
                .e(timeout, TimeUnit.SECONDS)
                .K(timeout, TimeUnit.SECONDS)
                .J(timeout, TimeUnit.SECONDS)
                .c();
    }

    /**
     * The marker argument is ignored. Companion.create passes null.
     */
    public VideoModules(j_2 marker) {
        this();
    }

    public VideoModules() {
        final class NetworkDeclarations extends t_2 implements l_2 {
            public NetworkDeclarations() {
                super(1);
            }

            @Override
            public Object a(Object module) {
                this.declareNetwork((Dd.a_2) module);
                return u_2.a;
            }

            public final void declareNetwork(final Dd.a_2 module) {
                r_2.g(module, "$this$module");

                // The client bean is registered under this qualifier. RetrofitServiceProvider and
                // VideoApiProvider look it up by the same string, so renaming one side cuts both
                // services off from it.
                Fd.c_2 qualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON");
                final ApiClientProvider apiClientProvider = new ApiClientProvider(VideoModules.this);
                d_2 kind = d_2.Factory;
                Gd.c_2.a_2 rootScopeProvider = Gd.c_2.e;
                Fd.c_2 rootQualifier = rootScopeProvider.a();
                List emptyList = Xa.r_2.m();
                zd.a_2 retrofitBeanDefinition = new zd.a_2(rootQualifier, K_2.b(x_2.class), qualifier, apiClientProvider, kind, emptyList);
                Bd.a_2 retrofitBeanFactory = new Bd.a_2(retrofitBeanDefinition);
                module.f(retrofitBeanFactory);
                new e_2(module, retrofitBeanFactory);

                final RetrofitServiceProvider retrofitServiceProvider = RetrofitServiceProvider.INSTANCE;
                Fd.c_2 serviceScopeQualifier = rootScopeProvider.a();
                kind = d_2.Factory;
                List serviceSecondaryTypes = Xa.r_2.m();
                // VideoWatchService and VideoApiService are registered without a qualifier, and
                // their consumers look them up without one.
                zd.a_2 retrofitServiceBeanDefinition = new zd.a_2(serviceScopeQualifier, K_2.b(VideoWatchService.class), null, retrofitServiceProvider, kind, serviceSecondaryTypes);
                Bd.a_2 factory = new Bd.a_2(retrofitServiceBeanDefinition);
                module.f(factory);
                new e_2(module, factory);

                final VideoApiProvider videoApiProvider = VideoApiProvider.INSTANCE;
                Fd.c_2 apiScopeQualifier = rootScopeProvider.a();
                kind = d_2.Factory;
                List apiSecondaryTypes = Xa.r_2.m();
                zd.a_2 beanDefinition = new zd.a_2(apiScopeQualifier, K_2.b(VideoApiService.class), null, videoApiProvider, kind, apiSecondaryTypes);
                Bd.a_2 factory2 = new Bd.a_2(beanDefinition);
                module.f(factory2);
                new e_2(module, factory2);

                // TodayRepository is registered only under this qualifier. Every provider that
                // needs it, here and in RepositoryModule, asks with the same string, so an
                // unqualified lookup does not reach this entry.
                qualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
                final ApiRepositoryProvider apiRepositoryProvider = ApiRepositoryProvider.INSTANCE;
                kind = d_2.Factory;
                Gd.c_2.a_2 rootScopeProvider2 = Gd.c_2.e;
                Fd.c_2 qualifier2 = rootScopeProvider2.a();
                List repositorySecondaryTypes = Xa.r_2.m();
                zd.a_2 todayRepositoryDefinition = new zd.a_2(qualifier2, K_2.b(TodayRepository.class), qualifier, apiRepositoryProvider, kind, repositorySecondaryTypes);
                Bd.a_2 todayRepositoryFactory = new Bd.a_2(todayRepositoryDefinition);
                module.f(todayRepositoryFactory);
                new e_2(module, todayRepositoryFactory);

                final VideoRepositoryProvider videoRepositoryProvider = VideoRepositoryProvider.INSTANCE;
                Fd.c_2 villaRepositoryQualifier = rootScopeProvider.a();
                d_2 villaRepositoryKind = d_2.Factory;
                List emptyList3 = Xa.r_2.m();
                // VideoWatchLoader is built from the unqualified VideoWatchService above and the
                // qualified TodayRepository.
                zd.a_2 villaRepositoryDefinition = new zd.a_2(villaRepositoryQualifier, K_2.b(VideoWatchLoader.class), null, videoRepositoryProvider, villaRepositoryKind, emptyList3);
                Bd.a_2 villaRepositoryFactory = new Bd.a_2(villaRepositoryDefinition);
                module.f(villaRepositoryFactory);
                new e_2(module, villaRepositoryFactory);

                final RepositoryBridgeProvider repositoryBridgeProvider = RepositoryBridgeProvider.INSTANCE;
                Fd.c_2 searchRepositoryQualifier = rootScopeProvider.a();
                d_2 searchRepositoryKind = d_2.Factory;
                List emptyList2 = Xa.r_2.m();
                zd.a_2 searchRepositoryDefinition = new zd.a_2(searchRepositoryQualifier, K_2.b(VideoSearchManager.class), null, repositoryBridgeProvider, searchRepositoryKind, emptyList2);
                Bd.a_2 searchRepositoryFactory = new Bd.a_2(searchRepositoryDefinition);
                module.f(searchRepositoryFactory);
                new e_2(module, searchRepositoryFactory);

                // Workers are qualified by their own type and also bound as ListenableWorker
                final BaerVideoDownloadWorkerFactory baerVideoDownloadWorkerFactory = BaerVideoDownloadWorkerFactory.INSTANCE;
                d_2 kind2 = d_2.Factory;
                Gd.c_2.a_2 rootScopeProvider1 = Gd.c_2.e;
                Fd.c_2 qualifier3 = rootScopeProvider1.a();
                List emptyList1 = Xa.r_2.m();
                // Each worker factory reads its WorkerParameters from parameter index 0, so
                // whoever requests a worker must pass those parameters first.
                zd.a_2 baerVideoDownloadWorkerDefinition = new zd.a_2(qualifier3, K_2.b(BaerVideoDownloadWorker.class), new Fd.d_2(K_2.b(BaerVideoDownloadWorker.class)), baerVideoDownloadWorkerFactory, kind2, emptyList1);
                Bd.a_2 baerVideoDownloadWorkerFactoryDefinition = new Bd.a_2(baerVideoDownloadWorkerDefinition);
                module.f(baerVideoDownloadWorkerFactoryDefinition);
                // The same three steps repeat for each worker below: a type qualifier,
                // registration, and the extra ListenableWorker binding.
                Id.a_2.a(new e_2(module, baerVideoDownloadWorkerFactoryDefinition), K_2.b(ListenableWorker.class));

                final AssociationRepositoryProvider repositoryProvider = AssociationRepositoryProvider.INSTANCE;
                Fd.c_2 detailRepositoryQualifier = rootScopeProvider.a();
                d_2 detailRepositoryKind = d_2.Factory;
                List emptyList5 = Xa.r_2.m();
                zd.a_2 detailManagerDefinition = new zd.a_2(detailRepositoryQualifier, K_2.b(AssociationDetailManager.class), null, repositoryProvider, detailRepositoryKind, emptyList5);
                Bd.a_2 detailManagerFactory = new Bd.a_2(detailManagerDefinition);
                module.f(detailManagerFactory);
                new e_2(module, detailManagerFactory);

                final AssociationDetailsWorkerFactory associationDetailsWorkerFactory = AssociationDetailsWorkerFactory.INSTANCE;
                kind2 = d_2.Factory;
                Gd.c_2.a_2 rootScopeProvider4 = Gd.c_2.e;
                qualifier3 = rootScopeProvider4.a();
                emptyList1 = Xa.r_2.m();
                zd.a_2 associationDetailsWorkerDefinition = new zd.a_2(qualifier3, K_2.b(AssociationDetailsDownloadWorker.class), new Fd.d_2(K_2.b(AssociationDetailsDownloadWorker.class)), associationDetailsWorkerFactory, kind2, emptyList1);
                Bd.a_2 associationDetailsWorkerFactoryDefinition = new Bd.a_2(associationDetailsWorkerDefinition);
                module.f(associationDetailsWorkerFactoryDefinition);
                Id.a_2.a(new e_2(module, associationDetailsWorkerFactoryDefinition), K_2.b(ListenableWorker.class));

                final VideoSearchWorkerFactory videoSearchWorkerFactory = VideoSearchWorkerFactory.INSTANCE;
                kind2 = d_2.Factory;
                Gd.c_2.a_2 rootScopeProvider3 = Gd.c_2.e;
                qualifier3 = rootScopeProvider3.a();
                emptyList1 = Xa.r_2.m();
                zd.a_2 videoSearchWorkerDefinition = new zd.a_2(qualifier3, K_2.b(VideoSearchDownloadWorker.class), new Fd.d_2(K_2.b(VideoSearchDownloadWorker.class)), videoSearchWorkerFactory, kind2, emptyList1);
                Bd.a_2 videoSearchWorkerFactoryDefinition = new Bd.a_2(videoSearchWorkerDefinition);
                module.f(videoSearchWorkerFactoryDefinition);
                Id.a_2.a(new e_2(module, videoSearchWorkerFactoryDefinition), K_2.b(ListenableWorker.class));
            }
        }
        // The modules are built once, in the constructor. getModules wraps these same three
        // instances on every call.
        this.networkModule = Id.b_2.b(false, new NetworkDeclarations(), 1, null);
        this.featureModule = Id.b_2.b(false, ViewModelModule.INSTANCE, 1, null);
        this.repositoryModule = Id.b_2.b(false, RepositoryModule.INSTANCE, 1, null);
    }

    public final List getModules() {
        // The list order is network, feature, repository, which differs from the field order.
        return Xa.r_2.s(new Dd.a_2[]{this.networkModule, this.featureModule, this.repositoryModule});
    }

    public static final class Companion {
        public Companion() {
        }

        public final VideoModules create() {
            return new VideoModules(null);
        }

        public Companion(j_2 marker) {
            this();
        }
    }
}
