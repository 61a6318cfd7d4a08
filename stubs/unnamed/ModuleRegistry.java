// Stand-in for the module licence service: no licence can be had here, so every module reads as
// not available, and no setting changes that.
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ModuleId;

/**
 * The licence states of the program's modules.
 */
public class ModuleRegistry {

	private static final ModuleRegistry instance = new ModuleRegistry();

	public static ModuleRegistry getInstance() {
		return instance;
	}

	/** No licence is held: every module is not available. */
	public ModuleStatus getStatus(ModuleId module) {
		return ModuleStatus.NOT_AVAILABLE;
	}
}
