// Stand-in for Forge's DistExecutor: runs code on the side it names; this stand-in plays the client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	public static Dist dist = Dist.CLIENT;

	public static void runWhenOn(Dist side, Supplier<Runnable> toRun) {
		if (side == dist)
			toRun.get().run();
	}
}
