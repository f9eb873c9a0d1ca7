/*
 * Holds the Life item, which the static initializer places in the item registry under vigor:life
 * when load() triggers it.
 */
package mc.sayda.vigor.init;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class VigorModItems {
	public static final class_1792 LIFE = class_2378.method_10230(class_2378.field_11142, new class_2960(VigorMod.MODID, "life"), new class_1792(new class_1792.class_1793()));

	/** Loading this class registers its items. */
	public static void load() {
	}
}
