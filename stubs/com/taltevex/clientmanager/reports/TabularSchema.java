// Stand-in for the ClientManager host's report schema: columns and their typical ranges.
package com.taltevex.clientmanager.reports;

import java.util.LinkedHashMap;
import java.util.Map;

public class TabularSchema {
	public static class ReportType {
		private Map<String,Column> columns = new LinkedHashMap<String,Column>();
		
		public ReportType(String[] names) { for (String n : names) columns.put(n, new Column(n)); }
		public Column getColumn(String name) { return columns.get(name); }
		public String toString() { return columns.values().toString(); }
	}
	
	public static class Column {
		private String name, range = "";
		
		Column(String name) { this.name = name; }
		public void defaultTypicalRange(int low, int high) { range = " "+low+"-"+high; }
		public String toString() { return name+range; }
	}
}
