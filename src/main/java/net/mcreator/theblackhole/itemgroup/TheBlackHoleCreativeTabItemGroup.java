/*
 * Creates the mod's creative inventory tab during initElements and publishes it through the static
 * tab field; the tab shows a BlackHoleCoreItem.block stack as its icon and reports no search bar.
 */
package net.mcreator.theblackhole.itemgroup;

import net.mcreator.theblackhole.TheblackholeModElements;
import net.mcreator.theblackhole.item.BlackHoleCoreItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TheblackholeModElements.ModElement.Tag
public class TheBlackHoleCreativeTabItemGroup extends TheblackholeModElements.ModElement {
	/**
	 * Null until initElements runs, so any code reading it must run after that call.
	 */
	public static ItemGroup tab;
	public TheBlackHoleCreativeTabItemGroup(TheblackholeModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabthe_black_hole_creative_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlackHoleCoreItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
