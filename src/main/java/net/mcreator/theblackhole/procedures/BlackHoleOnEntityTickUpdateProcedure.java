/*
 * Advances a black hole entity by one step each call, driven by an "age" counter kept in the
 * entity's persistent data; the radius, the number of blocks sampled, the pull strength and the
 * sound and particle amounts all scale with it. On the logical server, random points on a sphere
 * of radius age/20 are cleared, sometimes dropping a falling copy of the block or playing a sound.
 * Nearby entities are pulled toward a point 0.4 above the entity; those within one block take
 * damage and, if a white hole is in range, are moved to it or killed. At age 400 the entity is
 * removed with an explosion.
 */
package net.mcreator.theblackhole.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.theblackhole.TheblackholeMod;
import net.mcreator.theblackhole.entity.BlackHoleEntity;
import net.mcreator.theblackhole.entity.WhiteHoleEntity;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class BlackHoleOnEntityTickUpdateProcedure {
	/**
	 * Expects an Entity under "entity" and an IWorld under "world"; age is the only state carried
	 * between calls, so every size and chance below is recomputed from it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged before returning, while a key present with a null value returns
		// silently; either way nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TheblackholeMod.LOGGER.warn("Failed to load dependency entity for procedure BlackHoleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TheblackholeMod.LOGGER.warn("Failed to load dependency world for procedure BlackHoleOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		BlockState BS = Blocks.field_150350_a.func_176223_P();
		// Block offsets from the entity: RBX and RBZ are shifted outward when negative, while RX,
		// RY and RZ keep the unshifted values.
		double RBX = 0;
		double RBY = 0;
		double RBZ = 0;
		double Theta = 0;
		double Phi = 0;
		double Radius = 0;
		double DX = 0;
		double DY = 0;
		double DZ = 0;
		double RX = 0;
		double RY = 0;
		double RZ = 0;
		double WX = 0;
		double WY = 0;
		double WZ = 0;
		double WF = 0;
		// Incremented first and stored as a double, so the first call sees age 1 and the divisions
		// below are floating point; at age 30 the radius is 1.5.
		entity.getPersistentData().func_74780_a("age", entity.getPersistentData().func_74769_h("age") + 1);
		Radius = entity.getPersistentData().func_74769_h("age") / 20;
		// Samples age*3 random points per call, so the work grows linearly: 300 samples at age 100
		// and 1200 at age 400.
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().func_74769_h("age") * 3); index0++) {
			// Block edits, falling blocks and sounds happen only on the server side; on the client
			// this loop does nothing.
			if (!world.func_201670_d()) {
				// Whole-degree angles from 0 to 359; Theta is measured from the vertical, so
				// cos(Theta) gives the height and sin(Theta) the horizontal distance, which Phi
				// splits between x and z.
				Theta = new Random().nextInt(360);
				Phi = new Random().nextInt(360);
				RBX = Math.sin(Math.toRadians(Theta)) * Math.cos(Math.toRadians(Phi)) * Radius;
				RBY = Math.cos(Math.toRadians(Theta)) * Radius;
				RBZ = Math.sin(Math.toRadians(Theta)) * Math.sin(Math.toRadians(Phi)) * Radius;
				RX = RBX;
				RY = RBY;
				RZ = RBZ;
				// Pushes a negative offset one unit further out before BlockPos floors the sum, so
				// on the negative x and z sides the cleared block lies one block farther out; with
				// the entity at x 10.5, an offset of -2.3 would hit block 8 but now hits block 7.
				if (RBX < 0) {
					RBX = RBX - 1;
				}
				if (RBZ < 0) {
					RBZ = RBZ - 1;
				}
				BS = world.func_180495_p(new BlockPos((entity.func_226277_ct_() + RBX), (entity.func_226278_cu_() + RBY),
						(entity.func_226281_cx_() + RBZ)));
				// Samples whose material matches that constant are skipped, so they produce no
				// falling block and no sound.
				if (BS.func_185904_a() != Material.field_151579_a) {
					// Flag 3 both notifies neighbours and sends the change to clients.
					world.func_180501_a(new BlockPos((entity.func_226277_ct_() + RBX), (entity.func_226278_cu_() + RBY),
							(entity.func_226281_cx_() + RBZ)), Blocks.field_150350_a.func_176223_P(), 3);
					// Roughly one cleared block in 50 spawns a falling entity carrying the old
					// state BS, placed at the unshifted offset plus 0.5.
					if (new Random().nextInt(50) == 25) {
						if (world instanceof ServerWorld) {
							FallingBlockEntity blockToSpawn = new FallingBlockEntity((World) world, entity.func_226277_ct_() + (RX + 0.5),
									entity.func_226278_cu_() + (RY + 0.5), entity.func_226281_cx_() + (RZ + 0.5), BS);
							blockToSpawn.field_145812_b = 1;
							world.func_217376_c(blockToSpawn);
						}
					}
					// Ages up to 370 may play a beacon sound for each cleared block, only age
					// exactly 400 plays the end-portal sound, and ages 371 to 399 play none.
					if (entity.getPersistentData().func_74769_h("age") <= 370) {
						// The -1 and +1 cancel, so the chance is one in round((400-age)/8), with
						// the target round((400-age)/16) always inside that range. At age 200 the
						// bound is 25 and the target 13, a 1-in-25 chance; at age 370 the bound is
						// 4 (3.75 rounded) and the target 2, a 1-in-4 chance.
						if (new Random().nextInt((int) (Math.round((400 - entity.getPersistentData().func_74769_h("age")) / 8) - 1) + 1) == Math
								.round((400 - entity.getPersistentData().func_74769_h("age")) / 16)) {
							// Even split between the activate and deactivate sounds; volume is
							// age/160 and pitch is age/50 plus 0 to 2.0 in steps of 0.1, so at age
							// 160 the volume is 1.0 and the pitch lies between 3.2 and 5.2.
							if (new Random().nextInt(2) == 1) {
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null,
											new BlockPos((entity.func_226277_ct_() + (RX + 0.5)),
													(entity.func_226278_cu_() + (RY + 0.5)),
													(entity.func_226281_cx_() + (RZ + 0.5))),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.beacon.activate")),
											SoundCategory.BLOCKS, (float) (entity.getPersistentData().func_74769_h("age") / 160),
											(float) ((entity.getPersistentData().func_74769_h("age") / 50) + new Random().nextInt(21) * 0.1));
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_() + (RX + 0.5),
											entity.func_226278_cu_() + (RY + 0.5), entity.func_226281_cx_() + (RZ + 0.5),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.beacon.activate")),
											SoundCategory.BLOCKS, (float) (entity.getPersistentData().func_74769_h("age") / 160),
											(float) ((entity.getPersistentData().func_74769_h("age") / 50) + new Random().nextInt(21) * 0.1), false);
								}
							} else {
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null,
											new BlockPos((entity.func_226277_ct_() + (RX + 0.5)),
													(entity.func_226278_cu_() + (RY + 0.5)),
													(entity.func_226281_cx_() + (RZ + 0.5))),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.beacon.deactivate")),
											SoundCategory.BLOCKS, (float) (entity.getPersistentData().func_74769_h("age") / 160),
											(float) ((entity.getPersistentData().func_74769_h("age") / 50) + new Random().nextInt(21) * 0.1));
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_() + (RX + 0.5),
											entity.func_226278_cu_() + (RY + 0.5), entity.func_226281_cx_() + (RZ + 0.5),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.beacon.deactivate")),
											SoundCategory.BLOCKS, (float) (entity.getPersistentData().func_74769_h("age") / 160),
											(float) ((entity.getPersistentData().func_74769_h("age") / 50) + new Random().nextInt(21) * 0.1), false);
								}
							}
						}
					} else if (entity.getPersistentData().func_74769_h("age") == 400) {
						// Plays once for each block cleared in the age-400 call, so it can sound
						// several times at once, at volume 10 and pitch 2.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
									entity.func_226281_cx_()),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.end_portal.spawn")),
									SoundCategory.BLOCKS, 10, 2);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.end_portal.spawn")),
									SoundCategory.BLOCKS, 10, 2, false);
						}
					}
				}
			}
		}
		// Every entity query uses a cube centered 0.4 above the entity with side age/10 + 6, which
		// means a half-width of age/20 + 3; at age 100 it reaches 8 blocks each way.
		if (world
				.func_175647_a(
						WhiteHoleEntity.CustomEntity.class, new AxisAlignedBB(
								entity.func_226277_ct_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226278_cu_() + 0.4D - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226281_cx_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226277_ct_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226278_cu_() + 0.4D + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226281_cx_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2),
						null)
				.stream().sorted(new Object() {
					// Orders by squared distance to the shared center, which gives the same order
					// as true distance.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.4D, entity.func_226281_cx_())).findFirst().orElse(null) != null) {
			// Runs the same search again and takes the nearest white hole's x; the y and z lines
			// below repeat it.
			WX = world
					.func_175647_a(
							WhiteHoleEntity.CustomEntity.class, new AxisAlignedBB(
									entity.func_226277_ct_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226278_cu_() + 0.4D - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226281_cx_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226277_ct_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226278_cu_() + 0.4D + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226281_cx_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2),
							null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.4D, entity.func_226281_cx_())).findFirst().orElse(null)
							.func_226277_ct_();
			WY = world
					.func_175647_a(
							WhiteHoleEntity.CustomEntity.class, new AxisAlignedBB(
									entity.func_226277_ct_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226278_cu_() + 0.4D - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226281_cx_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226277_ct_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226278_cu_() + 0.4D + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226281_cx_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2),
							null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.4D, entity.func_226281_cx_())).findFirst().orElse(null)
							.func_226278_cu_();
			WZ = world
					.func_175647_a(
							WhiteHoleEntity.CustomEntity.class, new AxisAlignedBB(
									entity.func_226277_ct_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226278_cu_() + 0.4D - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226281_cx_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226277_ct_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226278_cu_() + 0.4D + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
									entity.func_226281_cx_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2),
							null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.4D, entity.func_226281_cx_())).findFirst().orElse(null)
							.func_226281_cx_();
			WF = 1;
		} else {
			WF = 0;
		}
		// Candidates arrive nearest first, and each one is handled on its own.
		for (Entity entityiterator : world
				.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226278_cu_() + 0.4D - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226281_cx_() - ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226277_ct_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226278_cu_() + 0.4D + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2,
								entity.func_226281_cx_() + ((entity.getPersistentData().func_74769_h("age") / 10) + 6) / 2),
						null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.4D, entity.func_226281_cx_()))
				.collect(Collectors.toList())) {
			// Skips every black hole, including the one being updated, and players in creative or
			// spectator mode.
			if (!(entityiterator instanceof BlackHoleEntity.CustomEntity) && !new Object() {
				// Server players are checked by their server-side game mode; on the client, the
				// mode comes from the connection's player list, and a missing entry counts as no
				// match.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entityiterator) && !new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entityiterator)) {
				DX = Math.abs(entityiterator.func_226277_ct_() - entity.func_226277_ct_());
				DY = Math.abs(entityiterator.func_226278_cu_() - (entity.func_226278_cu_() + 0.4));
				DZ = Math.abs(entityiterator.func_226281_cx_() - entity.func_226281_cx_());
				// Within one block of the center, an entity is damaged on every call; the
				// white-hole branch runs only when WF is 1.
				if (Math.sqrt(DX * DX + (DY * DY + DZ * DZ)) <= 1) {
					if (WF == 1) {
						// On one call in ten, the entity moves to the white hole's exact position;
						// otherwise players are killed, and entities other than players and white
						// holes are removed on the server.
						if (new Random().nextInt(10) == 5) {
							entityiterator.func_70634_a(WX, WY, WZ);
							// Server players also get the new position and their current rotation
							// sent over their connection.
							if (entityiterator instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a(WX, WY, WZ, entityiterator.field_70177_z, entityiterator.field_70125_A,
										Collections.emptySet());
							}
						} else {
							if (entityiterator instanceof PlayerEntity)
								entityiterator.func_174812_G();
							else if (!(entityiterator instanceof WhiteHoleEntity.CustomEntity) && !entityiterator.field_70170_p.func_201670_d())
								entityiterator.func_70106_y();
						}
					}
					// Damage equals the current age, rising from 1 to 400 over the lifetime, and
					// applies even when no white hole is near.
					entityiterator.func_70097_a(DamageSource.field_76368_d, (float) entity.getPersistentData().func_74769_h("age"));
				}
				// The pull radius is age/20 + 2, always one block short of the query cube's
				// half-width; at age 100 that is 7 against 8.
				if (Math.sqrt(DX * DX + (DY * DY + DZ * DZ)) <= Radius + 2) {
					// Replaces the velocity with a pull scaled by age/800, which is 0.125 at age
					// 100 and 0.5 at age 400. The angle reduces to 270 degrees minus atan2(dx,
					// dz), so the horizontal part points back at the center: with dx 4 and dz 0
					// the angle is 180, giving x motion of -4 times the scale and z motion of 0.
					// The vertical part is the signed gap to the center times the same scale.
					entityiterator
							.func_213293_j(
									Math.abs(entityiterator.func_226277_ct_() - entity.func_226277_ct_())
											* (entity.getPersistentData().func_74769_h("age") / 800)
											* Math.cos((180 - Math
													.toDegrees(Math.atan2(entityiterator.func_226277_ct_() - entity.func_226277_ct_(),
															entityiterator.func_226281_cx_() - entity.func_226281_cx_()))
													+ 90) * (Math.PI / 180)),
									((entity.func_226278_cu_() + 0.4) - entityiterator.func_226278_cu_())
											* (entity.getPersistentData().func_74769_h("age") / 800),
									Math.abs(entityiterator.func_226281_cx_() - entity.func_226281_cx_())
											* (entity.getPersistentData().func_74769_h("age") / 800)
											* Math.sin((180 - Math
													.toDegrees(Math.atan2(entityiterator.func_226277_ct_() - entity.func_226277_ct_(),
															entityiterator.func_226281_cx_() - entity.func_226281_cx_()))
													+ 90) * (Math.PI / 180)));
				}
			}
		}
		if (!world.func_201670_d()) {
			// Particle count is age/5 truncated, and the vertical spread equals the radius, so age
			// 100 gives 20 particles spread 5 blocks.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, entity.func_226277_ct_(), entity.func_226278_cu_(),
						entity.func_226281_cx_(), (int) (entity.getPersistentData().func_74769_h("age") / 5), 0, entity.getPersistentData().func_74769_h("age") / 20, 0, 0);
			// Using >= still ends the entity if the stored age is ever above 400.
			if (entity.getPersistentData().func_74769_h("age") >= 400) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
				// The strength-8 explosion uses the point 0.4 above the entity cast to int, which
				// truncates toward zero, so x -3.7 becomes -3.
				if (world instanceof World && !((World) world).field_72995_K)
					((World) world).func_217385_a(null, (int) entity.func_226277_ct_(), (int) (entity.func_226278_cu_() + 0.4), (int) entity.func_226281_cx_(),
							8, Explosion.Mode.DESTROY);
				// Final burst of 4000 particles spread age/200 on each axis, which is 2 at age
				// 400.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, entity.func_226277_ct_(), entity.func_226278_cu_(),
							entity.func_226281_cx_(), 4000, entity.getPersistentData().func_74769_h("age") / 200, entity.getPersistentData().func_74769_h("age") / 200,
							entity.getPersistentData().func_74769_h("age") / 200, 0);
			}
		}
	}
}
