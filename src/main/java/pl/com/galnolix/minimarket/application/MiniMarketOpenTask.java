/*
 * Runnable that opens args[0] through AppContext and then shuts the context down whether or not
 * opening succeeded; a failed property save is only printed.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;

import unnamed.PropertySaveException;

class MiniMarketOpenTask implements Runnable {

	final String[] args;
	
	MiniMarketOpenTask(String[] args) {
		this.args = args;
	}

	@Override
	public void run() {
		try {
			AppContext.open(args[0]);
		} catch (PropertySaveException e) {
			e.printStackTrace();
		}
		finally {
			AppContext.shutdown();
		}
	}

}
