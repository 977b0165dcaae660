// Velocity proxy stand-in.
package com.velocitypowered.proxy;

import com.google.inject.Guice;
import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.proxy.ProxyServer;
import java.nio.file.Path;
import me.bratenex.VAPH.Loader;
import net.kyori.adventure.text.flattener.ComponentFlattener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Velocity {

    /**
     * Unlike the real proxy, args here are player command lines, each run once before shutdown,
     * and no server starts.
     */
    public static void main(String[] args) {
        // Unshaded here, so bStats would refuse to start.
        System.setProperty("bstats.relocatecheck", "false");
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Logger logger = LoggerFactory.getLogger(Velocity.class);
        CommandManager commands = new CommandManager();
        Loader loader = Guice.createInjector(binder -> {
            binder.bind(ProxyServer.class).toInstance(() -> commands);
            binder.bind(Logger.class).toInstance(logger);
            binder.bind(Path.class).toInstance(Path.of("target/plugins/vaph"));
        }).getInstance(Loader.class);
        loader.onInitialize(new ProxyInitializeEvent());
        for (String line : args) {
            String[] player = line.split(" ", 2);
            var command = commands.get(player[1].split(" ")[0]);
            if (command != null) {
                command.execute(() -> message -> {
                    ComponentFlattener.basic().flatten(message, System.out::print);
                    System.out.println();
                });
            }
            logger.info("[connected player] {} -> executed command /{}", player[0], player[1]);
        }
        loader.proxyShutdown(new ProxyShutdownEvent());
    }
}
