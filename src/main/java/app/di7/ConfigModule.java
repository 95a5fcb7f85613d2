/*
 * Declares five root-scope factory definitions: VersionViewModel, PushNotificationToggler,
 * ProfileConfig, ProfileRepository and ProfileApi, each paired with its factory object.
 * ProfileRepository depends on ProfileApi, which is declared later in the same method. That works
 * because definitions are only indexed here, and their factories run at lookup time. None of the
 * definitions carries a qualifier, so each is found by a plain type lookup.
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

import settings.PushNotificationToggler;
import options.VersionViewModel;

import profile.ProfileApi;
import profile.ProfileConfig;
import profile.ProfileRepository;

import org.koin.core.registry.ScopeRegistry;

public final class ConfigModule extends Lambda implements Function1 {

  public static final ConfigModule INSTANCE = new ConfigModule();

  public ConfigModule() {
    super(1);
  }

  @Override // Function1
  public Object invoke(Object obj) {
    declare((Module) obj);
    return Unit.INSTANCE;
  }

  /**
   * Each block follows the same four steps: wrap the factory in a BeanDefinition keyed by root
   * scope and type, wrap that in a FactoryInstanceFactory, index it in the module, and build a
   * KoinDefinition handle.
   */
  public final void declare(Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    VersionViewModelFactory viewModelFactory = VersionViewModelFactory.INSTANCE;
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    // Kind.Factory means each request gets a new VersionViewModel rather than a shared instance.
    BeanDefinition key = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VersionViewModel.class), null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(key);
    $this$module.indexPrimaryType(instanceFactory);
    new KoinDefinition($this$module, instanceFactory);
    PushAnnouncementsFactory factoryv = PushAnnouncementsFactory.INSTANCE;
    // The toggler is built by PushAnnouncementsFactory from the user data store, the topic manager
    // and two named topic strings.
    BeanDefinition key2 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PushNotificationToggler.class), null, factoryv, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(key2);
    $this$module.indexPrimaryType(instanceFactory2);
    new KoinDefinition($this$module, instanceFactory2);
    DefaultConfigFactory factoryv2 = DefaultConfigFactory.INSTANCE;
    // ProfileConfig needs nothing from the scope, so each lookup simply gets a fresh default
    // instance.
    BeanDefinition key3 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileConfig.class), null, factoryv2, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(key3);
    $this$module.indexPrimaryType(instanceFactory3);
    new KoinDefinition($this$module, instanceFactory3);
    ConfigRepositoryFactory factoryv3 = ConfigRepositoryFactory.INSTANCE;
    // Resolving ProfileRepository chains into the ProfileApi definition below, so one lookup runs
    // two factories.
    BeanDefinition key4 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, factoryv3, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(key4);
    $this$module.indexPrimaryType(instanceFactory4);
    new KoinDefinition($this$module, instanceFactory4);
    ConfigServiceFactory factoryv4 = ConfigServiceFactory.INSTANCE;
    // ProfileApi is built from the Retrofit instance named BEAN_RETROFIT_CAMEL_CASE_GSON.
    BeanDefinition key5 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileApi.class), null, factoryv4, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(key5);
    $this$module.indexPrimaryType(instanceFactory5);
    new KoinDefinition($this$module, instanceFactory5);
  }
}
