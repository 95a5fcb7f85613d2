/*
 * Creates a LoginUseCase on every lookup of the definition in RepositoryModule, wired to the
 * SessionTokenApi that AuthModule builds from the auth Retrofit instance.
 */
package app.di7;

import auth.api.SessionTokenApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import usecase.LoginUseCase;

public final class ApiClientFactory extends Lambda implements Function2 {

  public static final ApiClientFactory INSTANCE = new ApiClientFactory();

  public ApiClientFactory() {
    super(2);
  }

  /**
   * The unqualified SessionTokenApi lookup reaches the AuthModule factory definition, so each new
   * LoginUseCase also gets a freshly created service proxy.
   */
  public final LoginUseCase create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new LoginUseCase((SessionTokenApi) factory.get(Reflection.getOrCreateKotlinClass(SessionTokenApi.class), null, null));
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
