/*
 * Runnable that launches the application as the MiniMarket type from args[0], with false as the
 * second argument, and always shuts AppContext down afterwards, even when args is empty or the
 * property save fails.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

import unnamed.PropertySaveException;

class MiniMarketLaunchTask implements Runnable {

	final String[] args;
	
	MiniMarketLaunchTask(String[] args) {
		this.args = args;
	}

	@Override
	public void run() {
		try {
			AppContext.launch(args[0], false, ApplicationType.MiniMarket);
		} catch (PropertySaveException e) {
			e.printStackTrace();
		}
		finally {
			AppContext.shutdown();
		}
	}

}
