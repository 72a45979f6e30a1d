// Stand-in for Forge's ModelRegistryEvent: posted on the mod event bus when the client registers models.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
