package me.garlaLix.SimpleNoSwearPlus;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleNoSwearPlus extends JavaPlugin implements Listener{	
	ConsoleCommandSender clogger = this.getServer().getConsoleSender();
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		// Runs on an async chat thread, so only event and config reads happen here.
		for (String word : e.getMessage().split(" ")) {
			// Substring test against the whole configured list string, not a word match: any
			// message word appearing anywhere in that string counts, and an empty word from a
			// double space matches too.
			if (!getConfig().getString("NoSwearBlockList").contains(word)) continue;
				if (!player.hasPermission("snsp.exempt")) {
					if(getConfig().getBoolean("ReplaceSwearWord")) {
						// Every occurrence is replaced, including inside longer words, and later
						// words are checked against the already-masked message.
						e.setMessage(e.getMessage().replace(word,"*****"));
					} else if (!getConfig().getBoolean("ReplaceSwearWord")) {	
						e.setCancelled(true);
						player.sendMessage(ChatColor.RED + "No Swearing!");
				}
			}
		}
	}
	@Override
	public void onEnable() {
		if(getConfig().getBoolean("autoupdate")) {
			new Updater(this, 100429, this.getFile(), Updater.UpdateType.DEFAULT, false);
	    }	else if (!getConfig().getBoolean("autoupdate")){
	    	new Updater(this, 100429, this.getFile(), Updater.UpdateType.NO_DOWNLOAD, false);
		}
   	clogger.sendMessage(ChatColor.GREEN + "SimpleNoSwearPlus Enabled!");
    	PluginManager pm = this.getServer().getPluginManager();
    	pm.registerEvents(this, this);		
    	// Runs after the config was already read for the updater, so missing defaults read as
    	// false on first start.
    	getConfig().options().copyDefaults(true);
		saveConfig();    	
	}
	public void onDisabled() {
    	clogger.sendMessage(ChatColor.GREEN + "SimpleNoSwearPlus Disabled!");

	}
}
