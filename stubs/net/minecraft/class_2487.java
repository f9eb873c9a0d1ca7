// Stand-in for Minecraft's NbtCompound (class_2487), backed by a map.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_2487 {
	final Map<String, Object> values = new TreeMap<>();

	/** Answers the stored child compound, storing a new empty one when absent. */
	public class_2487 method_10562(String key) {
		return (class_2487) values.computeIfAbsent(key, k -> new class_2487());
	}

	public double method_10574(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public void method_10549(String key, double value) {
		values.put(key, value);
	}

	public boolean method_10577(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
