/*
 * Builds the TodayRepository that SettingsModule registers under
 * BEAN_SETTINGS_UNSTRUCTURED_REPOSITORY, tying an UnstructuredDao to the SettingsResponse type.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;

import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsResponse;

public final class SettingsRepositoryFactory extends Lambda implements Function2 {

  public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

  public SettingsRepositoryFactory() {
    super(2);
  }

  public final TodayRepository create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    TodayRepository.Companion companion = TodayRepository.Companion;
    // The DAO is the only dependency resolved from the scope.
    Object dao = factory.get(Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, null);
    // One class object supplies both the type argument and the key string, so the two cannot drift
    // apart. Moving or renaming SettingsResponse changes its canonical name, and with it the key
    // handed to the repository.
    Class<?> dataType = SettingsResponse.class;
    // the data type's canonical name serves as the storage key
    return new TodayRepository((UnstructuredDao) dao, dataType, dataType.getCanonicalName().toString());
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
