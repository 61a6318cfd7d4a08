package unnamed;

import java.util.HashSet;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;
import pl.com.galnolix.pcpos7.application.main.cz;

/**
 * Combines four stored fields with two sets held by AppContext into one cz object.
 */
class CompositeBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	CompositeBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		cz config = this.owner.source.getSettings().getAppConfig().getComposite();
		// The AppContext sets are merged in and written back only while owner.skipSharedSets is false.
		if (!this.owner.skipSharedSets) {
			try {
				config.a(AppContext.getInstance().getPrimarySet().read());
				config.b(AppContext.getInstance().getSecondarySet().read());
			} catch (StoredSetException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		cz config = (cz)value;
		// These four fields are always saved, whatever owner.skipSharedSets is.
		this.owner.source.getSettings().getAppConfig().setCompositeText1(config.c());
		this.owner.source.getSettings().getAppConfig().setCompositeText2(config.d());
		this.owner.source.getSettings().getAppConfig().setCompositeFlag(config.a());
		this.owner.source.getSettings().getAppConfig().setCompositeNumber(Integer.valueOf(config.b()));
		if (!this.owner.skipSharedSets) {
			try {
				HashSet primarySet = config.i();
				AppContext.getInstance().getPrimarySet().write(primarySet);
				HashSet secondarySet = config.j();
				AppContext.getInstance().getSecondarySet().write(secondarySet);
			} catch (StoredSetException e) {
				throw new ApplicationSettingException(e.getMessage());
			}
		}
	}
}
