/*
 * Builds a SessionTokenStore around the UserProfileRepository found in the scope, once per lookup
 * of the SessionModule factory definition.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import usecase.SessionTokenStore;

import app.profile.UserProfileRepository;

public final class SessionTokenStoreFactory extends Lambda implements Function2 {

  public static final SessionTokenStoreFactory INSTANCE = new SessionTokenStoreFactory();

  public SessionTokenStoreFactory() {
    super(2);
  }

  /**
   * This store and AddSessionTokenUseCase both fetch UserProfileRepository by the same unqualified
   * key. Whether they share one instance depends on how that type is declared.
   */
  public final SessionTokenStore create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new SessionTokenStore((UserProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
