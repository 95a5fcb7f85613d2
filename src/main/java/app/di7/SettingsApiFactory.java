/*
 * Creates the SettingsApi Retrofit service from the instance named BEAN_RETROFIT_GSON_SNAKE_CASE
 * for the SettingsModule definition. SettingsDownloadWorkerFactory then pulls that definition in.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import retrofit2.Retrofit;

import org.koin.core.scope.Scope;

import app.settings.SettingsApi;

public final class SettingsApiFactory extends Lambda implements Function2 {

  public static final SettingsApiFactory INSTANCE = new SettingsApiFactory();

  public SettingsApiFactory() {
    super(2);
  }

  public final SettingsApi create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // This name differs from the ones the profile and auth services use, so settings calls go
    // through a differently named Retrofit definition. The text must match its declaration
    // exactly.
    StringQualifier qualifier = QualifierKt.named("BEAN_RETROFIT_GSON_SNAKE_CASE");
    Object retrofit = factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null);
    // A new proxy is created per call, since the definition is a factory.
    return (SettingsApi) ((Retrofit) retrofit).create(SettingsApi.class);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
