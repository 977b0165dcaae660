// Velocity API stand-in.
package com.velocitypowered.api.command;

public interface SimpleCommand {
    void execute(Invocation invocation);

    /**
     * No arguments or alias, unlike Velocity's.
     */
    interface Invocation {
        CommandSource source();
    }
}
