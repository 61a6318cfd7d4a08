package unnamed;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationSettingException;
import pl.com.galnolix.pcpos7.application.main.CompositeValue;

/**
 * Combines four stored fields with two sets held by AppContext into one CompositeValue.
 */
class CompositeBinding extends SettingBinding {
	final AdditionalSettingsPage owner;

	CompositeBinding(AdditionalSettingsPage owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// The two sets are overlaid onto this same object from the app config, and it is returned.
		CompositeValue config = this.owner.source.getSettings().getAppConfig().getComposite();
		// The AppContext sets are merged in and written back only while owner.skipSharedSets is false.
		if (!this.owner.skipSharedSets) {
			try {
				config.setPrimarySet(AppContext.getInstance().getPrimarySet().read());
				config.setSecondarySet(AppContext.getInstance().getSecondarySet().read());
			} catch (StoredSetException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	@Override
	public void setValue(Object value) throws ApplicationSettingException {
		CompositeValue config = (CompositeValue)value;
		// These four fields are always saved, whatever owner.skipSharedSets is.
		this.owner.source.getSettings().getAppConfig().setCompositeText1(config.getText1());
		this.owner.source.getSettings().getAppConfig().setCompositeText2(config.getText2());
		this.owner.source.getSettings().getAppConfig().setCompositeFlag(config.getFlag());
		this.owner.source.getSettings().getAppConfig().setCompositeNumber(Integer.valueOf(config.getNumber()));
		// The sets are written after the four fields, so when a set write fails the fields are
		// already saved.
		if (!this.owner.skipSharedSets) {
			try {
				// If the primary set write fails, the secondary set is not written.
				AppContext.getInstance().getPrimarySet().write(config.getPrimarySet());
				AppContext.getInstance().getSecondarySet().write(config.getSecondarySet());
			} catch (StoredSetException e) {
				// Only the store's message is carried into ApplicationSettingException.
				throw new ApplicationSettingException(e.getMessage());
			}
		}
	}
}
