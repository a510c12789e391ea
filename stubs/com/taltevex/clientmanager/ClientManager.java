// Stand-in for the ClientManager host: its preferences, its game plug-ins' loader and its start,
// which launches the plug-in for a client. Settings: cm.games, cm.therapist.
package com.taltevex.clientmanager;

import com.taltevex.clientmanager.model.Client;
import com.taltevex.clientmanager.model.Game;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;
import com.taltevex.cmgames.llll2.LLLLTwoGame;

public class ClientManager {
	public static class Prefs {
		public String getName() { return System.getProperty("cm.therapist"); }
	}
	
	public static Prefs getPrefs() { return new Prefs(); }
	public static ClassLoader getGamePlugins() { return ClientManager.class.getClassLoader(); }
	
	public static void main(String[] args) throws Exception {
		Game game = new LLLLTwoGame(new PluginInfo());
		if (!game.canLaunch()) {
			System.out.println("The game is not installed.");
			return;
		}
		Session sess = new Session(new Client(args[0]));
		game.launch(sess);
		for (Object r : sess.getReports()) System.out.println(r);
	}
}
