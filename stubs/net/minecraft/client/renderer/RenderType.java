// Stand-in for Minecraft's RenderType: a texture to draw with, read from the classpath (assets/<namespace>/<path>).
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	public final ResourceLocation texture;

	public RenderType(ResourceLocation texture) {
		this.texture = texture;
		try (InputStream in = RenderType.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			// Throws on a missing or empty texture, unlike Minecraft, which reads no texture here.
			if (in == null || in.read() < 0)
				throw new IllegalStateException("Missing texture " + texture);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType(texture);
	}
}
