/*
 * Declares five root-scope factory definitions used in downloading settings: a named
 * TodayRepository, PlayerStateProvider, SettingsSaver, SettingsApi and SettingsDownloadWorker. The
 * saver consumes the repository and the provider, and the worker consumes the saver and the API,
 * so one worker lookup walks most of this module. Declaration order is free, because each factory
 * runs only on request.
 */
package app.di7;

import androidx.work.ListenableWorker;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import org.koin.dsl.DefinitionBindingKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.FactoryInstanceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.module.Module;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.registry.ScopeRegistry;

import app.settings.SettingsApi;

import app.data.PlayerStateProvider;

import app.unstructured.TodayRepository;

import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsDownloadWorker;
import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsSaver;

public final class SettingsModule extends Lambda implements Function1 {

  public static final SettingsModule INSTANCE = new SettingsModule();

  public SettingsModule() {
    super(1);
  }

  @Override // Function1
  public Object invoke(Object obj) {
    declare((Module) obj);
    return Unit.INSTANCE;
  }

  public final void declare(Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    // TodayRepository is registered only under this name. SettingsUseCaseFactory asks for it with
    // the same text, and a plain TodayRepository lookup would find nothing.
    StringQualifier qualifier = QualifierKt.named("BEAN_SETTINGS_UNSTRUCTURED_REPOSITORY");
    SettingsRepositoryFactory factoryv = SettingsRepositoryFactory.INSTANCE;
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    BeanDefinition key = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayRepository.class), qualifier, factoryv, Kind.Factory, CollectionsKt.emptyList());
    // The KoinDefinition handles in the first four blocks are dropped after creation. Only the
    // last block uses its handle, to chain bind.
    FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(key);
    $this$module.indexPrimaryType(instanceFactory);
    new KoinDefinition($this$module, instanceFactory);
    SettingsLocalSourceFactory factoryv2 = SettingsLocalSourceFactory.INSTANCE;
    // PlayerStateProvider is unqualified, which lets SettingsUseCaseFactory fetch it by type
    // alone.
    BeanDefinition key2 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlayerStateProvider.class), null, factoryv2, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(key2);
    $this$module.indexPrimaryType(instanceFactory2);
    new KoinDefinition($this$module, instanceFactory2);
    SettingsUseCaseFactory factoryv3 = SettingsUseCaseFactory.INSTANCE;
    // The saver is built by SettingsUseCaseFactory from SettingsDao, the database, the provider
    // above and the named repository.
    BeanDefinition key3 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsSaver.class), null, factoryv3, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(key3);
    $this$module.indexPrimaryType(instanceFactory3);
    new KoinDefinition($this$module, instanceFactory3);
    SettingsApiFactory factoryv4 = SettingsApiFactory.INSTANCE;
    // SettingsApi is built by SettingsApiFactory from the snake-case Retrofit instance.
    BeanDefinition key4 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsApi.class), null, factoryv4, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(key4);
    $this$module.indexPrimaryType(instanceFactory4);
    new KoinDefinition($this$module, instanceFactory4);
    SettingsDownloadWorkerFactory workerFactory = SettingsDownloadWorkerFactory.INSTANCE;
    // The worker's key uses a TypeQualifier made from its own class, so a direct lookup must pass
    // that qualifier rather than null.
    TypeQualifier workerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsDownloadWorker.class));
    BeanDefinition key5 = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsDownloadWorker.class), workerQualifier, workerFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(key5);
    // This indexes the SettingsDownloadWorker type with its qualifier. bind then adds
    // ListenableWorker as a second type for the same definition, under the same qualifier.
    $this$module.indexPrimaryType(instanceFactory5);
    // the worker is also bound to ListenableWorker so the worker factory can look it up
    DefinitionBindingKt.bind(new KoinDefinition($this$module, instanceFactory5), Reflection.getOrCreateKotlinClass(ListenableWorker.class));
  }
}
