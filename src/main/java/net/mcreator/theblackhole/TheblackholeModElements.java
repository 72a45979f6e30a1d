/*
 * Builds every mod element and initializes them in ascending sortid order. The constructor creates
 * the elements, sorts them, and then calls initElements on each. Each element then adds suppliers
 * of its objects to the shared items and entities lists.
 */
package net.mcreator.theblackhole;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.theblackhole.entity.BlackHoleEntity;
import net.mcreator.theblackhole.entity.WhiteHoleEntity;
import net.mcreator.theblackhole.item.BlackHoleCoreItem;
import net.mcreator.theblackhole.itemgroup.TheBlackHoleCreativeTabItemGroup;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

public class TheblackholeModElements {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Suppliers read each element's static field when called, so they give the object that
	 * initElements set.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public TheblackholeModElements() {
		elements.add(new TheBlackHoleCreativeTabItemGroup(this));
		elements.add(new BlackHoleCoreItem(this));
		elements.add(new BlackHoleEntity(this));
		elements.add(new WhiteHoleEntity(this));
		// Sorting comes before initialization, so WhiteHoleEntity (2) runs initElements before
		// BlackHoleCoreItem (6).
		Collections.sort(elements);
		elements.forEach(TheblackholeModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TheblackholeModElements elements;
		protected final int sortid;

		public ModElement(TheblackholeModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Does nothing by default; subclasses override it to build their objects.
		 */
		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid. Equal ids compare as 0, and Collections.sort is stable,
			// so those elements keep the order they were added in.
			return this.sortid - other.sortid;
		}
	}
}
