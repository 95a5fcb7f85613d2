/*
 * Turns the Retrofit instance named BEAN_RETROFIT_AUTH_GSON into a SessionTokenApi service on
 * every lookup of the AuthModule definition.
 */
package app.di7;

import auth.api.SessionTokenApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import retrofit2.Retrofit;

import org.koin.core.scope.Scope;

public final class AuthRetrofitFactory extends Lambda implements Function2 {

  public static final AuthRetrofitFactory INSTANCE = new AuthRetrofitFactory();

  public AuthRetrofitFactory() {
    super(2);
  }

  public final SessionTokenApi create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Several Retrofit instances are told apart only by name, and this text must match the
    // declared qualifier exactly, or the lookup fails.
    StringQualifier qualifier = QualifierKt.named("BEAN_RETROFIT_AUTH_GSON");
    Object retrofit = factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null);
    // Retrofit.create builds a new proxy for the interface on each call. The proxy's requests use
    // the base URL and converters of this named instance.
    return (SessionTokenApi) ((Retrofit) retrofit).create(SessionTokenApi.class);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
