/*
 * Builds a ProfileRepository on each lookup from two plain-type scope lookups: ProfileApi, which
 * ConfigModule supplies through ConfigServiceFactory, and UserProfileRepository.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import profile.ProfileApi;
import profile.ProfileRepository;

import org.koin.core.scope.Scope;

import app.profile.UserProfileRepository;

public final class ConfigRepositoryFactory extends Lambda implements Function2 {

  public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

  public ConfigRepositoryFactory() {
    super(2);
  }

  public final ProfileRepository create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // ProfileApi is declared as a factory, so every repository gets its own service proxy instead
    // of sharing one.
    ProfileApi profileApi = (ProfileApi) factory.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null);
    // ProfileApi is resolved first. If that lookup fails, UserProfileRepository is never requested
    // and no repository is returned.
    return new ProfileRepository(profileApi, (UserProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
