// Stand-in for porting_lib's PlayerTickEvents: END.
package io.github.fabricators_of_create.porting_lib.event.common;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1657;

public final class PlayerTickEvents {
	/**
	 * A plain listener list in this stub, unlike porting_lib, which builds END with an
	 * array-backed invoker.
	 */
	public static final Event<End> END = new Event<>();

	public interface End {
		void onEndOfPlayerTick(class_1657 player);
	}
}
