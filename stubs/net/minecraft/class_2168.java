// Stand-in for Minecraft's ServerCommandSource (class_2168); permission levels are not modelled.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(class_1297 method_9228, class_1937 method_9225, MinecraftServer server, boolean silent) {
	public class_2168 method_9217() {
		return new class_2168(method_9228, method_9225, server, true);
	}

	public class_2168 method_9206(int level) {
		return this;
	}
}
