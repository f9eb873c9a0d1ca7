/*
 * Mod entry point: registers the Life item by loading VigorModItems, builds the tick and death
 * procedures, and adds the draw, consume and resurrect commands through the command registration
 * event.
 */
package mc.sayda.vigor;

import mc.sayda.vigor.command.VigorModCommands;
import mc.sayda.vigor.init.VigorModItems;
import mc.sayda.vigor.procedures.OnPlayerDeathProcedure;
import mc.sayda.vigor.procedures.OnPlayerTickProcedure;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VigorMod implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger(VigorMod.class);
	public static final String MODID = "vigor";

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing VigorMod");
		VigorModItems.load();
		new OnPlayerTickProcedure();
		// Only the constructor matters here: it registers the after-death listener, and the object
		// itself is dropped.
		new OnPlayerDeathProcedure();
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> VigorModCommands.register(dispatcher));
	}
}
