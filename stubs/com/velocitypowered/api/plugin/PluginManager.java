// Velocity API stand-in.
package com.velocitypowered.api.plugin;

import java.util.Optional;

/**
 * Velocity's also finds plugins by id.
 */
public interface PluginManager {
    Optional<PluginContainer> fromInstance(Object instance);
}
