// Stand-in for Minecraft's DamageSource: the ones the procedures and the kill command use.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76368_d = new DamageSource("inWall");
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}
}
