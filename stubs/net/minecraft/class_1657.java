// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, chat messages kept for the host, dropping items, last death position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public abstract class class_1657 extends class_1309 {
	public final class_1723 field_7498 = new class_1723();
	public final List<String> messages = new ArrayList<>();
	final class_1661 inventory = new class_1661();
	Optional<class_4208> lastDeathPos = Optional.empty();

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_6047() {
		return inventory.main[0];
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message.getString());
	}

	/** Drops the stack where the player stands; an empty stack drops nothing. */
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		if (stack.item == null || stack.count <= 0)
			return null;
		class_1542 dropped = new class_1542(stack);
		field_6002.items.add(dropped);
		return dropped;
	}

	public Optional<class_4208> method_43122() {
		return lastDeathPos;
	}
}
