// Stand-in for the ClientManager host's session, which keeps the games' reports.
package com.taltevex.clientmanager.model;

import com.taltevex.clientmanager.reports.TabularReport;

import java.util.ArrayList;
import java.util.List;

public class Session {
	private Client client;
	private List<TabularReport> reports = new ArrayList<TabularReport>();
	
	public Session(Client client) { this.client = client; }
	public Client getClient() { return client; }
	public void addReport(TabularReport r) { reports.add(r); }
	public List<TabularReport> getReports() { return reports; }
}
