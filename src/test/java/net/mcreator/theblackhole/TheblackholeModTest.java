/*
 * Checks the mod's behaviour in a ServerWorld driven by hand. Example.load runs once before all
 * tests. Each test builds its own world, spawns holes and players with Example's helpers at given
 * coordinates, advances the world a set number of ticks and asserts on blocks, health, motion,
 * fire, removal, explosions or render textures.
 */
package net.mcreator.theblackhole;

import static net.mcreator.theblackhole.example.Example.player;
import static net.mcreator.theblackhole.example.Example.render;
import static net.mcreator.theblackhole.example.Example.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.theblackhole.entity.BlackHoleEntity;
import net.mcreator.theblackhole.entity.WhiteHoleEntity;
import net.mcreator.theblackhole.example.Example;
import net.mcreator.theblackhole.itemgroup.TheBlackHoleCreativeTabItemGroup;
import net.mcreator.theblackhole.procedures.BlackHoleOnEntityTickUpdateProcedure;
import net.mcreator.theblackhole.procedures.WhiteHoleOnEntityTickUpdateProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class TheblackholeModTest {
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		Example.load();
	}

	/**
	 * Calls world.tick exactly ticks times; zero or a negative count does nothing.
	 */
	static void tick(ServerWorld world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	/**
	 * Passes only at the starting health of 20, zero x and y motion and no fire; z motion is not
	 * checked.
	 */
	static void assertUntouched(ServerPlayerEntity player) {
		assertEquals(20, player.func_110143_aJ());
		assertEquals(0, player.func_213322_ci().field_72450_a);
		assertEquals(0, player.func_213322_ci().field_72448_b);
		assertFalse(player.func_70027_ad());
	}

	@Test
	void loadingRegistersTheModsPartsAndTheTabShowsTheCore() {
		Item core = ForgeRegistries.ITEMS.getValue(new ResourceLocation("theblackhole:black_hole_core"));
		// assertSame proves the registry holds the very objects the elements built.
		assertSame(BlackHoleEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("theblackhole:black_hole")));
		assertSame(WhiteHoleEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("theblackhole:white_hole")));
		assertSame(core, TheBlackHoleCreativeTabItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(TheBlackHoleCreativeTabItemGroup.tab, core.func_77640_w());
	}

	@Test
	void blackHoleEatsBlocksPullsAndHurtsSurvivalPlayersThenExplodesAtAge400() {
		ServerWorld world = new ServerWorld();
		// The four stone blocks under the hole, with x and z each 0 or -1; one of them turning to
		// air after a tick is enough.
		BlockPos[] under = { new BlockPos(0, 0, 0), new BlockPos(-1, 0, 0), new BlockPos(0, 0, -1), new BlockPos(-1, 0, -1) };
		for (BlockPos pos : under)
			world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);
		Entity hole = spawn(world, BlackHoleEntity.entity.func_200721_a(world), 0.5, 0.5, 0.5);
		// Survival players two blocks east and at the centre, a creative one half a block off in
		// z, a spectator just above; only survival ones may change.
		ServerPlayerEntity near = player(world, GameType.SURVIVAL, 2.5, 0.9, 0.5);
		ServerPlayerEntity inside = player(world, GameType.SURVIVAL, 0.5, 0.9, 0.5);
		ServerPlayerEntity creative = player(world, GameType.CREATIVE, 0.5, 0.9, 1.0);
		ServerPlayerEntity spectator = player(world, GameType.SPECTATOR, 0.5, 1.2, 0.5);
		world.tick();
		assertTrue(Arrays.stream(under).anyMatch(pos -> world.func_180495_p(pos) == Blocks.field_150350_a.func_176223_P()));
		// Negative x motion means near, at x 2.5, was pulled west toward the hole at x 0.5.
		assertTrue(near.func_213322_ci().field_72450_a < 0);
		assertTrue(inside.func_110143_aJ() < 20);
		assertUntouched(creative);
		assertUntouched(spectator);
		// After 1 + 398 = 399 ticks the hole lives with no explosion; the 400th tick removes it
		// and records one explosion.
		tick(world, 398);
		assertTrue(hole.func_70089_S());
		assertEquals(Collections.emptyList(), world.explosions);
		world.tick();
		assertFalse(hole.func_70089_S());
		assertEquals(Collections.singletonList("8.0 DESTROY at 0.0, 0.0, 0.0"), world.explosions);
	}

	@Test
	void aPlayerFallingIntoABlackHoleComesOutOfAWhiteHoleInRangeOrDies() {
		ServerWorld world = new ServerWorld();
		spawn(world, BlackHoleEntity.entity.func_200721_a(world), 0.5, 0.5, 0.5);
		spawn(world, WhiteHoleEntity.entity.func_200721_a(world), 3.0, 0.5, 0.5);
		List<ServerPlayerEntity> players = new ArrayList<>();
		// Five survival players at the black hole's centre, with the white hole 2.5 blocks east.
		for (int i = 0; i < 5; i++)
			players.add(player(world, GameType.SURVIVAL, 0.5, 0.9, 0.5));
		world.tick();
		for (ServerPlayerEntity player : players) {
			assertFalse(player.removed);
			// && binds tighter than ||, so each player is either dead at 0 health or moved exactly
			// to the white hole at 3.0, 0.5, 0.5.
			assertTrue(player.func_110143_aJ() == 0 || player.func_226277_ct_() == 3.0 && player.func_226278_cu_() == 0.5 && player.func_226281_cx_() == 0.5);
		}
	}

	@Test
	void whiteHolePushesBurnsAndHurtsUnlessABlackHoleIsInRange() {
		ServerWorld world = new ServerWorld();
		spawn(world, WhiteHoleEntity.entity.func_200721_a(world), 0.5, 0.5, 0.5);
		ServerPlayerEntity player = player(world, GameType.SURVIVAL, 2.5, 0.9, 0.5);
		// Two blocks from the white hole, four ticks must push the player east and up, set it
		// burning and hurt it.
		tick(world, 4);
		assertTrue(player.func_213322_ci().field_72450_a > 0);
		assertTrue(player.func_213322_ci().field_72448_b > 0);
		assertTrue(player.func_70027_ad());
		assertTrue(player.func_110143_aJ() < 20);

		ServerWorld paired = new ServerWorld();
		spawn(paired, WhiteHoleEntity.entity.func_200721_a(paired), 0.5, 0.5, 0.5);
		// A black hole 2.5 blocks west of the white hole leaves the same player untouched.
		spawn(paired, BlackHoleEntity.entity.func_200721_a(paired), -2.0, 0.5, 0.5);
		ServerPlayerEntity spared = player(paired, GameType.SURVIVAL, 2.5, 0.9, 0.5);
		tick(paired, 4);
		assertUntouched(spared);
	}

	@Test
	void proceduresWithoutTheirWorldDoNothing() {
		Entity hole = BlackHoleEntity.entity.func_200721_a(new ServerWorld());
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", hole);
		// Without "world" neither procedure may write "age", which therefore reads as 0.
		BlackHoleOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		WhiteHoleOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		assertEquals(0, hole.getPersistentData().func_74769_h("age"));
	}

	@Test
	void renderersReadTheirTextureAndItsGlowingLayer() {
		// Each render must use the entity's texture first, then its light texture.
		assertEquals(Arrays.asList(new ResourceLocation("theblackhole:textures/black_hole.png"), new ResourceLocation("theblackhole:textures/black_hole_light.png")),
				render(BlackHoleEntity.entity.func_200721_a(new ServerWorld())));
		assertEquals(Arrays.asList(new ResourceLocation("theblackhole:textures/white_hole.png"), new ResourceLocation("theblackhole:textures/white_hole_light.png")),
				render(WhiteHoleEntity.entity.func_200721_a(new ServerWorld())));
	}
}
