// Stand-in for Minecraft's MinecraftServer: one world, the players by name, advancements, commands and the tick.
package net.minecraft.server;

import io.github.fabricators_of_create.porting_lib.event.common.PlayerTickEvents;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2989;
import net.minecraft.class_3222;
import net.minecraft.class_5217;

public class MinecraftServer {
	public final class_1937 world = new class_1937(new class_5217(0, 64, 0));
	public final Map<String, class_3222> players = new LinkedHashMap<>();
	final class_2989 advancementLoader = new class_2989();
	final class_2170 commandManager = new class_2170();

	public class_2989 method_3851() {
		return advancementLoader;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	/** A new player joins at the world spawn. */
	public class_3222 join(String name) {
		class_3222 player = new class_3222(this, name);
		players.put(name, player);
		return player;
	}

	public void tick() {
		for (class_3222 player : players.values())
			for (PlayerTickEvents.End listener : PlayerTickEvents.END.listeners)
				listener.onEndOfPlayerTick(player);
	}
}
