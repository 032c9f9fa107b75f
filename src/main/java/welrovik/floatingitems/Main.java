/*
 * Lets staff tag a held item as "floating" and then blocks players from picking up tagged items
 * unless they have opted in. onEnable fills in default message strings in the config when any are
 * missing, then registers this class as its own event listener. onCommand picks its action from
 * the typed label. Both event handlers recognise a tagged item only by a "FLOATING" lore line. The
 * canpickup list is the only state shared between the pickup-toggle command and the pickup
 * handler.
 */
package welrovik.floatingitems;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
    /**
     * Players currently allowed to pick up tagged items. Nothing in the shown code saves this
     * list, so it starts empty each time the plugin object is created. The toggle only adds a
     * player who is absent, so entries never repeat.
     */
    ArrayList<Player> canpickup = new ArrayList<Player>();
	
  public void onEnable() {
    Log.info("Floating Items has been enabled.");
    
    
    // If even one of the eleven keys is missing, all eleven are rewritten below. Any customised
    // value under the keys that were present is reset to its default.
    if (!this.getConfig().contains("fi_done") ||
    		!this.getConfig().contains("fi_notair") ||
    		!this.getConfig().contains("fi_canpickup") ||
    		!this.getConfig().contains("fi_cantpickup") ||
    		!this.getConfig().contains("fi_turnoff") ||
    		!this.getConfig().contains("fi_turnon") ||
    		!this.getConfig().contains("fi_placed") ||
    		!this.getConfig().contains("fi_noperm") ||
    		!this.getConfig().contains("help_fi") ||
    		!this.getConfig().contains("help_fi_pickup") ||
    		!this.getConfig().contains("help_fi_help")) {
    	this.getConfig().set("fi_done", "Floating item done!");
    	this.getConfig().set("fi_notair", "You have to choose an item, not air!");
    	this.getConfig().set("fi_canpickup", "Now you can pick up floating items!");
    	this.getConfig().set("fi_cantpickup", "Now you cannot pick up floating items!");
    	this.getConfig().set("fi_turnoff", "To turn off, use this command again!");
    	this.getConfig().set("fi_turnon", "To turn on, use this command again!");
    	this.getConfig().set("fi_placed", "Floating item placed!");
    	this.getConfig().set("fi_noperm", "You have no permission for this command!");
    	this.getConfig().set("help_fi", "Marks the held item as floating.");
    	this.getConfig().set("help_fi_pickup", "You can pick up the floating items by turnin this command ON/OFF.");
    	this.getConfig().set("help_fi_help", "This command.");
    	this.saveConfig();
    	
    	Log.info("Floating items: Made default config.");
    }
    
    // Without this registration neither handler below would receive events.
    this.getServer().getPluginManager().registerEvents(this, this);
  }
  
  public void onDisable() {
    Log.info("Floating Items has been disabled.");
  }
  
  /**
   * The three label blocks are checked one after another, and each accepts a long name and a short
   * alias. Any player gets true even when no label matches. Other senders, such as the console,
   * get false.
   */
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	if (sender instanceof Player) {
	  Player p = (Player) sender;
	  
	  //Marking the held item as floating
	  if (label.equalsIgnoreCase("floatingitem") ||
		  label.equalsIgnoreCase("fi")) {
		  
		  if (p.hasPermission("fi.staff") ||
				  p.isOp()) {
			  
			  // An empty hand reports AIR, which has no usable item meta, so this check guards the
			  // meta edits below.
			  if (p.getItemInHand().getType() != Material.AIR) {
				  ItemStack i = p.getItemInHand();
				  ItemMeta im = i.getItemMeta();
				  // The new lore replaces any existing lore, leaving exactly the one "FLOATING"
				  // line that both handlers test for.
				  ArrayList<String> lore = new ArrayList<String>();
				  
				  lore.add("FLOATING");
				  // The name shows the material's enum name, for example "[FI] DIAMOND_SWORD".
				  im.setDisplayName(ChatColor.GOLD + "[FI] " + ChatColor.WHITE + i.getType());
				  im.setLore(lore);
				  // getItemMeta hands back a copy, so the edits reach the held stack only once the
				  // meta is set back here.
				  i.setItemMeta(im);
				  
				  p.sendMessage(ChatColor.GREEN + this.getConfig().getString("fi_done"));
				  
			  } else {
				  p.sendMessage(ChatColor.RED + this.getConfig().getString("fi_notair"));
			  }
		  } else {
			  p.sendMessage(ChatColor.RED + this.getConfig().getString("fi_noperm"));
		  }
	  }
	  
	  //Turning on/off pickup
	  if (label.equalsIgnoreCase("floatingitem-pickup") ||
			  label.equalsIgnoreCase("fi-pickup")) {
		  
		  if (p.hasPermission("fi.staff") ||
				  p.isOp()) {
			
			  // Toggles the player's entry. Each call flips it; a player without permission gets fi_noperm.
			  if (canpickup.contains(p)) {
				  canpickup.remove(p);
				  
				  p.sendMessage(ChatColor.GREEN + this.getConfig().getString("fi_cantpickup") + "\n" +
						  		this.getConfig().getString("fi_turnon"));
			  } else {
				  canpickup.add(p);
				  
				  p.sendMessage(ChatColor.GREEN + this.getConfig().getString("fi_canpickup") + "\n" +
					  		this.getConfig().getString("fi_turnoff"));
			  }
		  } else {
			  p.sendMessage(ChatColor.RED + this.getConfig().getString("fi_noperm"));
		  }
		  
	  }
	  
	  //Help
	  if (label.equalsIgnoreCase("floatingitems-help") ||
			  label.equalsIgnoreCase("fi-help")) {
		  if (p.hasPermission("fi.staff") ||
				  p.isOp()) {
			  
			  p.sendMessage(ChatColor.GOLD + "-----------------------");
			  p.sendMessage(ChatColor.AQUA + "fi: " + this.getConfig().getString("help_fi") + "\n" +
			  				"fi-pickup: " + this.getConfig().getString("help_fi_pickup") + "\n" +
			  				"fi-help: " + this.getConfig().getString("help_fi_help"));
			  p.sendMessage(ChatColor.GOLD + "-----------------------");
			  
		  } else {
			  // Non-staff players holding fi.player see only the help line for this command.
			  if (p.hasPermission("fi.player")) {
				  p.sendMessage(ChatColor.GOLD + "-----------------------");
				  p.sendMessage(ChatColor.AQUA + "fi-help: " + this.getConfig().getString("help_fi_help"));
				  p.sendMessage(ChatColor.GOLD + "-----------------------");
				  
			  } else {
				  p.sendMessage(ChatColor.RED + this.getConfig().getString("fi_noperm"));
			  }
		  }
	  }
	  return true;
	}
	return false;
  }
  
  
  //Listener
  @EventHandler
  public void onPlayerPickupItem(PlayerPickupItemEvent e) {
	  // The && chain short-circuits in order: meta is read only after hasItemMeta, and lore only
	  // after hasLore. This prevents null dereferences on plain items. A tagged item is cancelled
	  // for every player not in canpickup.
	  if (e.getItem().getItemStack().hasItemMeta() && e.getItem().getItemStack().getItemMeta().hasLore()
			  && e.getItem().getItemStack().getItemMeta().getLore().contains("FLOATING") && !canpickup.contains(e.getPlayer())) {
		  e.setCancelled(true);  
	  }
  }
  
  
  /**
   * This handler only reports the drop and never cancels it.
   */
  @EventHandler(priority = EventPriority.HIGH) 
  public void onPlayerDropItem(PlayerDropItemEvent e) {
	  if (e.getItemDrop().getItemStack().hasItemMeta() && e.getItemDrop().getItemStack().getItemMeta().hasLore()
			  && e.getItemDrop().getItemStack().getItemMeta().getLore().contains("FLOATING")) {
		  e.getPlayer().sendMessage(ChatColor.GREEN + this.getConfig().getString("fi_placed"));
		  // Reports the block coordinates of the dropped item entity at the moment of the drop.
		  e.getPlayer().sendMessage(ChatColor.AQUA + "X:" + e.getItemDrop().getLocation().getBlockX() + "\n" +
		  							"Y:" + e.getItemDrop().getLocation().getBlockY() + "\n" +
		  							"Z:" + e.getItemDrop().getLocation().getBlockZ());
		  // Shows the material both as its numeric type id and as its enum name.
		  e.getPlayer().sendMessage(ChatColor.DARK_PURPLE + "ID: " + e.getItemDrop().getItemStack().getTypeId() + "(" + e.getItemDrop().getItemStack().getType().toString() + ")");
	  }
  }
  
  
  
  
}
