/*
 * Holds the dependency-injection state of one start: definitions, a scope registry, an instance
 * holder and an extension registry, each built with a reference back to this object. loadModules
 * flattens the module list into a set, loads definitions (optionally allowing overrides) and
 * registers the same set with the scope registry. It then creates eager instances only if asked
 * to. The logger starts as a NoOpLogger, so timing messages are dropped unless another logger is
 * assigned.
 */
package app.startup;

import app.di.ExtensionRegistry;
import app.di.scope.ContextHolder;
import app.di.scope.Definitions;
import org.koin.core.registry.ScopeRegistry;
import app.logging.Logger;
import app.logging.NoOpLogger;
import app.util.TimeProvider;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.module.ModuleKt;

public final class ModuleRegistry {
   public final ScopeRegistry registry = new ScopeRegistry(this);
   public final Definitions definitions = new Definitions(this);
   public final ContextHolder instances = new ContextHolder(this);
   public final ExtensionRegistry scopes = new ExtensionRegistry(this);
   public Logger logger = new NoOpLogger();

   // Bits 2 and 4 of the mask select the default values of the two flags.
   public static void loadModules$default(ModuleRegistry moduleRegistry, List modules, boolean allowOverride, boolean createEagerInstances, int mask, Object marker) {
      // Example: mask 6 gives allowOverride true and createEagerInstances false whatever was
      // passed, while mask 0 uses both arguments as given.
      if ((mask & 2) != 0) {
         allowOverride = true;
      }

      if ((mask & 4) != 0) {
         createEagerInstances = false;
      }

      moduleRegistry.loadModules(modules, allowOverride, createEagerInstances);
   }

   public final void createEagerInstances() {
      this.logger.debug("Create eager instances ...");
      TimeProvider timeProvider = TimeProvider.instance;
      long start = timeProvider.nanoTime();
      this.definitions.createInstances();
      Unit result = Unit.INSTANCE;
      long end = timeProvider.nanoTime();
      // Elapsed nanoseconds divided by 1E06 give milliseconds; the time is measured even when the
      // logger discards the message.
      double duration = ((Number)(new Pair(result, (end - start) / 1E06)).getSecond()).doubleValue();
      this.logger.debug("Created eager instances in " + duration + " ms");
   }

   public final Definitions getDefinitions() {
      return this.definitions;
   }

   public final Logger getLogger() {
      return this.logger;
   }

   public final ScopeRegistry getRegistry() {
      return this.registry;
   }

   public final void loadModules(List modules, boolean allowOverride, boolean createEagerInstances) {
      Intrinsics.checkNotNullParameter(modules, "modules");
      // Definitions and the scope registry receive the same flattened set, so both see exactly the
      // same modules.
      Set flatten = ModuleKt.flatten(modules);
      this.definitions.loadDefinitions(flatten, allowOverride);
      this.registry.registerModules(flatten);
      if (createEagerInstances) {
         this.createEagerInstances();
      }

   }
}
