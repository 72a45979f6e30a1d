/*
 * Registers the client-side renderer for BlackHoleEntity and defines the model it draws. When
 * ModelRegistryEvent fires, the handler gives RenderingRegistry a factory that wraps a new
 * Modelblack_hole in a MobRenderer. That renderer has a fixed texture and a GlowingLayer that
 * draws the same model again with a second texture at a constant light value. The model's
 * constructor builds a tree of parts under one root. Each frame the setup method turns the core,
 * its light shell and the whole root by the entity's age, and the render method draws only the
 * root, which carries every child part with it.
 */
package net.mcreator.theblackhole.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.theblackhole.entity.BlackHoleEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BlackHoleRenderer {
	/**
	 * registerModels is an instance method, so it runs only when an instance of this class is
	 * registered on the event bus; registering the class itself would not call it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that RenderingRegistry calls with a render manager; each
			// call builds a fresh renderer with its own Modelblack_hole.
			RenderingRegistry.registerEntityRenderingHandler(BlackHoleEntity.entity, renderManager -> {
				// 0.3f is the shadow size passed to MobRenderer.
				return new MobRenderer(renderManager, new Modelblack_hole(), 0.3f) {
					{
						// The instance initializer adds the layer while the renderer is being
						// built; passing this lets the layer reach this renderer's model later.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity of this type gets the same texture, because the entity
						// argument is never read.
						return new ResourceLocation("theblackhole:textures/black_hole.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * Draws the shared model a second time into a buffer obtained for the light texture.
		 * packedLightIn is ignored in favour of the constant 15728640, so the glow does not change
		 * with the light at the entity's position.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
				float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("theblackhole:textures/black_hole_light.png")));
			// The four 1s are colour and alpha, but Modelblack_hole's render method never forwards
			// them, so they change nothing here.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * The root black_hole holds core, core_light and six ring pivots, and each ring holds one flat
	 * main square. The squares form pairs with widths 24, 32 and 40.
	 */
	public static class Modelblack_hole extends EntityModel<Entity> {
		private final ModelRenderer black_hole;
		private final ModelRenderer core;
		private final ModelRenderer core_light;
		private final ModelRenderer ring0;
		private final ModelRenderer main0;
		private final ModelRenderer ring1;
		private final ModelRenderer main1;
		private final ModelRenderer ring2;
		private final ModelRenderer main2;
		private final ModelRenderer ring3;
		private final ModelRenderer main3;
		private final ModelRenderer ring4;
		private final ModelRenderer main4;
		private final ModelRenderer ring5;
		private final ModelRenderer main5;

		public Modelblack_hole() {
			field_78090_t = 128;
			field_78089_u = 128;

			black_hole = new ModelRenderer(this);
			// Every other part hangs off this root, so their positions are offsets from it.
			black_hole.func_78793_a(0.0F, 23.0F, 0.0F);

			core = new ModelRenderer(this);
			core.func_78793_a(0.0F, 0.0F, 0.0F);
			black_hole.func_78792_a(core);
			core.func_78784_a(0, 0).func_228303_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			core_light = new ModelRenderer(this);
			core_light.func_78793_a(0.0F, 0.0F, 0.0F);
			black_hole.func_78792_a(core_light);
			// Each of these six boxes has one zero extent, so each is a flat face. Together they
			// enclose a hollow 8-unit cube from y -7 to 1, one unit larger on every side than the
			// 6-unit core box.
			core_light.func_78784_a(-8, 12).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 0.0F, 8.0F, 0.0F, false);
			core_light.func_78784_a(-8, 20).func_228303_a_(-4.0F, 1.0F, -4.0F, 8.0F, 0.0F, 8.0F, 0.0F, false);
			core_light.func_78784_a(0, 28).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 8.0F, 0.0F, 0.0F, false);
			core_light.func_78784_a(0, 28).func_228303_a_(-4.0F, -7.0F, -4.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);
			core_light.func_78784_a(0, 44).func_228303_a_(-4.0F, -7.0F, 4.0F, 8.0F, 8.0F, 0.0F, 0.0F, false);
			core_light.func_78784_a(0, 44).func_228303_a_(4.0F, -7.0F, -4.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);

			ring0 = new ModelRenderer(this);
			// Ring pivots alternate between y -3.05 and -2.95, so the two squares of each pair sit
			// 0.1 apart rather than in exactly the same plane.
			ring0.func_78793_a(0.0F, -3.05F, 0.0F);
			black_hole.func_78792_a(ring0);

			main0 = new ModelRenderer(this);
			main0.func_78793_a(0.0F, 0.0F, 0.0F);
			ring0.func_78792_a(main0);
			// 0.7854 is about π/4. main1 uses -2.3562, about -3π/4, which is π further round, so
			// the pair shows one tilted square with its two faces pointing opposite ways.
			setRotationAngle(main0, 0.0F, 0.0F, 0.7854F);
			main0.func_78784_a(0, 0).func_228303_a_(-12.0F, 0.0F, -12.0F, 24.0F, 0.0F, 24.0F, 0.0F, false);

			ring1 = new ModelRenderer(this);
			ring1.func_78793_a(0.0F, -2.95F, 0.0F);
			black_hole.func_78792_a(ring1);

			main1 = new ModelRenderer(this);
			main1.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(main1);
			setRotationAngle(main1, 0.0F, 0.0F, -2.3562F);
			main1.func_78784_a(0, 0).func_228303_a_(-12.0F, 0.0F, -12.0F, 24.0F, 0.0F, 24.0F, 0.0F, false);

			ring2 = new ModelRenderer(this);
			ring2.func_78793_a(0.0F, -3.05F, 0.0F);
			black_hole.func_78792_a(ring2);

			main2 = new ModelRenderer(this);
			main2.func_78793_a(0.0F, 0.0F, 0.0F);
			ring2.func_78792_a(main2);
			// -0.7854 and main3's 2.3562 again differ by about π, repeating the same
			// opposite-facing pairing for the 32-wide squares.
			setRotationAngle(main2, 0.0F, 0.0F, -0.7854F);
			main2.func_78784_a(-8, 24).func_228303_a_(-16.0F, 0.0F, -16.0F, 32.0F, 0.0F, 32.0F, 0.0F, false);

			ring3 = new ModelRenderer(this);
			ring3.func_78793_a(0.0F, -2.95F, 0.0F);
			black_hole.func_78792_a(ring3);

			main3 = new ModelRenderer(this);
			main3.func_78793_a(0.0F, 0.0F, 0.0F);
			ring3.func_78792_a(main3);
			setRotationAngle(main3, 0.0F, 0.0F, 2.3562F);
			main3.func_78784_a(-8, 24).func_228303_a_(-16.0F, 0.0F, -16.0F, 32.0F, 0.0F, 32.0F, 0.0F, false);

			ring4 = new ModelRenderer(this);
			ring4.func_78793_a(0.0F, -3.05F, 0.0F);
			black_hole.func_78792_a(ring4);

			main4 = new ModelRenderer(this);
			main4.func_78793_a(0.0F, 0.0F, 0.0F);
			ring4.func_78792_a(main4);
			main4.func_78784_a(-16, 56).func_228303_a_(-20.0F, 0.0F, -20.0F, 40.0F, 0.0F, 40.0F, 0.0F, false);

			ring5 = new ModelRenderer(this);
			ring5.func_78793_a(0.0F, -2.95F, 0.0F);
			black_hole.func_78792_a(ring5);
			// Here the turn of about π is put on the ring pivot, not on its square. main4 and
			// main5 stay unrotated, so the widest pair ends up facing opposite ways like the
			// others.
			setRotationAngle(ring5, 0.0F, 0.0F, -3.1416F);

			main5 = new ModelRenderer(this);
			main5.func_78793_a(0.0F, 0.0F, 0.0F);
			ring5.func_78792_a(main5);
			main5.func_78784_a(-16, 56).func_228303_a_(-20.0F, 0.0F, -20.0F, 40.0F, 0.0F, 40.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is drawn, and its children are drawn with it. The red, green, blue and
			// alpha parameters are dropped.
			black_hole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns all three angles at once. The setup method later writes the middle one directly
		 * to spin parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Example: at ageInTicks 40 the core and core_light are at angle 40 relative to the root,
		 * while the root is at 2.0, because it turns 20 times slower. The rings get no angle here,
		 * so they keep their constructor tilts and turn only with the root.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			core.field_78796_g = ageInTicks;
			black_hole.field_78796_g = ageInTicks / 20f;
			core_light.field_78796_g = ageInTicks;
		}
	}
}
