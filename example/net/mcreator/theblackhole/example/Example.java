/*
 * Builds the mod and then runs it through three scenes. load makes the loading context and then
 * the mod, and posts the item, entity and model events on that context's bus. main reads the
 * registries and the static entity types only after load, then renders each hole and calls play
 * once per scene. play gives each scene a fresh ServerWorld, so no blocks, entities, sounds or
 * particles carry over between scenes. spawn places an entity and adds it to the world's list,
 * which is what ServerWorld.tick walks.
 */
package net.mcreator.theblackhole.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.theblackhole.TheblackholeMod;
import net.mcreator.theblackhole.entity.BlackHoleEntity;
import net.mcreator.theblackhole.entity.WhiteHoleEntity;
import net.mcreator.theblackhole.itemgroup.TheBlackHoleCreativeTabItemGroup;
import net.mcreator.theblackhole.procedures.BlackHoleOnEntityTickUpdateProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays Forge's and the game's part: loads the mod, registers its parts, spawns the holes in a world, ticks them and prints what happened. */
public class Example {
	public static TheblackholeMod load() throws ReflectiveOperationException {
		Class<?> modClass = Class.forName("net.mcreator.theblackhole.TheblackholeMod");
		// The context is built before the mod: setRegistryName and WhiteHoleEntity's constructor
		// reach it through FMLJavaModLoadingContext.get(), which returns the last context built,
		// so the mod id comes from the @Mod value.
		IEventBus bus = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value()).getModEventBus();
		TheblackholeMod mod = (TheblackholeMod) modClass.getConstructor().newInstance();
		// Posted only after the mod is constructed, so that handlers registered on this bus during
		// construction receive these events.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new ModelRegistryEvent());
		return mod;
	}

	public static <T extends Entity> T spawn(ServerWorld world, T entity, double x, double y, double z) {
		// The position is set before the entity is added, so the first tick already sees it in
		// place.
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	public static ServerPlayerEntity player(ServerWorld world, GameType gameType, double x, double y, double z) {
		PlayerInteractionManager manager = new PlayerInteractionManager();
		manager.func_73076_a(gameType);
		// Each player gets a random UUID and is named after its game type, so two survival players
		// stay distinct.
		return spawn(world, new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), gameType.name()), manager), x, y, z);
	}

	/** Renders the entity through the factory that its renderer registered; answers the textures read. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<ResourceLocation> render(Entity entity) {
		List<ResourceLocation> textures = new ArrayList<>();
		EntityRenderer renderer = RenderingRegistry.entityRenderers.get(entity.func_200600_R()).createRenderFor(new EntityRendererManager());
		// Each time the renderer asks for a buffer, the lambda records that RenderType's texture,
		// so a texture asked for twice is listed twice.
		renderer.func_225623_a_(entity, 0, 0, new MatrixStack(), type -> {
			textures.add(type.texture);
			return new IVertexBuilder() {
			};
		}, 15728880);
		return textures;
	}

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Registered items " + ForgeRegistries.ITEMS.getKeys() + ", entities " + ForgeRegistries.ENTITIES.getKeys());
		System.out.println("Creative tab icon: " + TheBlackHoleCreativeTabItemGroup.tab.func_78016_d().func_77973_b().getRegistryName());
		for (EntityType<?> type : new EntityType<?>[]{BlackHoleEntity.entity, WhiteHoleEntity.entity})
			System.out.println(type.getRegistryName() + " renderer read " + render(type.func_200721_a(new ServerWorld())));
		play("Black hole", BlackHoleEntity.entity, null);
		play("White hole", WhiteHoleEntity.entity, null);
		play("Black hole with a white hole 2.5 blocks off", BlackHoleEntity.entity, WhiteHoleEntity.entity);
		System.out.println("\nA procedure called without its entity or world:");
		BlackHoleOnEntityTickUpdateProcedure.executeProcedure(new HashMap<>());
	}

	/** A hole in the middle of a 9x9x9 block of stone, a survival player 2 blocks off and a creative one within a block; with another hole 2.5 blocks off, a survival player in the hole too. */
	static void play(String title, EntityType<?> hole, EntityType<?> other) {
		System.out.println("\n== " + title);
		ServerWorld world = new ServerWorld();
		// Blocks run from -4 to 4 on each axis, so there are 9 × 9 × 9 = 729 stone blocks.
		for (int x = -4; x <= 4; x++)
			for (int y = -4; y <= 4; y++)
				for (int z = -4; z <= 4; z++)
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 3);
		// The hole sits at the centre of block (0, 0, 0).
		Entity center = spawn(world, hole.func_200721_a(world), 0.5, 0.5, 0.5);
		// The second hole goes at x 3.0, which is 2.5 blocks from the first along x.
		Entity far = other == null ? null : spawn(world, other.func_200721_a(world), 3.0, 0.5, 0.5);
		Map<String, ServerPlayerEntity> players = new HashMap<>();
		players.put("survival player 2 blocks off", player(world, GameType.SURVIVAL, 2.5, 0.9, 0.5));
		// This player is 0.5 blocks from the hole along z.
		players.put("creative player in range", player(world, GameType.CREATIVE, 0.5, 0.9, 1.0));
		if (far != null)
			players.put("survival player in the hole", player(world, GameType.SURVIVAL, 0.5, 0.9, 0.5));
		int ticks = 0;
		// The loop ends only once each hole has died, so a hole that never dies keeps it going.
		while (center.func_70089_S() || far != null && far.func_70089_S()) {
			world.tick();
			if (++ticks == 1)
				players.forEach((name, player) -> System.out.println("after 1 tick, " + name + ": " + describe(player)));
		}
		// Any position in the cube that now reads as air counts as eaten, because unset positions
		// read as air.
		int eaten = 0;
		for (int x = -4; x <= 4; x++)
			for (int y = -4; y <= 4; y++)
				for (int z = -4; z <= 4; z++)
					eaten += world.func_180495_p(new BlockPos(x, y, z)) == Blocks.field_150350_a.func_176223_P() ? 1 : 0;
		// func_175647_a leaves out removed entities, so only falling blocks still present inside
		// the ±50 box are counted.
		System.out.println("gone after " + ticks + " ticks; stone blocks eaten: " + eaten + " of 729; falling blocks set loose: "
				+ world.func_175647_a(FallingBlockEntity.class, new AxisAlignedBB(-50, -50, -50, 50, 50, 50), null).size());
		System.out.println("sounds: " + count(world.sounds));
		System.out.println("particles: " + count(world.particles));
		System.out.println("explosions: " + world.explosions);
		players.forEach((name, player) -> System.out.println("at the end, " + name + ": " + describe(player)));
	}

	static String describe(ServerPlayerEntity player) {
		return String.format("health %.1f, motion (%.4f, %.4f, %.4f), at (%.1f, %.1f, %.1f), %s%s", player.func_110143_aJ(), player.func_213322_ci().field_72450_a,
				player.func_213322_ci().field_72448_b, player.func_213322_ci().field_72449_c, player.func_226277_ct_(), player.func_226278_cu_(),
				player.func_226281_cx_(), player.func_70027_ad() ? "burning" : "not burning", player.removed ? ", removed" : "");
	}

	static Map<String, Long> count(List<String> records) {
		// Identical records are grouped into a TreeMap, so names print sorted: ["b", "a", "b"]
		// gives {a=1, b=2}.
		return records.stream().collect(Collectors.groupingBy(record -> record, TreeMap::new, Collectors.counting()));
	}
}
