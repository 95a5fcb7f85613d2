/*
 * Creates an AuthSessionManager on each lookup of the SessionModule definition, from three
 * plain-type scope lookups: UserProfileRepository, PersistLoginUseCase and SessionTokenApi. The
 * SessionTokenApi lookup runs AuthRetrofitFactory, so each manager gets its own service proxy over
 * the named auth Retrofit instance.
 */
package app.di7;

import auth.api.SessionTokenApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.auth.AuthSessionManager;

import auth.login.PersistLoginUseCase;

import app.profile.UserProfileRepository;

public final class SessionRepositoryFactory extends Lambda implements Function2 {

  public static final SessionRepositoryFactory INSTANCE = new SessionRepositoryFactory();

  public SessionRepositoryFactory() {
    super(2);
  }

  public final AuthSessionManager create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookups run in this fixed order, so a missing repository definition is reported before
    // the other two are tried.
    UserProfileRepository userProfileRepository = (UserProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
    PersistLoginUseCase persistLoginUseCase = (PersistLoginUseCase) factory.get(Reflection.getOrCreateKotlinClass(PersistLoginUseCase.class), null, null);
    SessionTokenApi sessionTokenApi = (SessionTokenApi) factory.get(Reflection.getOrCreateKotlinClass(SessionTokenApi.class), null, null);
    return new AuthSessionManager(userProfileRepository, persistLoginUseCase, sessionTokenApi);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
