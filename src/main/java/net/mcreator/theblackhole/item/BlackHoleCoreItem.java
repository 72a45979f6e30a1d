/*
 * Element with sortid 6. Its initElements builds the black_hole_core item in the mod's creative
 * tab, reading the tab's value at that moment, and adds a supplier of the item to the shared items
 * list.
 */
package net.mcreator.theblackhole.item;

import net.mcreator.theblackhole.TheblackholeModElements;
import net.mcreator.theblackhole.itemgroup.TheBlackHoleCreativeTabItemGroup;
import net.minecraft.item.Item;

@TheblackholeModElements.ModElement.Tag
public class BlackHoleCoreItem extends TheblackholeModElements.ModElement {
	public static Item block;
	public BlackHoleCoreItem(TheblackholeModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		block = new Item(new Item.Properties().func_200916_a(TheBlackHoleCreativeTabItemGroup.tab)).setRegistryName("black_hole_core");
		elements.items.add(() -> block);
	}
}
