// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): moves its player.
package net.minecraft;

public class class_3244 {
	final class_3222 player;

	class_3244(class_3222 player) {
		this.player = player;
	}

	public void method_14363(double x, double y, double z, float yaw, float pitch) {
		player.method_5859(x, y, z);
		player.yaw = yaw;
		player.pitch = pitch;
	}
}
