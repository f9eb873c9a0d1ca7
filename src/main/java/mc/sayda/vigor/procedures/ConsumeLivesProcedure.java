/*
 * Command handler that turns a chosen number of held Life items into stored lives. The double
 * "amount" argument is checked against the main-hand stack, which must hold Life items and at
 * least that many of them. The rounded amount is then added to the "lives" double in the
 * PlayerPersisted data, removed from a player's inventory and reported to the player. The same 12-
 * and 21-life thresholds as in ConsumeLivesAllProcedure grant vigor:vigorous and vigor:transcend.
 * A failed check only sends an error message.
 */
package mc.sayda.vigor.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import mc.sayda.vigor.VigorMod;
import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ConsumeLivesProcedure {
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				VigorMod.LOGGER.warn("Failed to load dependency arguments for procedure ConsumeLives!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure ConsumeLives!");
			return;
		}
		CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
		class_1297 entity = (class_1297) dependencies.get("entity");
		// The comparison uses the raw amount but the changes use the rounded one: holding 3, an
		// amount of 2.5 passes and consumes 3, while 3.4 fails because 3.4 > 3.
		if (DoubleArgumentType.getDouble(arguments, "amount") <= (entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947() && (entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7909() == VigorModItems.LIFE) {
			// This adds the amount rounded to whole Life items, as the removal and the message
			// use it.
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") + Math.round(DoubleArgumentType.getDouble(arguments, "amount")));
			if (entity instanceof class_1657 _player) {
				class_1799 _stktoremove = new class_1799(VigorModItems.LIFE);
				// Items are matched by type anywhere in the inventory, not only in the main hand.
				_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), (int) Math.round(DoubleArgumentType.getDouble(arguments, "amount")), _player.field_7498.method_29281());
			}
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("You've consumed " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Life(s)! (" + Math.round(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives")) + " lives)")), false);
			// As in the all-at-once variant, a total of 21 or more reaches both grants, and each
			// is skipped if that advancement is already done.
			if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") >= 12) {
				if (entity instanceof class_3222 _player) {
					class_161 _adv = _player.field_13995.method_3851().method_12896(new class_2960("vigor:vigorous"));
					class_167 _ap = _player.method_14236().method_12882(_adv);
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
			// Reached both when the amount exceeds the held count and when the hand holds
			// something other than Life items; the count shown is that of the held stack.
			if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
				_player.method_7353(class_2561.method_43470(("Invalid amount! (You only have " + (entity instanceof class_1309 ? ((class_1309) entity).method_6047() : class_1799.field_8037).method_7947() + " Life(s)!)")), false);
		}
	}
}
