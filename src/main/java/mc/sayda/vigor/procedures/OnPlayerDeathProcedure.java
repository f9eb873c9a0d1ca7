/*
 * Registering an after-death listener in its constructor, it takes one from a dying player's
 * stored lives count and makes a server player a spectator once that count is zero or below.
 */
package mc.sayda.vigor.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_3222;

public class OnPlayerDeathProcedure {

	public OnPlayerDeathProcedure() {
		// entity dies
		ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
			final Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);

			execute(dependencies);
		});
	}

	public static void execute(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null just returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure OnPlayerDeath!");
			return;
		}
		class_1297 entity = (class_1297) dependencies.get("entity");
		// A player loses one life; with 0 or fewer left it watches in spectator mode until
		// resurrected.
		if (entity instanceof class_1657) {
			// Lives 1 becomes 0 and the check below applies spectator mode; lives 3 becomes 2 and
			// nothing more happens.
			entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1);
			if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") <= 0 && entity instanceof class_3222 _player)
				_player.method_7336(class_1934.field_9219);
		}
	}
}
