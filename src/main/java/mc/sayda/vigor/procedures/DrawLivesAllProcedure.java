/*
 * Converts every stored life except one back into Life items. When the "lives" value in
 * PlayerPersisted is above 1, a player is told the count and receives lives minus one Life items,
 * and the stored value is set back to 1. Otherwise only an error message is sent.
 */
package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class DrawLivesAllProcedure {
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure DrawLivesAll!");
			return;
		}
		class_1297 entity = (class_1297) dependencies.get("entity");
		// A value of exactly 1 or less fails, so the last life cannot be drawn here.
		if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 1) {
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("You've drawn " + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1) + " Life(s)! (" + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1)) + " live(s) remaining)")), false);
			if (entity instanceof class_1657 _player) {
				class_1799 _setstack = new class_1799(VigorModItems.LIFE);
				_setstack.method_7939((int) Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1));
				// If the inventory cannot take the whole stack, the leftover is dropped at the
				// player instead of being lost.
				if (!_player.method_31548().method_7394(_setstack))
					_player.method_7328(_setstack, false);
			}
			// lives - (lives - 1) leaves 1; for example, 6 lives gives 5 items and stores 1.
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1));
		} else {
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("Invalid amount! (You have " + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) + " live(s)!)")), false);
		}
	}
}
