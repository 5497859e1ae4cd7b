/*
 * Replays scripted events on the stub server and checks the exact printed lines; play captures
 * System.out around one CraftServer.main session.
 */
package es.zentevia.ArrowCam;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.junit.Test;

public class ArrowCamTest {

	private static String play(String... events) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		CraftServer.main(events);
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void cameraFollowsArrowUntilHit() throws Exception {
		assertEquals("alice views from arrow1\nalice views from alice\narrow1 removed\n", play("join alice ArrowCam.use", "shoot alice", "tick 1", "hit arrow1"));
	}

	@Test
	public void timeoutGivesViewBackAfter140Ticks() throws Exception {
		assertEquals("carol views from arrow1\ncarol views from carol\narrow1 removed\n", play("join carol ArrowCam.use", "shoot carol", "tick 140"));
		// Each play starts a fresh server, so ticks and arrow numbers restart at arrow1; dave
		// quits one tick before the timeout, so only the removal is printed.
		assertEquals("dave views from arrow1\narrow1 removed\n", play("join dave ArrowCam.use", "shoot dave", "tick 139", "quit dave", "tick 1"));
	}

	@Test
	public void noCameraWithoutPermissionOrForMob() throws Exception {
		// Neither bob, who lacks the permission, nor the mob gets a camera, and their arrows are
		// never removed.
		assertEquals("", play("join bob", "shoot bob", "shoot zombie", "tick 140", "hit arrow1", "hit arrow2"));
	}
}
