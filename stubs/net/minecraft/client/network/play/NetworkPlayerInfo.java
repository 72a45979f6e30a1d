// Stand-in for Minecraft's NetworkPlayerInfo: what the client knows of a player's game type.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private GameType gameType;

	public GameType func_178848_b() {
		return gameType;
	}
}
