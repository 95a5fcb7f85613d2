package services;

import registry.RegistryHolder;

import app.startup.ModuleRegistry;

public interface SettingsProvider {
    ModuleRegistry getSource();

    abstract class Defaults {
        // Resolves the source from the shared registry holder.
        public static ModuleRegistry resolve(SettingsProvider  provider) {
            // Reads the holder again on each call; nothing is cached here.
            return RegistryHolder.Companion.getRegistry().get();
        }

    }

}
