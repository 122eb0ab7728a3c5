/*
 * Turns the player-facing /home command into commands run as the issuing player, mostly the
 * areashop "as" command plus region commands. onCommand ignores senders that are not players. It
 * builds up to two extra arguments, each with a leading space, and tests the first argument
 * against every keyword in turn, so any matching block runs. A first word that matches no keyword
 * is passed to "areashop:as me", and a call with no arguments runs "areashop:as me" on its own.
 */
package com.ixrato.plugins.HomeAs;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Home implements CommandExecutor {
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get no action and no message, but the method still
        // returns true for them.
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length > 0) {
            	// done records whether any keyword block matched; only the final fallback reads
            	// it, so each new keyword block must set it or the fallback would also run.
            	boolean done = false;
            	// setup var
            	String add1 = "";
            	// add1 and add2 keep a leading space so they can be appended straight onto the
            	// command text, and stay empty when absent: "/home rent plot1" becomes
            	// "areashop:as rent plot1". Arguments after the third are never forwarded.
            	if (args.length > 1){
            		add1 = " " + args[1];
            	}
            	String add2 = "";
            	if (args.length > 2){
            		add2 = " " + args[2];
            	}
            	
            	// help
            	if (args[0].equalsIgnoreCase("help")){
            		// help only sends text to the player and forwards nothing.
            		player.sendMessage(ChatColor.AQUA + "Home Commands");
                    player.sendMessage("/home [player name] (shows their regions)");
                    player.sendMessage("/home (shows your regions)");
                    player.sendMessage("/home help");
                    player.sendMessage("/home rent");
                    player.sendMessage("/home unrent");
                    player.sendMessage("/home buy");
                    player.sendMessage("/home sell");
                    player.sendMessage("/home info");
                    player.sendMessage("/home addfriend");
                    player.sendMessage("/home delfriend");
                    player.sendMessage("/home find");
                    player.sendMessage("/home stopsell");
                    player.sendMessage("/home me");
            		done = true;
            	}
            	
            	// rent
            	if (args[0].equalsIgnoreCase("rent")){
            		// performCommand dispatches the text as if the player had typed it, so that
            		// player's own permissions apply to the forwarded command.
            		player.performCommand("areashop:as rent" + add1 + add2);
            		done = true;
            	}
            	
            	// unrent
            	if (args[0].equalsIgnoreCase("unrent")){
                    player.performCommand("areashop:as unrent" + add1 + add2);
            		done = true;
            	}
            	
            	// buy
            	if (args[0].equalsIgnoreCase("buy")){
                    player.performCommand("areashop:as buy" + add1 + add2);
            		done = true;
            	}
            	
            	// sell
            	if (args[0].equalsIgnoreCase("sell")){
                    // The forwarded subcommand differs from the keyword here: sell becomes resell.
                    player.performCommand("areashop:as resell" + add1 + add2);
            		done = true;
            	}
            	
            	// info
            	if (args[0].equalsIgnoreCase("info")){
                    player.performCommand("areashop:as info" + add1 + add2);
            		done = true;
            	}
            	
            	//tp
            	if (args[0].equalsIgnoreCase("tp")){
                    player.performCommand("areashop:as tp" + add1 + add2);
            		done = true;
            	}
            	
            	//settp
            	if (args[0].equalsIgnoreCase("settp")){
                    player.performCommand("areashop:as settp" + add1 + add2);
            		done = true;
            	}
            	
            	//addfriend
            	if (args[0].equalsIgnoreCase("addfriend")){
                    player.performCommand("areashop:as addfriend" + add1 + add2);
            		done = true;
            	}
            	
            	//delfriend
            	if (args[0].equalsIgnoreCase("delfriend")){
                    player.performCommand("areashop:as delfriend" + add1 + add2);
            		done = true;
            	}
            	
            	//find
            	if (args[0].equalsIgnoreCase("find")){
                    player.performCommand("areashop:as find" + add1 + add2);
            		done = true;
            	}
            	
            	//stopsell
            	if (args[0].equalsIgnoreCase("stopsell")){
                    // stopsell is forwarded as stopresell.
                    player.performCommand("areashop:as stopresell" + add1 + add2);
            		done = true;
            	}
            	
            	//setprice
            	if (args[0].equalsIgnoreCase("setprice")){
                    player.performCommand("areashop:as setprice" + add1 + add2);
            		done = true;
            	}
            	
            	//owner
            	if (args[0].equalsIgnoreCase("owner")){
                    // owner is forwarded as setowner.
                    player.performCommand("areashop:as setowner" + add1 + add2);
            		done = true;
            	}
            	
            	//renttime
            	if (args[0].equalsIgnoreCase("renttime")){
                    // renttime is forwarded as setduration.
                    player.performCommand("areashop:as setduration" + add1 + add2);
            		done = true;
            	}
            	
            	//reload
            	if (args[0].equalsIgnoreCase("reload")){
                    player.performCommand("areashop:as reload" + add1 + add2);
            		done = true;
            	}
            	
            	//groupadd
            	if (args[0].equalsIgnoreCase("groupadd")){
                    player.performCommand("areashop:as groupadd" + add1 + add2);
            		done = true;
            	}
            	
            	//groupdel
            	if (args[0].equalsIgnoreCase("groupdel")){
                    player.performCommand("areashop:as groupdel" + add1 + add2);
            		done = true;
            	}
            	
            	//grouplist
            	if (args[0].equalsIgnoreCase("grouplist")){
                    player.performCommand("areashop:as grouplist" + add1 + add2);
            		done = true;
            	}
            	
            	//groupinfo
            	if (args[0].equalsIgnoreCase("groupinfo")){
                    player.performCommand("areashop:as groupinfo" + add1 + add2);
            		done = true;
            	}
            	
            	//schemevent
            	if (args[0].equalsIgnoreCase("schemevent")){
                    player.performCommand("areashop:as schemevent" + add1 + add2);
            		done = true;
            	}
            	
            	//addsign
            	if (args[0].equalsIgnoreCase("addsign")){
                    player.performCommand("areashop:as addsign" + add1 + add2);
            		done = true;
            	}
            	
            	//delsign
            	if (args[0].equalsIgnoreCase("delsign")){
                    player.performCommand("areashop:as delsign" + add1 + add2);
            		done = true;
            	}
            	
            	//linksigns
            	if (args[0].equalsIgnoreCase("linksigns")){
                    player.performCommand("areashop:as linksigns" + add1 + add2);
            		done = true;
            	}
            	
            	//stack
            	if (args[0].equalsIgnoreCase("stack")){
                    player.performCommand("areashop:as stack" + add1 + add2);
            		done = true;
            	}
            	
            	//setlandlord
            	if (args[0].equalsIgnoreCase("setlandlord")){
                    player.performCommand("areashop:as setlandlord" + add1 + add2);
            		done = true;
            	}
            	
            	//import
            	if (args[0].equalsIgnoreCase("import")){
                    player.performCommand("areashop:as import" + add1 + add2);
            		done = true;
            	}
            	
            	//create
            	if (args[0].equalsIgnoreCase("create") || args[0].equalsIgnoreCase("add")){
            		// b / r shorthand for buy / rent (add2 carries a leading space)
            		if (add2.equalsIgnoreCase(" b")){add2 = " buy";}
            		// Only the exact shorthands b and r are expanded; "/home create plot1 r" gives
            		// add1 " plot1" and add2 " rent", and any other type word passes through
            		// unchanged.
            		if (add2.equalsIgnoreCase(" r")){add2 = " rent";}
            		
                    // Order matters: the vertical expand runs first, then the region is defined
                    // under the name in add1, and only then does areashop add refer to that name.
                    player.performCommand("expand vert");
                    player.performCommand("region define" + add1);
                    // Type comes before name here, the reverse of the input order: the example
                    // above runs "areashop:as add rent plot1".
                    player.performCommand("areashop:as add" + add2 + add1);
                    done = true;
                }
            	
            	//remove
            	if (args[0].equalsIgnoreCase("remove") || args[0].equalsIgnoreCase("del")){
                    // The region is removed by name and then its areashop entry under the same
                    // name; add2 is ignored for remove and del.
                    player.performCommand("region remove" + add1);
                    player.performCommand("areashop:as del" + add1);
                    done = true;
            	}
            	
            	//me
            	if (args[0].equalsIgnoreCase("me")){
                    // me is matched here so both extra arguments pass through, unlike the fallback
                    // below, which forwards only the first word.
                    player.performCommand("areashop:as me" + add1 + add2);
            		done = true;
            	}
            	
            	
            	// this should always be last
            	if (!done){
              	  	// An unknown first word is treated as the argument to me: "/home someName
              	  	// extra" runs "areashop:as me someName" and drops "extra".
              	  	player.performCommand("areashop:as me " + args[0]);
            	}
            } 
            
            // A separate check rather than an else; when no arguments are given, only this command
            // runs.
            if (args.length == 0){
            	player.performCommand("areashop:as me");
            }
        }

        // Returning true means Bukkit never shows the command's usage message, whatever the input.
        return true;
    }
}
