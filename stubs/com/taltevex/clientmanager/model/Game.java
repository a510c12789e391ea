// Stand-in for the ClientManager host's game plug-in base: runs game programs from the cm.games folder.
package com.taltevex.clientmanager.model;

import com.taltevex.clientmanager.FileUtils;

import java.io.File;
import java.io.IOException;

public abstract class Game {
	
	public Game(String name, String shortName, PluginInfo pi) {}
	
	public abstract boolean canLaunch();
	public abstract void launch(Session sess) throws IOException;
	
	protected boolean defaultCanLaunch(String program) { return _program(program).canExecute(); }
	
	protected Process defaultRunProgram(String program) throws IOException {
		return new ProcessBuilder(_program(program).getAbsolutePath()).directory(FileUtils.getTempDir()).start();
	}
	
	protected void waitForGame(Process proc) throws IOException {
		try {
			proc.waitFor();
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
	}
	
	private File _program(String program) { return new File(System.getProperty("cm.games"), program); }
}
