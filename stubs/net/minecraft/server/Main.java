// Stand-in for the game's server start: the example host that loads the mods and runs lines "Name command words...".
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Map;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1792;
import net.minecraft.class_161;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class Main {
	private static boolean loaded;

	/** Calls onInitialize() of every entrypoints.main class named by a fabric.mod.json, once per JVM. */
	public static synchronized void loadMods() throws Exception {
		if (loaded)
			return;
		loaded = true;
		// In the real game Fabric Loader runs these entrypoints, not the game's Main.
		Enumeration<URL> files = Main.class.getClassLoader().getResources("fabric.mod.json");
		while (files.hasMoreElements()) {
			try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
				for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
					((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
			}
		}
	}

	/** A new name joins and the server ticks; the rest of the line runs as that player's command; the server ticks. */
	public static void run(MinecraftServer server, String line) {
		String[] words = line.trim().split("\\s+", 2);
		class_3222 player = server.players.get(words[0]);
		if (player == null) {
			player = server.join(words[0]);
			server.tick();
		}
		if (words.length > 1)
			server.method_3734().method_44252(player.method_5671(), words[1]);
		server.tick();
	}

	/**
	 * Ignores args and reads commands from standard input, unlike the game's Main, which parses
	 * options and starts a dedicated server.
	 */
	public static void main(String[] args) throws Exception {
		loadMods();
		MinecraftServer server = new MinecraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			run(server, line);
			for (class_3222 player : server.players.values()) {
				String name = player.method_5476().getString();
				for (String message : player.messages)
					System.out.println("[" + name + "] " + message);
				player.messages.clear();
				StringBuilder done = new StringBuilder();
				for (class_161 advancement : player.method_14236().granted.keySet())
					if (player.method_14236().method_12882(advancement).method_740())
						done.append(" ").append(advancement.id());
				System.out.printf("%s at %s, %s, %s; %s; holding %s; data %s; advancements:%s%n", name, player.method_23317(), player.method_23318(), player.method_23321(), player.gameMode, describe(player.method_6047()), player.getExtraCustomData(), done);
			}
			for (class_1542 dropped : server.world.items)
				System.out.println("On the ground: " + describe(dropped.stack()));
		}
	}

	/** "3 vigor:life", or "nothing". */
	static String describe(class_1799 stack) {
		for (Map.Entry<class_2960, class_1792> entry : class_2378.field_11142.entries.entrySet())
			if (entry.getValue() == stack.method_7909())
				return stack.method_7947() + " " + entry.getKey();
		return "nothing";
	}
}
