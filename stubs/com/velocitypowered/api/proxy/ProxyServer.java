// Velocity API stand-in.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.plugin.PluginContainer;
import com.velocitypowered.api.plugin.PluginManager;
import java.util.Optional;

public interface ProxyServer {
    CommandManager getCommandManager();

    default PluginManager getPluginManager() {
        // Always returns a container, for any object, unlike Velocity.
        return plugin -> Optional.of(new PluginContainer() {});
    }
}
