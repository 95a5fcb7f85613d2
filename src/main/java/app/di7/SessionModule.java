/*
 * Declares four root-scope factory definitions that together supply a session-token interceptor:
 * the named Interceptor itself, plus AddSessionTokenUseCase, SessionTokenStore and
 * AuthSessionManager, which the interceptor's factory requests. The interceptor is declared first
 * even though it depends on the other three. That order is harmless, because nothing is built
 * until a lookup happens.
 */
package app.di7;

import kotlin.collections.CollectionsKt;

import com.lormeria.shamir.feature.auth.domain.usecase.retrofit.AddSessionTokenUseCase;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.FactoryInstanceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.module.Module;

import okhttp3.Interceptor;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.registry.ScopeRegistry;

import app.auth.AuthSessionManager;

import usecase.SessionTokenStore;

public final class SessionModule extends Lambda implements Function1 {

  public static final SessionModule INSTANCE = new SessionModule();

  public SessionModule() {
    super(1);
  }

  @Override // Function1
  public Object invoke(Object obj) {
    declare((Module) obj);
    return Unit.INSTANCE;
  }

  public final void declare(Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    // The interceptor is keyed by Interceptor plus this name. Only a lookup that passes the same
    // name finds it; a plain Interceptor lookup does not.
    StringQualifier qualifier = QualifierKt.named("BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN");
    SessionInterceptorFactory sessionTokenFactory = SessionInterceptorFactory.INSTANCE;
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    // Kind.Factory makes every lookup build a new SessionInterceptor with new collaborators.
    BeanDefinition key = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Interceptor.class), qualifier, sessionTokenFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(key);
    // indexPrimaryType writes the definition into the module's index under its type, qualifier and
    // scope, and lookups consult that index.
    $this$module.indexPrimaryType(instanceFactory);
    new KoinDefinition($this$module, instanceFactory);
    AddSessionTokenUseCaseFactory useCaseFactory = AddSessionTokenUseCaseFactory.INSTANCE;
    // AddSessionTokenUseCase and SessionTokenStore each take only the UserProfileRepository from
    // the scope.
    BeanDefinition key2 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddSessionTokenUseCase.class), null, useCaseFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(key2);
    $this$module.indexPrimaryType(instanceFactory2);
    new KoinDefinition($this$module, instanceFactory2);
    SessionTokenStoreFactory storeFactory = SessionTokenStoreFactory.INSTANCE;
    BeanDefinition key3 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionTokenStore.class), null, storeFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(key3);
    $this$module.indexPrimaryType(instanceFactory3);
    new KoinDefinition($this$module, instanceFactory3);
    SessionRepositoryFactory repositoryFactory = SessionRepositoryFactory.INSTANCE;
    // AuthSessionManager is built by SessionRepositoryFactory, which also needs
    // PersistLoginUseCase and the SessionTokenApi from AuthModule. This module therefore depends
    // on AuthModule being loaded too.
    BeanDefinition key4 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthSessionManager.class), null, repositoryFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(key4);
    $this$module.indexPrimaryType(instanceFactory4);
    new KoinDefinition($this$module, instanceFactory4);
  }
}
