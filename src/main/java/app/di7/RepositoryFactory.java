/*
 * Produces a ForgotPasswordUseCase on each lookup of the definition in RepositoryModule, wrapping
 * the SessionUseCase that GatewayFactory builds.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import usecase.ForgotPasswordUseCase;
import usecase.SessionUseCase;

public final class RepositoryFactory extends Lambda implements Function2 {

  public static final RepositoryFactory INSTANCE = new RepositoryFactory();

  public RepositoryFactory() {
    super(2);
  }

  /**
   * The single plain-type lookup chains through GatewayFactory and then AuthRetrofitFactory. Each
   * call therefore ends with a new SessionTokenApi proxy inside a new SessionUseCase.
   */
  public final ForgotPasswordUseCase create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ForgotPasswordUseCase((SessionUseCase) factory.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, null));
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
