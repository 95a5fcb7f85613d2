/*
 * Creates a SessionUseCase on each lookup of the definition in RepositoryModule, using the
 * unqualified SessionTokenApi that AuthModule provides.
 */
package app.di7;

import auth.api.SessionTokenApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import usecase.SessionUseCase;

public final class GatewayFactory extends Lambda implements Function2 {

  public static final GatewayFactory INSTANCE = new GatewayFactory();

  public GatewayFactory() {
    super(2);
  }

  /**
   * Both this type and SessionTokenApi are factory definitions, so each SessionUseCase receives a
   * freshly created API proxy.
   */
  public final SessionUseCase create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new SessionUseCase((SessionTokenApi) factory.get(Reflection.getOrCreateKotlinClass(SessionTokenApi.class), null, null));
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
