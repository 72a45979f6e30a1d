// Stand-in for Minecraft's GameType.
package net.minecraft.world;

public enum GameType {
	SURVIVAL, CREATIVE, SPECTATOR
}
