// Stand-in for Brigadier's argument builders: one node, a literal (no type) or an argument, with its children and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ArgumentBuilder<S> {
	public final String name;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;
	private final ArgumentType<?> type;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	/** The word's value for this node, or null when the node does not take it. */
	public Object parse(String word) {
		if (type == null)
			return name.equals(word) ? word : null;
		try {
			return type.parse(word);
		} catch (CommandSyntaxException e) {
			return null;
		}
	}
}
