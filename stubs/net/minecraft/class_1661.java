// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots of up to 64 items, slot 0 is the main hand.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public class class_1661 {
	final class_1799[] main = new class_1799[36];

	class_1661() {
		Arrays.fill(main, class_1799.field_8037);
	}

	/** Fills stacks of the same item up to 64, then empty slots; what does not fit stays in the stack. */
	public boolean method_7394(class_1799 stack) {
		if (stack.item == null || stack.count <= 0)
			return false;
		for (boolean emptySlots : new boolean[] {false, true}) {
			for (int i = 0; i < main.length && stack.count > 0; i++) {
				if (emptySlots && main[i].item == null) {
					main[i] = new class_1799(stack.item);
					main[i].count = 0;
				}
				if (main[i].item == stack.item) {
					int moved = Math.min(stack.count, 64 - main[i].count);
					main[i].count += moved;
					stack.count -= moved;
				}
			}
		}
		return stack.count == 0;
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
