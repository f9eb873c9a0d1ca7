/*
 * Handles a command in which the calling entity spends its own lives to revive a named target
 * player. Each entity keeps an integer "lives" in the "PlayerPersisted" compound of its extra
 * custom data. execute takes world, arguments and entity from the dependency map, then resolves
 * the "player" argument again at every use through an anonymous getEntity helper instead of
 * caching it. A target that still has lives is only reported as alive. Otherwise the target gains
 * a life, has method_5859 applied with values from world.method_8401() and is set to
 * class_1934.field_9215, and the caller then either loses a life or, on its last one, is killed
 * through a server command.
 */
package mc.sayda.vigor.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import mc.sayda.vigor.VigorMod;

import net.minecraft.class_1297;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_2168;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ResurrectPlayerProcedure {
	/**
	 * The map must hold "world" as class_1936, "arguments" as a command context carrying a
	 * "player" argument, and "entity" as the caller; a value of the wrong type fails at the casts
	 * below.
	 */
	public static void execute(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the procedure silently, and only an absent
		// key is logged before returning; the same rule applies to all three dependencies.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				VigorMod.LOGGER.warn("Failed to load dependency world for procedure ResurrectPlayer!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				VigorMod.LOGGER.warn("Failed to load dependency arguments for procedure ResurrectPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				VigorMod.LOGGER.warn("Failed to load dependency entity for procedure ResurrectPlayer!");
			return;
		}
		class_1936 world = (class_1936) dependencies.get("world");
		CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
		class_1297 entity = (class_1297) dependencies.get("entity");
		// Caller gate: with 0 or fewer lives nothing happens and no message is sent.
		if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") > 0) {
			if (new Object() {
				public class_1297 getEntity() {
					try {
						// The argument is resolved afresh at each use; on a CommandSyntaxException
						// the trace is printed and null is returned, and every use below chains
						// straight onto that result.
						return class_2186.method_9313(arguments, "player");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getExtraCustomData().method_10562("PlayerPersisted")
					.method_10574("lives") > 0) {
				// The target is left unchanged, and only a class_1657 caller for which method_8608
				// is false receives the notice.
				if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
					_player.method_7353(class_2561.method_43470(new Object() {
						public class_1297 getEntity() {
							try {
								return class_2186.method_9313(arguments, "player");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().method_5476().getString() + " is alive"), false);
			} else if (entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") == 1) {
				// On the caller's last life the caller is killed in exchange
				new Object() {
					public class_1297 getEntity() {
						try {
							return class_2186.method_9313(arguments, "player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().getExtraCustomData().method_10562("PlayerPersisted")
						.method_10549("lives", new Object() {
							public class_1297 getEntity() {
								try {
									return class_2186.method_9313(arguments, "player");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") + 1);
				// At this point the target already holds one more life than before, for example 0
				// becomes 1; the restore steps from here match those in the other revival branch.
				class_1297 _ent = new Object() {
					public class_1297 getEntity() {
						try {
							return class_2186.method_9313(arguments, "player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity();
				// The same three values from world.method_8401() are read again for the class_3222
				// call below, which also appends the entity's own method_36454 and method_36455
				// values.
				_ent.method_5859(world.method_8401().method_215(), world.method_8401().method_144(),
						world.method_8401().method_166());
				if (_ent instanceof class_3222 _serverPlayer)
					_serverPlayer.field_13987.method_14363(world.method_8401().method_215(),
							world.method_8401().method_144(), world.method_8401().method_166(),
							_ent.method_36454(), _ent.method_36455());
				// The target is looked up again rather than reusing _ent, so only a target that
				// resolves as class_3222 gets class_1934.field_9215.
				if ((new Object() {
					public class_1297 getEntity() {
						try {
							return class_2186.method_9313(arguments, "player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()) instanceof class_3222 _player)
					_player.method_7336(class_1934.field_9215);
				// The caller's lives are not lowered in this branch; the "kill" command runs under
				// the caller's entity name, from the server, after the target has been restored.
				if (!entity.field_6002.method_8608() && entity.method_5682() != null)
					entity.method_5682().method_3734()
							.method_44252(entity.method_5671().method_9217().method_9206(4),
									"kill " + entity.method_5820());
				// Each criterion from method_731 of the vigor:thanatophobia progress is awarded
				// unless method_740 is already true; the vigor:sacrifice block below follows the
				// same pattern and is reached only in this branch.
				if (entity instanceof class_3222 _player) {
					class_161 _adv = _player.field_13995.method_3851()
							.method_12896(new class_2960("vigor:thanatophobia"));
					class_167 _ap = _player.method_14236().method_12882(_adv);
					if (!_ap.method_740()) {
						for (String criteria : _ap.method_731())
							_player.method_14236().method_12878(_adv, criteria);
					}
				}
				if (entity instanceof class_3222 _player) {
					class_161 _adv = _player.field_13995.method_3851()
							.method_12896(new class_2960("vigor:sacrifice"));
					class_167 _ap = _player.method_14236().method_12882(_adv);
					if (!_ap.method_740()) {
						for (String criteria : _ap.method_731())
							_player.method_14236().method_12878(_adv, criteria);
					}
				}
				// This message goes out after the kill command has been dispatched.
				if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
					_player.method_7353(class_2561.method_43470("You've resurrected " + new Object() {
						public class_1297 getEntity() {
							try {
								return class_2186.method_9313(arguments, "player");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().method_5476().getString() + "! (by sacrificing youself)"), false);
			} else {
				// Otherwise one of the caller's lives is handed to the target
				new Object() {
					public class_1297 getEntity() {
						try {
							return class_2186.method_9313(arguments, "player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity().getExtraCustomData().method_10562("PlayerPersisted")
						.method_10549("lives", new Object() {
							public class_1297 getEntity() {
								try {
									return class_2186.method_9313(arguments, "player");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") + 1);
				class_1297 _ent = new Object() {
					public class_1297 getEntity() {
						try {
							return class_2186.method_9313(arguments, "player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity();
				_ent.method_5859(world.method_8401().method_215(), world.method_8401().method_144(),
						world.method_8401().method_166());
				if (_ent instanceof class_3222 _serverPlayer)
					_serverPlayer.field_13987.method_14363(world.method_8401().method_215(),
							world.method_8401().method_144(), world.method_8401().method_166(),
							_ent.method_36454(), _ent.method_36455());
				if ((new Object() {
					public class_1297 getEntity() {
						try {
							return class_2186.method_9313(arguments, "player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity()) instanceof class_3222 _player)
					_player.method_7336(class_1934.field_9215);
				// The caller's decrement comes after the target is restored; for example, a caller
				// at 3 lives and a target at 0 end with the caller at 2 and the target at 1.
				entity.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives",
						(entity.getExtraCustomData().method_10562("PlayerPersisted").method_10574("lives") - 1));
				// Only thanatophobia is awarded in this branch, with the same skip when method_740
				// reports true.
				if (entity instanceof class_3222 _player) {
					class_161 _adv = _player.field_13995.method_3851()
							.method_12896(new class_2960("vigor:thanatophobia"));
					class_167 _ap = _player.method_14236().method_12882(_adv);
					if (!_ap.method_740()) {
						for (String criteria : _ap.method_731())
							_player.method_14236().method_12878(_adv, criteria);
					}
				}
				// The remaining count is read after the decrement, so the example above reports "2
				// live(s) remaining".
				if (entity instanceof class_1657 _player && !_player.field_6002.method_8608())
					_player.method_7353(class_2561.method_43470("You've resurrected " + new Object() {
						public class_1297 getEntity() {
							try {
								return class_2186.method_9313(arguments, "player");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().method_5476().getString() + "! (" + Math.round(entity.getExtraCustomData()
							.method_10562("PlayerPersisted").method_10574("lives")) + " live(s) remaining)"),
							false);
			}
		}
	}
}
