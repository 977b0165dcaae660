// Velocity API stand-in.
package com.velocitypowered.api.command;

public record CommandMeta(String alias) {
    /**
     * Ignores plugin, unlike Velocity's builder.
     */
    public CommandMeta plugin(Object plugin) {
        return this;
    }

    public CommandMeta build() {
        return this;
    }
}
