// Stand-in for Minecraft's World (class_1937): a server world with its level properties and the items dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 implements class_1936 {
	final class_5217 properties;
	public final List<class_1542> items = new ArrayList<>();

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
