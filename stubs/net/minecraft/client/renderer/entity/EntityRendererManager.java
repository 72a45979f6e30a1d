// Stand-in for Minecraft's EntityRendererManager: handed to render factories, holds nothing here.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
