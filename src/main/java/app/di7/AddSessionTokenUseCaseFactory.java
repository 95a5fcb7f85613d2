/*
 * Builds an AddSessionTokenUseCase each time the container resolves the definition that
 * SessionModule declares, passing it the UserProfileRepository found in the same scope. The
 * container calls invoke, and invoke forwards to create.
 */
package app.di7;

import com.lormeria.shamir.feature.auth.domain.usecase.retrofit.AddSessionTokenUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.profile.UserProfileRepository;

public final class AddSessionTokenUseCaseFactory extends Lambda implements Function2 {

  public static final AddSessionTokenUseCaseFactory INSTANCE = new AddSessionTokenUseCaseFactory();

  public AddSessionTokenUseCaseFactory() {
    super(2);
  }

  /**
   * Rejects a null scope or holder first. It then resolves the repository by type alone, so the
   * lookup fails unless an unqualified UserProfileRepository definition is reachable from this
   * scope.
   */
  public final AddSessionTokenUseCase create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new AddSessionTokenUseCase((UserProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
  }

  /**
   * The container calls the definition as a plain Function2 of (Scope, ParametersHolder), so any
   * other argument types would fail here with a ClassCastException.
   */
  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
