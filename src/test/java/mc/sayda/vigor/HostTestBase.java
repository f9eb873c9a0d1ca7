package mc.sayda.vigor;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/** Loads the mod as the host does and gives each test a new server to type lines into. */
abstract class HostTestBase {
	final MinecraftServer server;

	HostTestBase() throws Exception {
		Main.loadMods();
		server = new MinecraftServer();
	}

	/** Runs a line as the example host does and answers its player. */
	class_3222 run(String line) {
		Main.run(server, line);
		return server.players.get(line.split(" ")[0]);
	}

	static double lives(class_3222 player) {
		return player.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives");
	}

	boolean done(class_3222 player, String advancement) {
		return player.method_14236().method_12882(server.method_3851().method_12896(new class_2960(advancement))).method_740();
	}

	static String lastMessage(class_3222 player) {
		return player.messages.get(player.messages.size() - 1);
	}
}
