/*
 * Types draw, consume and resurrect lines and checks lives, the main-hand stack, chat and
 * advancements; every expected count starts from the 11 lives a new player receives.
 */
package mc.sayda.vigor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.vigor.init.VigorModItems;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CommandsTest extends HostTestBase {
	CommandsTest() throws Exception {
	}

	/**
	 * An empty hand has no item to compare, so only its count is checked.
	 */
	static void assertHolds(int count, class_3222 player) {
		assertEquals(count, player.method_6047().method_7947());
		if (count > 0)
			assertEquals(VigorModItems.LIFE, player.method_6047().method_7909());
	}

	@Test
	void drawAmountKeepsOneLife() {
		// 11 - 3 = 8 lives, with the 3 drawn Life items in hand.
		class_3222 alice = run("Alice draw 3");
		assertEquals("You've drawn 3 Life(s)! (8 live(s) remaining)", lastMessage(alice));
		assertEquals(8, lives(alice));
		assertHolds(3, alice);
		// Drawing all 8 would leave none, so it is refused and nothing moves.
		run("Alice draw 8");
		assertEquals("Invalid amount! (You only have 8 live(s)!)", lastMessage(alice));
		assertEquals(8, lives(alice));
		assertHolds(3, alice);
		// 2.5 takes three lives: 8 drops to 5 and the hand grows from 3 to 6.
		run("Alice draw 2.5");
		assertEquals(5, lives(alice));
		assertHolds(6, alice);
	}

	@Test
	void drawAllLeavesOneLife() {
		// all keeps one life back, turning 10 of the 11 into items.
		class_3222 alice = run("Alice draw all");
		assertEquals("You've drawn 10 Life(s)! (1 live(s) remaining)", lastMessage(alice));
		assertEquals(1, lives(alice));
		assertHolds(10, alice);
		run("Alice draw all");
		assertEquals("Invalid amount! (You have 1 live(s)!)", lastMessage(alice));
		assertHolds(10, alice);
	}

	@Test
	void consumeAmountTakesFromTheHeldStack() {
		run("Alice draw 3");
		// Consuming turns held items back into lives: 8 + 2 = 10, leaving 1 item.
		class_3222 alice = run("Alice consume 2");
		assertEquals("You've consumed 2 Life(s)! (10 lives)", lastMessage(alice));
		assertEquals(10, lives(alice));
		assertHolds(1, alice);
		run("Alice consume 2");
		assertEquals("Invalid amount! (You only have 1 Life(s)!)", lastMessage(alice));
		assertEquals(10, lives(alice));
		run("Alice consume 0.4");
		assertEquals(10, lives(alice));
		assertHolds(1, alice);
	}

	@Test
	void drawIntoAFullInventoryDropsWhatDoesNotFit() {
		// 36 slots of 64 hold 2304, so 2303 leaves room for one item: of the 3 drawn, 2 are
		// dropped, and later all 7 from draw all are dropped.
		run("Alice give Alice vigor:life 2303");
		class_3222 alice = run("Alice draw 3");
		assertEquals(8, lives(alice));
		assertEquals(2, server.world.items.get(0).stack().method_7947());
		run("Alice draw all");
		assertEquals(1, lives(alice));
		assertEquals(7, server.world.items.get(1).stack().method_7947());
	}

	@Test
	void consumeAllGrantsVigorousAtTwelveAndTranscendAtTwentyOne() {
		// 11 + 1 = 12 earns vigorous; 12 + 9 = 21 earns transcend.
		run("Bob give Bob vigor:life 1");
		class_3222 bob = run("Bob consume all");
		assertEquals("You've consumed 1 Life(s)! (12 lives)", lastMessage(bob));
		assertTrue(done(bob, "vigor:vigorous"));
		assertFalse(done(bob, "vigor:transcend"));
		run("Bob give Bob vigor:life 9");
		run("Bob consume all");
		assertEquals(21, lives(bob));
		assertTrue(done(bob, "vigor:transcend"));
		assertHolds(0, bob);
		run("Bob consume all");
		assertEquals("Invalid amount! (You have 0 Life(s)!)", lastMessage(bob));
		assertEquals(21, lives(bob));
	}

	@Test
	void resurrectLeavesALivingPlayerAndRefusesAnUnknownOne() {
		run("Alice");
		class_3222 bob = run("Bob resurrect Alice");
		assertEquals("Alice is alive", lastMessage(bob));
		run("Bob resurrect Nobody");
		assertEquals(2, bob.messages.size());
		assertEquals(11, lives(bob));
		assertEquals(11, lives(server.players.get("Alice")));
	}
}
