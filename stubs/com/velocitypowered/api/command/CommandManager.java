// Velocity API stand-in.
package com.velocitypowered.api.command;

import java.util.HashMap;

/**
 * A plain alias-to-command map, not Velocity's interface.
 */
public class CommandManager extends HashMap<String, SimpleCommand> {
    public CommandMeta metaBuilder(String alias) {
        return new CommandMeta(alias);
    }

    public void register(CommandMeta meta, SimpleCommand command) {
        put(meta.alias(), command);
    }
}
