// Stand-in for Minecraft's EntityArgumentType (class_2186): one word, the name of a player on the source's server.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
	public static class_2186 method_9305() {
		return new class_2186();
	}

	public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		class_1297 entity = context.getSource().server().players.get(context.getArgument(name, String.class));
		if (entity == null)
			throw new CommandSyntaxException("No entity was found");
		return entity;
	}

	@Override
	public String parse(String word) {
		return word;
	}
}
