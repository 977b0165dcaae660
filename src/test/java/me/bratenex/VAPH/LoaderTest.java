/*
 * Runs the stub proxy on four scripted player commands, then checks the captured standard output,
 * the bStats config file and the root logger's filter.
 */
package me.bratenex.VAPH;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velocitypowered.proxy.Velocity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;
import org.junit.Test;

public class LoaderTest {

    @Test
    public void proxyRunsThePlugin() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Case-insensitive matching lets "/L secret" hit the filter's l alternative.
        Velocity.main(new String[] {"A vaph", "A L secret", "A authme register B secret", "A logout"});
        String log = out.toString();
        assertTrue(log.matches("(?s).*\n\nVAPH . Your password.*kestrelworks\nVAPH . Download here\n\n.*"));
        assertTrue(log.contains("A -> executed command /vaph"));
        assertTrue(log.contains("A -> executed command /logout"));
        // Passes only if both password lines were dropped, since "secret" appears in no other
        // line.
        assertFalse(log.contains("secret"));
        assertTrue(new File("target/plugins/bStats/config.txt").exists());
        // Expects the root logger to hold a filter that is stopped by shutdown.
        assertTrue(((Logger) LogManager.getRootLogger()).getFilters().next().isStopped());
    }
}
