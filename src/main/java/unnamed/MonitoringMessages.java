/*
 * Hands out one shared message bundle, created on first request. Every getInstance call runs
 * createBundle on it before returning it, and getBundleNameJar always returns the same fixed
 * bundle name.
 */
package unnamed;

public class MonitoringMessages extends MessageBundle {

	private MonitoringMessages(){} 
	
	private static MonitoringMessages instance = null;
	
	public static MonitoringMessages getInstance(){
		if(instance == null)
			instance = new MonitoringMessages();
		
		instance.createBundle();
		return instance;
	}
	
	@Override
	public String getBundleNameJar() {
		return "pl.com.galnolix.monitoring.messages";
	}

}
