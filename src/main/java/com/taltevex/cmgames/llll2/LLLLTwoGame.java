/*
 * Runs the external language game for a session and turns the files it leaves behind into session
 * reports. launch first writes the client and therapist names to a parameter file in the temp
 * directory. It then starts the program and waits for it to exit. Afterwards it reads the numbered
 * report files, attaches each report to the session, sets default typical ranges by subgame, and
 * deletes the file. The gameid prefix names both the parameter file and the report files.
 */
package com.taltevex.cmgames.llll2;

import com.taltevex.clientmanager.CMLogger;
import com.taltevex.clientmanager.ClientManager;
import com.taltevex.clientmanager.FileUtils;
import com.taltevex.clientmanager.model.Game;
import com.taltevex.clientmanager.model.PluginInfo;
import com.taltevex.clientmanager.model.Session;
import com.taltevex.clientmanager.reports.TabularReport;
import com.taltevex.clientmanager.reports.TabularSchema;
import com.taltevex.clientmanager.store.XMLInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class LLLLTwoGame extends Game {
	
	public LLLLTwoGame(PluginInfo pi) {
		super("Look! Listen! and Learn Language!", "LL&LL2",pi);
	}
	
	public boolean canLaunch() { return defaultCanLaunch("Look! Listen! and Learn Language!"); }
	
	public void launch(Session sess) throws IOException {
		// The file prefix here is "LL&LL", not the "LL&LL2" short name passed to the superclass.
		String gameid = "LL&LL";
		_prepareInfo(gameid, sess.getClient().getName(), ClientManager.getPrefs().getName());
		Process proc = defaultRunProgram("Look! Listen! and Learn Language!");
		waitForGame(proc);
		_loadReports(gameid, sess);
	}
	
	/**
	 * Writes "LL&LL.cm" as two lines, client name then therapist name, replacing any earlier copy
	 * of the file.
	 */
	private void _prepareInfo(String gameid, String clientName, String therapistName) throws IOException {
		File paramFile = FileUtils.getChild(FileUtils.getTempDir(), gameid+".cm");
		PrintStream params = new PrintStream(new FileOutputStream(paramFile));
		params.println(clientName);
		params.println(therapistName);
		params.close();
	}
	
	/**
	 * Reads LL&LL0.cm, LL&LL1.cm and so on, stopping at the first missing number, so files after a
	 * gap are ignored; with files 0, 1 and 3 present, only 0 and 1 are read.
	 */
	private void _loadReports(String gameid, Session sess) {
		int rptid = 0;
		File rptFile = FileUtils.getChild(FileUtils.getTempDir(), gameid+rptid+".cm");
		while (rptFile.exists()) {
			try {
				TabularReport r = _loadReport(sess,rptFile);
				_setTypicalRanges(r);
			} catch (IOException e) {
				CMLogger.logException("While loading report: "+rptFile.getAbsolutePath(),e);
			}
			// The file is deleted whether or not loading succeeded, so it does not remain for a
			// later launch.
			rptFile.delete();
			rptFile = FileUtils.getChild(FileUtils.getTempDir(), gameid+(++rptid)+".cm");
		}
	}
	
	/**
	 * Any failure, including a stored object that is not a TabularReport, is rethrown as an
	 * IOException wrapping the original cause, which the caller logs.
	 */
	private TabularReport _loadReport(Session sess, File rptFile) throws IOException {
		try {
			FileInputStream is = new FileInputStream(rptFile);
			try {
				XMLInputStream r = new XMLInputStream(is,ClientManager.getGamePlugins());
				TabularReport rpt = (TabularReport)r.readObject();
				sess.addReport(rpt);
				return rpt;
			} finally {
				// release the file so it can be deleted afterwards
				is.close();
			}
		} catch (Exception e) {
			IOException ex = new IOException(e.getMessage());
			ex.initCause(e);
			throw ex;
		}
	}
	
	/**
	 * Matches the exact subgame name; unknown names and two listed subgames get no ranges. For
	 * example, a "Catch of the Day" report gets moves 0–15 and time 0–200.
	 */
	private void _setTypicalRanges(TabularReport r) {
		TabularSchema.ReportType type = r.getReportType();
		if (r.getSubgameName().equals("ABC 123")) {
			type.getColumn("correct").defaultTypicalRange(0,100);
			type.getColumn("distorted").defaultTypicalRange(0,100);
			type.getColumn("incorrect").defaultTypicalRange(0,100);
		} else if (r.getSubgameName().equals("And the Duck Goes Quack! Quack!")) {
			// no typical ranges for this subgame
		} else if (r.getSubgameName().equals("Catch of the Day")) {
			type.getColumn("aveSec").defaultTypicalRange(0,100);
			type.getColumn("moves").defaultTypicalRange(0,15);
			type.getColumn("time").defaultTypicalRange(0,200);
		} else if (r.getSubgameName().equals("Let's Talk about it")) {
			type.getColumn("correct").defaultTypicalRange(0,100);
			type.getColumn("distorted").defaultTypicalRange(0,100);
			type.getColumn("incorrect").defaultTypicalRange(0,100);
		} else if (r.getSubgameName().equals("Match Ups!")) {
			type.getColumn("time").defaultTypicalRange(0,600);
		} else if (r.getSubgameName().equals("Put Same With Same")) {
			// no typical ranges for this subgame
		} else if (r.getSubgameName().equals("Show Me")) {
			type.getColumn("pctCor").defaultTypicalRange(0,100);
			type.getColumn("pctErr").defaultTypicalRange(0,100);
		} else if (r.getSubgameName().equals("Word Practice")) {
			type.getColumn("correct").defaultTypicalRange(0,100);
			type.getColumn("distorted").defaultTypicalRange(0,100);
			type.getColumn("incorrect").defaultTypicalRange(0,100);
		}
	}
}
