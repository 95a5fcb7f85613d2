/*
 * Builds the OkHttp interceptor that SessionModule registers under the name
 * BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN. The result is a SessionInterceptor over three session
 * collaborators, all of which come from definitions in SessionModule.
 */
package app.di7;

import com.lormeria.shamir.feature.auth.domain.usecase.retrofit.AddSessionTokenUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.auth.AuthSessionManager;
import session.SessionInterceptor;

import usecase.SessionTokenStore;

public final class SessionInterceptorFactory extends Lambda implements Function2 {

  public static final SessionInterceptorFactory INSTANCE = new SessionInterceptorFactory();

  public SessionInterceptorFactory() {
    super(2);
  }

  /**
   * The method returns the Interceptor interface so the value fits the definition's key type, and
   * callers see only that interface. Resolving AuthSessionManager also runs
   * SessionRepositoryFactory, which pulls in the SessionTokenApi from AuthModule.
   */
  public final Interceptor create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new SessionInterceptor((AddSessionTokenUseCase) factory.get(Reflection.getOrCreateKotlinClass(AddSessionTokenUseCase.class), null, null), (AuthSessionManager) factory.get(Reflection.getOrCreateKotlinClass(AuthSessionManager.class), null, null), (SessionTokenStore) factory.get(Reflection.getOrCreateKotlinClass(SessionTokenStore.class), null, null));
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
