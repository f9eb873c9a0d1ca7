/*
 * Checks the first tick of a new player: the Life item is registered, and the player gets 11
 * lives, the hasPlayed flag and the vitality advancement.
 */
package mc.sayda.vigor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class PlayerTickTest extends HostTestBase {
	PlayerTickTest() throws Exception {
	}

	@Test
	void newPlayerGetsElevenLivesOnlyOnItsFirstTick() {
		assertEquals(VigorModItems.LIFE, class_2378.field_11142.entries.get(new class_2960("vigor:life")));
		class_3222 alice = run("Alice");
		assertEquals(11, lives(alice));
		assertTrue(alice.getExtraCustomData().method_10562("PlayerPersisted").method_10577("hasPlayed"));
		assertTrue(done(alice, "vigor:vitality"));
		// With hasPlayed already set, a later tick must leave a changed count alone instead of
		// resetting it to 11.
		alice.getExtraCustomData().method_10562("PlayerPersisted").method_10549("lives", 7);
		run("Alice");
		assertEquals(7, lives(alice));
	}
}
