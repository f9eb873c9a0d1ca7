// Stand-in for Minecraft's World (class_1937): a server world with its level properties.
package net.minecraft;

public class class_1937 implements class_1936 {
	final class_5217 properties;

	public class_1937(class_5217 properties) {
		this.properties = properties;
	}

	public boolean method_8608() {
		return false;
	}

	@Override
	public class_5217 method_8401() {
		return properties;
	}
}
