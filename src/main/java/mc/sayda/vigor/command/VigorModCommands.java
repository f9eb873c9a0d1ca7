/*
 * Builds the mod's three root commands and adapts each one to the procedures' map-based entry
 * point. draw and consume take a number or the literal all, and resurrect takes a player name.
 * Every procedure gets the world, the calling entity and the whole command context, and reads its
 * own arguments from that context.
 */
package mc.sayda.vigor.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import mc.sayda.vigor.procedures.ConsumeLivesAllProcedure;
import mc.sayda.vigor.procedures.ConsumeLivesProcedure;
import mc.sayda.vigor.procedures.DrawLivesAllProcedure;
import mc.sayda.vigor.procedures.DrawLivesProcedure;
import mc.sayda.vigor.procedures.ResurrectPlayerProcedure;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;

public class VigorModCommands {
	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247("draw")
				.then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg()).executes(procedure(DrawLivesProcedure::execute)))
				.then(class_2170.method_9247("all").executes(procedure(DrawLivesAllProcedure::execute))));
		dispatcher.register(class_2170.method_9247("consume")
				.then(class_2170.method_9244("amount", DoubleArgumentType.doubleArg()).executes(procedure(ConsumeLivesProcedure::execute)))
				.then(class_2170.method_9247("all").executes(procedure(ConsumeLivesAllProcedure::execute))));
		// resurrect has no form without a name, so a bare resurrect is an incomplete command.
		dispatcher.register(class_2170.method_9247("resurrect")
				.then(class_2170.method_9244("player", class_2186.method_9305()).executes(procedure(ResurrectPlayerProcedure::execute))));
	}

	/** A command that hands world, entity and arguments to the procedure and returns 0. */
	private static Command<class_2168> procedure(Consumer<Map<String, Object>> procedure) {
		return arguments -> {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", arguments.getSource().method_9225());
			dependencies.put("entity", arguments.getSource().method_9228());
			dependencies.put("arguments", arguments);
			procedure.accept(dependencies);
			// The result is 0 whatever the procedure did, so the outcome shows only in what the
			// procedure itself sends or changes.
			return 0;
		};
	}
}
