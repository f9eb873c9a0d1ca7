/*
 * Checks what dying costs: a life each time, a respawn at 0, 64, 0 while lives remain, and on the
 * last life spectator mode pinned to the death spot until another player gives up a life to
 * resurrect the dead one.
 */
package mc.sayda.vigor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1934;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class DeathTest extends HostTestBase {
	DeathTest() throws Exception {
	}

	static void assertAt(double x, double y, double z, class_3222 player) {
		assertEquals(x, player.method_23317());
		assertEquals(y, player.method_23318());
		assertEquals(z, player.method_23321());
	}

	/** Alice dies on her last life, at 5, 64, 5. */
	class_3222 killAliceOnHerLastLife() {
		run("Alice draw all");
		run("Alice tp 5 64 5");
		return run("Alice kill Alice");
	}

	@Test
	void dyingLosesALifeAndTheDeadAreHeld() {
		run("Alice tp 5 64 5");
		// 11 - 1 = 10, so she respawns at the origin instead of where she died.
		class_3222 alice = run("Alice kill Alice");
		assertEquals(10, lives(alice));
		assertEquals(class_1934.field_9215, alice.gameMode);
		assertAt(0, 64, 0, alice);
		killAliceOnHerLastLife();
		assertEquals(0, lives(alice));
		assertEquals(class_1934.field_9219, alice.gameMode);
		assertAt(5, 64, 5, alice);
		// A dead spectator is held at her death spot, so this teleport has no effect.
		run("Alice tp 20 64 20");
		assertAt(5, 64, 5, alice);
	}

	@Test
	void resurrectHandsOverOneLife() {
		class_3222 alice = killAliceOnHerLastLife();
		// Bob's 11 - 1 = 10 lives; Alice comes back with the 1 he gave.
		class_3222 bob = run("Bob resurrect Alice");
		assertEquals("You've resurrected Alice! (10 live(s) remaining)", lastMessage(bob));
		assertEquals(1, lives(alice));
		assertEquals(class_1934.field_9215, alice.gameMode);
		assertAt(0, 64, 0, alice);
		assertTrue(done(bob, "vigor:thanatophobia"));
	}

	@Test
	void resurrectOnTheLastLifeSacrificesTheCaller() {
		class_3222 alice = killAliceOnHerLastLife();
		class_3222 bob = run("Bob draw all");
		bob.teamPrefix = "[Red] ";
		// After draw all Bob has 1 life, so paying it leaves him at 0 and in spectator mode.
		run("Bob resurrect Alice");
		assertEquals("You've resurrected Alice! (by sacrificing youself)", lastMessage(bob));
		assertEquals(1, lives(alice));
		assertEquals(class_1934.field_9215, alice.gameMode);
		assertEquals(0, lives(bob));
		assertEquals(class_1934.field_9219, bob.gameMode);
		assertTrue(done(bob, "vigor:sacrifice"));
		run("Alice kill Alice");
		int sent = bob.messages.size();
		// With 0 lives Bob can revive no one, and the refusal sends him no message.
		run("Bob resurrect Alice");
		assertEquals(0, lives(alice));
		assertEquals(sent, bob.messages.size());
	}
}
