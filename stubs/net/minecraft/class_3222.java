// Stand-in for Minecraft's ServerPlayerEntity (class_3222): game mode, advancements, dying and respawning.
package net.minecraft;

import java.util.Optional;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public final class_3244 field_13987 = new class_3244(this);
	public class_1934 gameMode = class_1934.field_9215;
	final class_2985 advancementTracker = new class_2985();

	public class_3222(MinecraftServer server, String name) {
		field_13995 = server;
		field_6002 = server.world;
		this.name = name;
		respawn();
	}

	public class_2985 method_14236() {
		return advancementTracker;
	}

	public boolean method_7336(class_1934 gameMode) {
		this.gameMode = gameMode;
		// Always true; the game gives false when the mode is unchanged.
		return true;
	}

	@Override
	public MinecraftServer method_5682() {
		return field_13995;
	}

	/** Dies where it stands, runs the AFTER_DEATH listeners and respawns as the same player. */
	@Override
	public void method_5768() {
		lastDeathPos = Optional.of(new class_4208(new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))));
		for (ServerLivingEntityEvents.AfterDeath listener : ServerLivingEntityEvents.AFTER_DEATH.listeners)
			listener.afterDeath(this, new class_1282());
		// Respawns at once; the game waits for the client to ask.
		respawn();
	}

	private void respawn() {
		class_5217 spawn = field_6002.method_8401();
		method_5859(spawn.method_215(), spawn.method_144(), spawn.method_166());
	}
}
