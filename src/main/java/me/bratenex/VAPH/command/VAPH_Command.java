/*
 * Answers the vaph command by sending its source a block of MiniMessage text: a blank line, three
 * lines that each start with the shared prefix, and another blank line.
 */
package me.bratenex.VAPH.command;

import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

public class VAPH_Command implements SimpleCommand {

    MiniMessage mm = MiniMessage.miniMessage();
    /**
     * The prefix is parsed once per command instance and reused at the front of every line sent by
     * msg.
     */
    Component PREFIX = mm.deserialize("<hover:'show_text':'<gradient:#4203ff:#ff00f7>Plugin made by kestrelworks'><click:'open_url':'https://kestrelworks.example'><gradient:#86ff6b:#5e16ff>VAPH</gradient></click></hover> <gray>\u2022 ");
    @Override
    public void execute(Invocation invocation) {
        CommandSource s = invocation.source();
        empty(s);
        msg(s, "<red>Your password is not visible in Velocity Console - brought to you by VAPH (1.0)");
        msg(s, "<red>Plugin made by kestrelworks");
        msg(s, "<click:'open_url':'https://modrinth.com/plugin/vaph'><green><green>Download here");
        empty(s);
    }
    private void msg(CommandSource s, String msg) {
        // Each line is parsed on its own, so tags left unclosed in one message do not carry into
        // the next.
        s.sendMessage(PREFIX.append(mm.deserialize(msg)));
    }
    private void empty(CommandSource s) {
        s.sendMessage(Component.empty());
    }
}
