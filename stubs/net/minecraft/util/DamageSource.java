// Stand-in for Minecraft's DamageSource: the two the procedures use.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76368_d = new DamageSource("inWall");
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}
}
