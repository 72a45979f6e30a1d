// Stand-in for Minecraft's ParticleTypes: the three the procedures use.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
	public static final BasicParticleType field_203219_V = new BasicParticleType("squid_ink");
	public static final BasicParticleType field_197629_v = new BasicParticleType("firework");
}
