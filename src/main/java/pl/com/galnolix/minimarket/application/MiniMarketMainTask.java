/*
 * Runnable that starts the application as MiniMarket from args[0] and then shows the main
 * controller. On PropertySaveException it prints it, shuts the context down and exits with status
 * 0 before show is reached.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

import unnamed.PropertySaveException;

class MiniMarketMainTask implements Runnable {

	final String[] args;
	
	MiniMarketMainTask(String[] args) {
		this.args = args;
	}

	@Override
	public void run() {
		try {
			AppContext.start(args[0], ApplicationType.MiniMarket);
		} catch (PropertySaveException e) {
			e.printStackTrace();
			
			AppContext.shutdown();
			System.exit(0);
		}
		AppContext.getMainController().show();
	}

}
