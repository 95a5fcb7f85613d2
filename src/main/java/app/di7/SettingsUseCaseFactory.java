/*
 * Builds a SettingsSaver from four scope lookups: SettingsDao, the BaerDatabase, the
 * PlayerStateProvider and the TodayRepository named BEAN_SETTINGS_UNSTRUCTURED_REPOSITORY.
 * SettingsModule registers it as a factory and SettingsDownloadWorkerFactory requests it, so each
 * worker gets its own saver.
 */
package app.di7;

import app.persistence.SettingsDao;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import app.data.PlayerStateProvider;

import app.unstructured.TodayRepository;

import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase;

import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsSaver;

public final class SettingsUseCaseFactory extends Lambda implements Function2 {

  public static final SettingsUseCaseFactory INSTANCE = new SettingsUseCaseFactory();

  public SettingsUseCaseFactory() {
    super(2);
  }

  public final SettingsSaver create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    SettingsDao settingsDao = (SettingsDao) factory.get(Reflection.getOrCreateKotlinClass(SettingsDao.class), null, null);
    BaerDatabase database = (BaerDatabase) factory.get(Reflection.getOrCreateKotlinClass(BaerDatabase.class), null, null);
    // This lookup runs SettingsLocalSourceFactory, so each saver gets a new provider over the
    // named server-settings DataStore.
    PlayerStateProvider playerStateProvider = (PlayerStateProvider) factory.get(Reflection.getOrCreateKotlinClass(PlayerStateProvider.class), null, null);
    // The name must match the one SettingsModule uses when declaring the repository. A mismatch
    // fails the lookup when a saver is first requested, not when the modules are built.
    StringQualifier qualifier = QualifierKt.named("BEAN_SETTINGS_UNSTRUCTURED_REPOSITORY");
    Object repository = factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), qualifier, null);
    return new SettingsSaver(settingsDao, database, playerStateProvider, (TodayRepository) repository);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
