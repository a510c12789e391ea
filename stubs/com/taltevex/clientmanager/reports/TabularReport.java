// Stand-in for the ClientManager host's report: a subgame's table of columns.
package com.taltevex.clientmanager.reports;

public class TabularReport {
	private String subgameName;
	private TabularSchema.ReportType type;
	
	public TabularReport(String subgameName, String[] columns) {
		this.subgameName = subgameName;
		type = new TabularSchema.ReportType(columns);
	}
	
	public String getSubgameName() { return subgameName; }
	public TabularSchema.ReportType getReportType() { return type; }
	public String toString() { return subgameName+" "+type; }
}
