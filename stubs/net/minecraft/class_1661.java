// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, slot 0 is the main hand.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public class class_1661 {
	final class_1799[] main = new class_1799[36];

	class_1661() {
		Arrays.fill(main, class_1799.field_8037);
	}

	/** Adds to a stack of the same item, else fills the first empty slot. */
	public boolean method_7394(class_1799 stack) {
		for (class_1799 slot : main) {
			if (slot.item != null && slot.item == stack.item) {
				slot.count += stack.count;
				return true;
			}
		}
		for (int i = 0; i < main.length; i++) {
			if (main[i].item == null) {
				main[i] = stack;
				return true;
			}
		}
		return false;
	}

	/** Takes up to maxCount matching items and answers how many were taken. */
	public int method_29280(Predicate<class_1799> shouldRemove, int maxCount, class_1263 craftingInventory) {
		int removed = 0;
		for (int i = 0; i < main.length && removed < maxCount; i++) {
			if (shouldRemove.test(main[i])) {
				int taken = Math.min(maxCount - removed, main[i].count);
				main[i].count -= taken;
				removed += taken;
				if (main[i].count <= 0)
					main[i] = class_1799.field_8037;
			}
		}
		return removed;
	}
}
