// Stand-in for the ClientManager host's XML reader: a java.beans decoder over the game plug-ins.
package com.taltevex.clientmanager.store;

import java.beans.XMLDecoder;
import java.io.InputStream;

public class XMLInputStream extends XMLDecoder {
	public XMLInputStream(InputStream in, ClassLoader plugins) { super(in, null, null, plugins); }
}
