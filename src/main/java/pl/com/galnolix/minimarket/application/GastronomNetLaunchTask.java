/*
 * Runnable that launches the application as the GastronomNet type from args[0], with false as the
 * second argument, and always shuts AppContext down afterwards. An empty args array throws inside
 * the try, so shutdown still runs.
 */
package pl.com.galnolix.minimarket.application;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationType;

import unnamed.PropertySaveException;

class GastronomNetLaunchTask implements Runnable {

	final String[] args;
	
	GastronomNetLaunchTask(String[] args) {
		this.args = args;
	}

	@Override
	public void run() {
		try {
			AppContext.launch(args[0], false, ApplicationType.PcPos7GastronomNet);
		} catch (PropertySaveException e) {
			e.printStackTrace();
		}
		finally {
			AppContext.shutdown();
		}
	}

}
