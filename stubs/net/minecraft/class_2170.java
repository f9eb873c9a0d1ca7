// Stand-in for Minecraft's CommandManager (class_2170): kill, give and tp, then the mods' commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import static com.mojang.brigadier.arguments.DoubleArgumentType.doubleArg;
import static com.mojang.brigadier.arguments.DoubleArgumentType.getDouble;

public class class_2170 {
	final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_2170() {
		dispatcher.register(method_9247("kill").then(method_9244("target", class_2186.method_9305()).executes(context -> {
			class_2186.method_9313(context, "target").method_5768();
			return 1;
		})));
		dispatcher.register(method_9247("give").then(method_9244("target", class_2186.method_9305()).then(method_9244("item", (ArgumentType<String>) word -> word)
				.then(method_9244("count", doubleArg()).executes(context -> {
					class_1792 item = class_2378.field_11142.entries.get(new class_2960(context.getArgument("item", String.class)));
					if (item == null)
						throw new CommandSyntaxException("Unknown item");
					class_1799 stack = new class_1799(item);
					// Here the count is a required double and is truncated, and any leftover the
					// inventory cannot hold is lost; vanilla give takes an optional whole number
					// and drops what does not fit.
					stack.method_7939((int) getDouble(context, "count"));
					((class_1657) class_2186.method_9313(context, "target")).method_31548().method_7394(stack);
					return 1;
				})))));
		dispatcher.register(method_9247("tp").then(method_9244("x", doubleArg()).then(method_9244("y", doubleArg()).then(method_9244("z", doubleArg()).executes(context -> {
			context.getSource().method_9228().method_5859(getDouble(context, "x"), getDouble(context, "y"), getDouble(context, "z"));
			return 1;
		})))));
		for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners)
			callback.register(dispatcher, new class_7157() {
			}, class_5364.field_25420);
	}

	public static ArgumentBuilder<class_2168> method_9247(String literal) {
		return new ArgumentBuilder<>(literal, null);
	}

	public static <T> ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) {
		return new ArgumentBuilder<>(name, type);
	}

	/** Runs a command line; a failure is sent to the source's player, and answers 0. */
	public int method_44252(class_2168 source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (Exception e) {
			// Any exception is sent as its plain message, whereas vanilla sends syntax errors in
			// red with their position.
			if (!source.silent() && source.method_9228() instanceof class_1657 player)
				player.method_7353(class_2561.method_43470(String.valueOf(e.getMessage())), false);
			return 0;
		}
	}

	public enum class_5364 {
		field_25420
	}
}
