/*
 * Builds the six dependency-injection modules at construction and hands them out as one list for
 * the container to load. Each module() call runs its declaration object right away. Creating a
 * DiModules therefore indexes every definition but instantiates none, since all of them are
 * factories.
 */
package app.di7;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleDSLKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.koin.core.module.Module;

public final class DiModules {

  public static final int MODULE_CAPACITY = 8;

  public static final Companion Companion = new Companion(null);

  public final Module configModule;

  public final Module settingsModule;

  public final Module appInfoModule;

  public final Module authModule;

  public final Module repositoryModule;

  public final Module sessionModule;

    public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final DiModules create() {
      return new DiModules();
    }
  }

  public DiModules() {
    // The false argument means none of these modules asks for eager creation at start.
    this.configModule = ModuleDSLKt.module(false, ConfigModule.INSTANCE);
    this.settingsModule = ModuleDSLKt.module(false, SettingsModule.INSTANCE);
    this.appInfoModule = ModuleDSLKt.module(false, AppInfoModule.INSTANCE);
    this.authModule = ModuleDSLKt.module(false, AuthModule.INSTANCE);
    this.repositoryModule = ModuleDSLKt.module(false, RepositoryModule.INSTANCE);
    this.sessionModule = ModuleDSLKt.module(false, SessionModule.INSTANCE);
  }

  /**
   * Returns a new list on each call, in a fixed order: config, settings, app info, auth,
   * repository, session. The modules inside are the same objects every time.
   */
  public final List<Module> getModules() {
    return CollectionsKt.listOf(this.configModule, this.settingsModule, this.appInfoModule, this.authModule, this.repositoryModule, this.sessionModule);
  }
}
