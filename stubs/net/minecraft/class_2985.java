// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985): the criteria granted to one player.
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2985 {
	public final Map<class_161, Set<String>> granted = new LinkedHashMap<>();

	public class_167 method_12882(class_161 advancement) {
		return new class_167(advancement, granted.computeIfAbsent(advancement, a -> new HashSet<>()));
	}

	/**
	 * Only records the criterion; the game also applies rewards and announces completion.
	 */
	public boolean method_12878(class_161 advancement, String criterion) {
		return method_12882(advancement).granted().add(criterion);
	}
}
