/*
 * Supplies a new ProfileConfig through its no-argument constructor each time the ConfigModule
 * definition is resolved, and reads nothing from the scope.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import profile.ProfileConfig;

import org.koin.core.scope.Scope;

public final class DefaultConfigFactory extends Lambda implements Function2 {

  public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

  /**
   * Arity 2 matches the scope and parameter holder that invoke receives.
   */
  public DefaultConfigFactory() {
    super(2);
  }

  public final ProfileConfig create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ProfileConfig();
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
