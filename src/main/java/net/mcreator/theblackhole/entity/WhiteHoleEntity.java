/*
 * Defines the white hole element with sortid 2. On the client, its constructor registers the
 * renderer's model handler on the mod event bus. initElements builds the MONSTER entity type
 * "white_hole" and adds a supplier of it to the shared entities list. Each tick of a CustomEntity
 * runs the base update and then passes the entity and its world to
 * WhiteHoleOnEntityTickUpdateProcedure.
 */
package net.mcreator.theblackhole.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.theblackhole.TheblackholeModElements;
import net.mcreator.theblackhole.entity.renderer.WhiteHoleRenderer;
import net.mcreator.theblackhole.procedures.WhiteHoleOnEntityTickUpdateProcedure;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@TheblackholeModElements.ModElement.Tag
public class WhiteHoleEntity extends TheblackholeModElements.ModElement {
	/**
	 * Stays null until initElements runs.
	 */
	public static EntityType entity = null;
	public WhiteHoleEntity(TheblackholeModElements instance) {
		super(instance, 2);
		// The supplier of a Runnable means WhiteHoleRenderer is touched only when the side is the
		// client.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new WhiteHoleRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("white_hole")
				.setRegistryName("white_hole");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public void func_70030_z() {
			// The base update runs first, so the procedure sees the entity after its normal tick.
			super.func_70030_z();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			WhiteHoleOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}
	}
}
