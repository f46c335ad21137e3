// Bukkit stand-in.
package org.bukkit.event.player;

/**
 * Carries no player, unlike Bukkit's join event.
 */
public class PlayerJoinEvent {
}
