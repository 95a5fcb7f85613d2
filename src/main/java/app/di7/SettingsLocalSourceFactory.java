/*
 * Wraps the DataStore named BEAN_DATA_STORE_SERVER_SETTINGS in a new PlayerStateProvider on each
 * lookup of the unqualified SettingsModule definition.
 */
package app.di7;

import androidx.datastore.core.DataStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import app.data.PlayerStateProvider;

public final class SettingsLocalSourceFactory extends Lambda implements Function2 {

  public static final SettingsLocalSourceFactory INSTANCE = new SettingsLocalSourceFactory();

  public SettingsLocalSourceFactory() {
    super(2);
  }

  public final PlayerStateProvider create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // VersionViewModelFactory resolves a DataStore under this same name, so the text must stay
    // identical in both places for them to reach one definition.
    StringQualifier qualifier = QualifierKt.named("BEAN_DATA_STORE_SERVER_SETTINGS");
    Object dataStore = factory.get(Reflection.getOrCreateKotlinClass(DataStore.class), qualifier, null);
    // DataStore is looked up by its raw class, so the element type is not part of the key; only
    // the name tells stores apart.
    return new PlayerStateProvider((DataStore) dataStore);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
