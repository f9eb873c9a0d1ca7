/*
 * Runs on every player tick to set up the lives store and to hold players with no lives at their
 * death position. The constructor registers an end-of-tick listener that packs the player and its
 * coordinates into a dependency map and calls execute. On a player's first run, hasPlayed is set,
 * lives is set to 11 and the vigor:vitality advancement is granted. After that, a player with 0 or
 * fewer lives whose position differs from their last death position is teleported back there on
 * every tick.
 */
package mc.sayda.vigor.procedures;

import io.github.fabricators_of_create.porting_lib.event.common.PlayerTickEvents;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1297;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class OnPlayerTickProcedure {

	/**
	 * Each construction adds another listener, so every instance makes execute run one more time
	 * per player tick.
	 */
	public OnPlayerTickProcedure() {
		// player tick
		PlayerTickEvents.END.register(player -> {
			final Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", player);
			dependencies.put("x", player.method_23317());
			dependencies.put("y", player.method_23318());
			dependencies.put("z", player.method_23321());
			// The world is put in the map, but execute never reads it.
			dependencies.put("world", player.field_6002);

			execute(dependencies);
		});
	}

	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				VigorMod.LOGGER.warn("Failed to load dependency x for procedure OnPlayerTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				VigorMod.LOGGER.warn("Failed to load dependency y for procedure OnPlayerTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				VigorMod.LOGGER.warn("Failed to load dependency z for procedure OnPlayerTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure OnPlayerTick!");
			return;
		}
		// Coordinates may arrive as Integer or Double; both become doubles.
		double x = dependencies.get("x") instanceof Integer _idn ? _idn.intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer _idn ? _idn.intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer _idn ? _idn.intValue() : ((Double) dependencies.get("z")).doubleValue();
		class_1297 entity = (class_1297) dependencies.get("entity");
		// hasPlayed reads as false until it is first written, so the else branch is the first-tick
		// setup.
		if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10577("hasPlayed")) {
			// The death position has integer block coordinates and is compared with the exact
			// double position, so a player at x 10.5 against a death x of 10 counts as moved; with
			// no recorded death position, each coordinate falls back to 0.
			if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") <= 0 && ((entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10263() : 0) != x || (entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10264() : 0) != y || (entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10260() : 0) != z)) {
				// The entity is moved, and for a server player the connection is also told to
				// teleport while keeping yaw and pitch, so the client's position follows.
				entity.method_5859(entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10263() : 0, entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10264() : 0, entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10260() : 0);
				if (entity instanceof class_3222 _serverPlayer)
					_serverPlayer.field_13987.method_14363(entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10263() : 0, entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10264() : 0, entity instanceof class_1657 _pl && _pl.method_43122().isPresent() ? _pl.method_43122().get().method_19446().method_10260() : 0, entity.method_36454(), entity.method_36455());
			}
		} else {
			// Starting at 11 lives places the player just below the 12-life threshold used by the
			// consume procedures.
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10556("hasPlayed", true);
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", 11);
			if (entity instanceof class_3222 _player) {
				// Granting every criterion not yet obtained completes vitality; an advancement
				// already completed is left as is.
				class_161 _adv = _player.field_13995.method_3851().method_12896(new class_2960("vigor:vitality"));
				class_167 _ap = _player.method_14236().method_12882(_adv);
				if (!_ap.method_740()) {
					for (String criteria : _ap.method_731())
						_player.method_14236().method_12878(_adv, criteria);
				}
			}
		}
	}
}
