/*
 * Command handler that converts a chosen number of stored lives back into Life items. The double
 * "amount" argument must not exceed lives minus one, so at least one life stays stored. The
 * rounded amount is subtracted from the "lives" value in PlayerPersisted, the player is told the
 * new total, and a stack of that many Life items is handed over. An amount that is too large only
 * sends an error message.
 */
package mc.sayda.vigor.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class DrawLivesProcedure {
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				VigorMod.LOGGER.warn("Failed to load dependency arguments for procedure DrawLives!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure DrawLives!");
			return;
		}
		CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
		class_1297 entity = (class_1297) dependencies.get("entity");
		// With 5 lives, amounts up to 4 pass: 4.5 fails, while 3.5 passes and, once rounded, draws
		// 4, leaving 1.
		if (DoubleArgumentType.getDouble(arguments, "amount") <= entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1) {
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - Math.round(DoubleArgumentType.getDouble(arguments, "amount")));
			// The subtraction happens first, so the message reports the lives that remain.
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("You've drawn " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Life(s)! (" + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) + " live(s) remaining)")), false);
			if (entity instanceof class_1657 _player) {
				class_1799 _setstack = new class_1799(VigorModItems.LIFE);
				_setstack.method_7939((int) Math.round(DoubleArgumentType.getDouble(arguments, "amount")));
				// A stack the inventory cannot fully hold has its leftover dropped at the player.
				if (!_player.method_31548().method_7394(_setstack))
					_player.method_7328(_setstack, false);
			}
		} else {
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("Invalid amount! (You only have " + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) + " live(s)!)")), false);
		}
	}
}
