/*
 * Drops log events that record a player running a login, register, password-change or unregister
 * command, optionally after authme.
 */
package me.bratenex.VAPH.logging;

import java.util.regex.Pattern;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.filter.AbstractFilter;

public class Log4JFilter extends AbstractFilter {

    /**
     * The trailing space ends the alias, so "/l secret" matches but "/logout" does not.
     */
    private static final Pattern PASSWORD_COMMAND = Pattern.compile(
            "(?i) -> executed command /(authme )?(login|l|log|register|reg|changepassword|changepass|cp|unregister|unreg) ");

    @Override
    public Result filter(LogEvent event) {
        return PASSWORD_COMMAND.matcher(event.getMessage().getFormattedMessage()).find() ? Result.DENY : Result.NEUTRAL;
    }
}
