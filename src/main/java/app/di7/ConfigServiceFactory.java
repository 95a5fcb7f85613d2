/*
 * Creates the ProfileApi Retrofit service from the instance named BEAN_RETROFIT_CAMEL_CASE_GSON.
 * It serves the ConfigModule definition that ConfigRepositoryFactory depends on.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import profile.ProfileApi;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import retrofit2.Retrofit;

import org.koin.core.scope.Scope;

public final class ConfigServiceFactory extends Lambda implements Function2 {

  public static final ConfigServiceFactory INSTANCE = new ConfigServiceFactory();

  public ConfigServiceFactory() {
    super(2);
  }

  public final ProfileApi create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The qualifier text must match the Retrofit definition exactly, because an unqualified
    // Retrofit lookup would not reach the named one.
    StringQualifier qualifier = QualifierKt.named("BEAN_RETROFIT_CAMEL_CASE_GSON");
    Object retrofit = factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null);
    // A new service proxy is made on every call, since the definition is a factory.
    return (ProfileApi) ((Retrofit) retrofit).create(ProfileApi.class);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
