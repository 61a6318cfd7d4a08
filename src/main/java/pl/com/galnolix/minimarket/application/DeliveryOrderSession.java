/*
 * Implements DocumentSession for delivery orders by keeping the document kind and data service
 * given to its constructor; lines starts as null.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.DataService;
import unnamed.DocumentSession;
import unnamed.DocumentKind;

class DeliveryOrderSession implements DocumentSession {

	private String[] lines = null;
	private DocumentKind kind = null;
	private boolean flag;
	private DataService context;  

	DeliveryOrderSession(DocumentKind kind, DataService context) {
		this.kind = kind;
		this.flag = flag;
		this.context = context;
	}
	
}
