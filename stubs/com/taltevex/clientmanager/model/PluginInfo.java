// Stand-in for the ClientManager host's plug-in description.
package com.taltevex.clientmanager.model;

public class PluginInfo {
}
