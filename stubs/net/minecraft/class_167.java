// Stand-in for Minecraft's AdvancementProgress (class_167): done when every criterion is granted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public record class_167(class_161 advancement, Set<String> granted) {
	public boolean method_740() {
		return granted.containsAll(advancement.criteria());
	}

	public Iterable<String> method_731() {
		List<String> unobtained = new ArrayList<>(advancement.criteria());
		unobtained.removeAll(granted);
		return unobtained;
	}
}
