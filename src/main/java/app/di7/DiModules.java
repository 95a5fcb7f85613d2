package app.di7;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleDSLKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.koin.core.module.Module;

/**
 * Holds the six DI modules the app loads. Each field is built once per DiModules instance, and
 * getModules always hands out those same instances.
 */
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

    /**
     * Each call builds a fresh DiModules, and with it six new Module objects.
     */
    public final DiModules create() {
      return new DiModules();
    }
  }

  public DiModules() {
    this.configModule = ModuleDSLKt.module$default(false, ConfigModule.INSTANCE, 1, null);
    this.settingsModule = ModuleDSLKt.module$default(false, SettingsModule.INSTANCE, 1, null);
    this.appInfoModule = ModuleDSLKt.module$default(false, AppInfoModule.INSTANCE, 1, null);
    this.authModule = ModuleDSLKt.module$default(false, AuthModule.INSTANCE, 1, null);
    this.repositoryModule = ModuleDSLKt.module$default(false, RepositoryModule.INSTANCE, 1, null);
    this.sessionModule = ModuleDSLKt.module$default(false, SessionModule.INSTANCE, 1, null);
  }

  /**
   * Returns a new list on each call. Definitions in repositoryModule and sessionModule resolve
   * SessionTokenApi, which among these six is declared only in authModule, so authModule has to
   * stay in the list.
   */
  public final List<Module> getModules() {
    return CollectionsKt.listOf(this.configModule, this.settingsModule, this.appInfoModule, this.authModule, this.repositoryModule, this.sessionModule);
  }
}
