/*
 * Entry point for a Velocity proxy plugin. On construction it attaches a Log4JFilter to the Log4j
 * root logger and registers the vaph command. It starts metrics when the proxy initializes and
 * stops the filter at shutdown. The filter field is the state that links construction to shutdown.
 */
package me.bratenex.VAPH;

import com.google.inject.Inject;
import com.velocitypowered.api.command.CommandMeta;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.proxy.ProxyServer;

import me.bratenex.VAPH.command.VAPH_Command;
import me.bratenex.VAPH.logging.Log4JFilter;

import org.apache.logging.log4j.LogManager;
import org.bstats.velocity.Metrics;
import org.slf4j.Logger;

@Plugin(
        id = "vaph",
        name = "VAPH",
        version = "1.0",
        authors = {"kestrelworks"},
        description = "Velocity Authme Password Hider"
)
public class Loader {

    private Log4JFilter filter;

    private final Metrics.Factory metricsFactory;

    @Inject
    public Loader(ProxyServer server, Logger logger, Metrics.Factory metricsFactory) {
        this.metricsFactory = metricsFactory;
        // If the Log4j core classes are missing, the early return also skips command registration
        // and leaves filter null, but metrics still start on initialize.
        try {
            // Log4j core must be present for the filter to be attached
            Class.forName("org.apache.logging.log4j.core.filter.AbstractFilter");
            setLog4JFilter();
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            logger.error("Error failed to setup filter!");
            return;
        }
        final VAPH_Command cmd = new VAPH_Command();
        final CommandMeta meta = server.getCommandManager().metaBuilder("vaph").plugin(this).build();
        server.getCommandManager().register(meta, cmd);
    }

    public void setLog4JFilter() {
        // This cast needs Log4j core behind the API, so the constructor first checks that the core
        // filter class can be loaded.
        org.apache.logging.log4j.core.Logger logger =
                ((org.apache.logging.log4j.core.Logger) LogManager.getRootLogger());
        // Storing the instance in the field lets proxyShutdown stop this same filter later.
        logger.addFilter(filter = new Log4JFilter());
    }

    @Subscribe
    public void onInitialize(ProxyInitializeEvent e) {
        this.metricsFactory.make(this, 23848);
    }

    @Subscribe
    public void proxyShutdown(ProxyShutdownEvent e) {
        // The filter is null when setup failed in the constructor, so there is nothing to stop.
        if (filter != null) {
            filter.stop();
        }
    }

}
