// Stand-in for the ClientManager host's client.
package com.taltevex.clientmanager.model;

public class Client {
	private String name;
	
	public Client(String name) { this.name = name; }
	public String getName() { return name; }
}
