/*
 * Creates a VersionViewModel on each lookup of the ConfigModule definition, from a version String
 * named BEAN_VERSION, the UserDataStore and the DataStore named BEAN_DATA_STORE_SERVER_SETTINGS.
 */
package app.di7;

import androidx.datastore.core.DataStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import options.VersionViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import app.data.UserDataStore;

public final class VersionViewModelFactory extends Lambda implements Function2 {

  public static final VersionViewModelFactory INSTANCE = new VersionViewModelFactory();

  public VersionViewModelFactory() {
    super(2);
  }

  public final VersionViewModel create(Scope viewModel, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // The version is a plain String, so only this name picks it out from other named String
    // definitions such as the app name and the push topics.
    StringQualifier qualifier = QualifierKt.named("BEAN_VERSION");
    Object version = viewModel.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    Object userDataStore = viewModel.get(Reflection.getOrCreateKotlinClass(UserDataStore.class), null, null);
    // SettingsLocalSourceFactory uses the same server-settings store name, so both resolve through
    // one definition.
    StringQualifier qualifier2 = QualifierKt.named("BEAN_DATA_STORE_SERVER_SETTINGS");
    Object dataStore = viewModel.get(Reflection.getOrCreateKotlinClass(DataStore.class), qualifier2, null);
    return new VersionViewModel((String) version, (UserDataStore) userDataStore, (DataStore) dataStore);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
