/*
 * Declares three root-scope factory definitions for the login, forgot-password and session use
 * cases. ForgotPasswordUseCase depends on SessionUseCase, which is declared after it here; that
 * works because definitions are only indexed now and built on request. LoginUseCase and
 * SessionUseCase both draw on the SessionTokenApi that AuthModule declares, so AuthModule must be
 * loaded alongside this module.
 */
package app.di7;

import kotlin.collections.CollectionsKt;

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

import org.koin.core.registry.ScopeRegistry;

import usecase.ForgotPasswordUseCase;
import usecase.LoginUseCase;
import usecase.SessionUseCase;

public final class RepositoryModule extends Lambda implements Function1 {

  public static final RepositoryModule INSTANCE = new RepositoryModule();

  public RepositoryModule() {
    super(1);
  }

  @Override // Function1
  public Object invoke(Object obj) {
    declare((Module) obj);
    return Unit.INSTANCE;
  }

  /**
   * Every registration here is unqualified, so callers find these use cases by type alone. Adding
   * a qualifier would require passing the same qualifier at each lookup, including the one in
   * LoginViewModelFactory.
   */
  public final void declare(Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    ApiClientFactory factoryv = ApiClientFactory.INSTANCE;
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    // LoginUseCase is built by ApiClientFactory.
    BeanDefinition key = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, factoryv, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(key);
    $this$module.indexPrimaryType(instanceFactory);
    new KoinDefinition($this$module, instanceFactory);
    RepositoryFactory factoryv2 = RepositoryFactory.INSTANCE;
    BeanDefinition key2 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ForgotPasswordUseCase.class), null, factoryv2, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(key2);
    $this$module.indexPrimaryType(instanceFactory2);
    new KoinDefinition($this$module, instanceFactory2);
    GatewayFactory factoryv3 = GatewayFactory.INSTANCE;
    // SessionUseCase is built by GatewayFactory. Because it is a factory, each
    // ForgotPasswordUseCase gets its own SessionUseCase instance.
    BeanDefinition key3 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, factoryv3, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(key3);
    $this$module.indexPrimaryType(instanceFactory3);
    new KoinDefinition($this$module, instanceFactory3);
  }
}
