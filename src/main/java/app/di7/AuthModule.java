/*
 * Declares two root-scope factory definitions. SessionTokenApi is built by AuthRetrofitFactory
 * from a named Retrofit instance, and AbstractLoginViewModel is built by LoginViewModelFactory, so
 * requests for the abstract type receive a LoginViewModel. The order of the two declarations does
 * not matter, because neither factory runs until something asks for its type.
 */
package app.di7;

import auth.api.SessionTokenApi;

import kotlin.collections.CollectionsKt;

import com.lormeria.shamir.feature.auth.ui.login.AbstractLoginViewModel;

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

public final class AuthModule extends Lambda implements Function1 {

  public static final AuthModule INSTANCE = new AuthModule();

  public AuthModule() {
    super(1);
  }

  @Override // Function1
  public Object invoke(Object obj) {
    declare((Module) obj);
    return Unit.INSTANCE;
  }

  public final void declare(Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    AuthRetrofitFactory factoryv2 = AuthRetrofitFactory.INSTANCE;
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    // SessionTokenApi is registered without a qualifier. That is how ApiClientFactory,
    // GatewayFactory and SessionRepositoryFactory all find it with plain type lookups.
    BeanDefinition key = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionTokenApi.class), null, factoryv2, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(key);
    $this$module.indexPrimaryType(instanceFactory);
    new KoinDefinition($this$module, instanceFactory);
    LoginViewModelFactory viewModelFactory = LoginViewModelFactory.INSTANCE;
    // The view model is keyed only by the abstract type, with no secondary types, so callers must
    // ask for AbstractLoginViewModel; a lookup for LoginViewModel itself finds nothing.
    BeanDefinition key2 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AbstractLoginViewModel.class), null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(key2);
    $this$module.indexPrimaryType(instanceFactory2);
    new KoinDefinition($this$module, instanceFactory2);
  }
}
