// Velocity API stand-in.
package com.velocitypowered.api.plugin;

public interface PluginContainer {
}
