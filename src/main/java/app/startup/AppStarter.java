/*
 * Starts dependency definitions. startWith flattens and loads the given modules into a
 * ModuleRegistry, and run later creates the instances marked eager. When the registry's logger
 * accepts INFO, loading is timed and the definition count and elapsed milliseconds are logged;
 * otherwise the modules are loaded without timing. The enabled flag, true by default, is passed as
 * the allow-override argument. Loading here never creates eager instances, so run has to be called
 * after startWith.
 */
package app.startup;

import app.logging.LogLevel;
import app.logging.Logger;
import app.util.TimeProvider;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppStarter {
   public static final AppStarter.Factory Companion = new AppStarter.Factory((DefaultConstructorMarker)null);
   public final ModuleRegistry app;
   public boolean enabled;

   public AppStarter() {
      this.app = new ModuleRegistry();
      this.enabled = true;
   }

   public AppStarter(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public final void run() {
      this.app.createEagerInstances();
   }

   public final ModuleRegistry getRegistry() {
      return this.app;
   }

   public final void loadModules(List modules) {
      this.app.loadModules(modules, this.enabled, false);
   }

   public final AppStarter startWith(List modules) {
      Intrinsics.checkNotNullParameter(modules, "modules");
      Logger logger = this.app.getLogger();
      LogLevel level = LogLevel.INFO;
      if (logger.isEnabled(level)) {
         TimeProvider timeProvider = TimeProvider.instance;
         long start = timeProvider.nanoTime();
         this.loadModules(modules);
         Unit result = Unit.INSTANCE;
         long end = timeProvider.nanoTime();
         // The Pair only carries the elapsed time. Nanoseconds divided by 1E06 give milliseconds,
         // e.g. 2,500,000 ns becomes 2.5 ms.
         double duration = ((Number)(new Pair(result, (end - start) / 1E06)).getSecond()).doubleValue();
         int size = this.app.getDefinitions().size();
         this.app.getLogger().log(level, "Started " + size + " definitions in " + duration + " ms");
      } else {
         this.loadModules(modules);
      }

      return this;
   }

   public static final class Factory {
      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public Factory() {
      }

      public final AppStarter create() {
         return new AppStarter((DefaultConstructorMarker)null);
      }
   }
}
