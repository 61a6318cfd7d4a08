/*
 * Implements DocumentSession for delivery returns by storing the document kind and data service
 * from its constructor; lines starts as null.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.DataService;
import unnamed.DocumentSession;
import unnamed.DocumentKind;

class DeliveryReturnSession implements DocumentSession {

	private String[] lines = null;
	private DocumentKind kind = null;
	private DataService context;  

	DeliveryReturnSession(DocumentKind kind, DataService context) {
		this.kind = kind;
		this.context = context;
	}
	
}
