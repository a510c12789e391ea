/*
 * Tests LLLLTwoGame against the stub games folder, steering it only through JVM-wide system
 * properties, which stay set between tests, so each test sets what it relies on. One test checks
 * that launching is allowed only when the game program is present; the other runs launch and
 * checks the names file, the session's reports and which temp files remain.
 */
package com.taltevex.cmgames.llll2;

import static org.junit.Assert.*;

import com.taltevex.clientmanager.model.Client;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LLLLTwoGameTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	
	@Test public void canLaunchOnlyOnceTheGameIsInstalled() throws Exception {
		// A new empty folder holds no game program, so launching must be refused.
		System.setProperty("cm.games", tmp.newFolder().getPath());
		assertFalse(new LLLLTwoGame(new PluginInfo()).canLaunch());
		// This relative path resolves against the working directory, so the test must run from the
		// project root.
		System.setProperty("cm.games", "stubs/games");
		assertTrue(new LLLLTwoGame(new PluginInfo()).canLaunch());
	}
	
	@Test public void launchHandsOnNamesAndBringsBackReports() throws Exception {
		File dir = tmp.getRoot();
		// These seeded files stand for leftovers; the final assertion expects launch to remove
		// this one but keep the one after the gap.
		Files.write(new File(dir, "LL&LL2.cm").toPath(), "unreadable".getBytes());
		Files.write(new File(dir, "LL&LL4.cm").toPath(), "after a gap".getBytes());
		// The stub FileUtils reads this property on each call, so the game's files land in the
		// test folder.
		System.setProperty("java.io.tmpdir", dir.getPath());
		System.setProperty("cm.games", "stubs/games");
		System.setProperty("cm.therapist", "Dr Bo");
		Session sess = new Session(new Client("Ann Lee"));
		new LLLLTwoGame(new PluginInfo()).launch(sess);
		// Launch is expected to write the client's name, then the therapist's, one per line.
		assertEquals(Arrays.asList("Ann Lee", "Dr Bo"), Files.readAllLines(new File(dir, "LL&LL.cm").toPath()));
		assertEquals("[Catch of the Day [aveSec 0-100, moves 0-15, time 0-200], Show Me [pctCor 0-100, pctErr 0-100]]", sess.getReports().toString());
		// Compared as sets because File.list gives no guaranteed order.
		assertEquals(new HashSet<String>(Arrays.asList("LL&LL.cm", "LL&LL4.cm")), new HashSet<String>(Arrays.asList(dir.list())));
	}
}
