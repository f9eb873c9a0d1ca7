/*
 * Turns the whole stack of Life items in the entity's main hand into stored lives. The held count
 * is added to the double "lives" in the PlayerPersisted compound of the entity's extra custom
 * data. That many Life items are then removed from a player's inventory, and the player is told
 * the new total. Reaching 12 lives grants the vigor:vigorous advancement, and reaching 21 also
 * grants vigor:transcend. Holding anything else only sends an error message.
 */
package mc.sayda.vigor.procedures;

import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ConsumeLivesAllProcedure {
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure ConsumeLivesAll!");
			return;
		}
		class_1297 entity = (class_1297) dependencies.get("entity");
		// Only a living entity has a main hand; any other entity is checked against the empty
		// stack, which never matches Life, so it falls to the error branch.
		if ((entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7909() == VigorModItems.LIFE) {
			// held amount, read before the stack is cleared from the inventory
			final int _consumed = (entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947();
			// The count is read again here while the stack is still in hand, so it equals
			// _consumed; for example, 9 lives plus a held stack of 4 stores 13.
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") + (entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947());
			if (entity instanceof class_1657 _player) {
				class_1799 _stktoremove = new class_1799(VigorModItems.LIFE);
				// Removal matches by item type, so the Life items can come from any inventory
				// slot, up to the held count; the count argument is evaluated before the removal
				// runs.
				_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), (entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947(), _player.field_7498.method_29281());
			}
			// Messages are sent only when the player's world is not client-side.
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("You've consumed " + _consumed + " Life(s)! (" + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) + " lives)")), false);
			// The 21 check sits inside the 12 check, so a jump from 10 to 22 lives grants both
			// advancements in one call.
			if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") >= 12) {
				if (entity instanceof class_3222 _player) {
					class_161 _adv = _player.field_13995.method_3851().method_12896(new class_2960("vigor:vigorous"));
					class_167 _ap = _player.method_14236().method_12882(_adv);
					// Granting each criterion not yet obtained completes the advancement; one
					// already done is left alone.
					if (!_ap.method_740()) {
						for (String criteria : _ap.method_731())
							_player.method_14236().method_12878(_adv, criteria);
					}
				}
				if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") >= 21) {
					if (entity instanceof class_3222 _player) {
						class_161 _adv = _player.field_13995.method_3851().method_12896(new class_2960("vigor:transcend"));
						class_167 _ap = _player.method_14236().method_12882(_adv);
						if (!_ap.method_740()) {
							for (String criteria : _ap.method_731())
								_player.method_14236().method_12878(_adv, criteria);
						}
					}
				}
			}
		} else {
			// The count shown is that of whatever the main hand holds, even when it is not a Life
			// item.
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("Invalid amount! (You have " + (entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947() + " Life(s)!)")), false);
		}
	}
}
