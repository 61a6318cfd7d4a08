/*
 * Copies seven snapshot settings between the config and a ConfigSnapshot object: getValue gathers
 * them into a new snapshot, and setValue writes a snapshot's fields back one setter at a time.
 */
package unnamed;

class ConfigSnapshotBinding extends SettingBinding {
	final SettingsModule owner;

	ConfigSnapshotBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		// A new ConfigSnapshot is built on each call, so two calls never return the same object.
		ConfigSnapshot configSnapshot = new ConfigSnapshot();
		configSnapshot.mode = owner.contextProvider.getContext().getConfig().getSnapshotMode();

		configSnapshot.start = owner.contextProvider.getContext().getConfig().getSnapshotStart();
		configSnapshot.end = owner.contextProvider.getContext().getConfig().getSnapshotEnd();

		configSnapshot.lowerLimit = owner.contextProvider.getContext().getConfig().getSnapshotLowerLimit();
		configSnapshot.upperLimit = owner.contextProvider.getContext().getConfig().getSnapshotUpperLimit();

		configSnapshot.option = owner.contextProvider.getContext().getConfig().getSnapshotOption();
		configSnapshot.step = owner.contextProvider.getContext().getConfig().getSnapshotStep();
		return configSnapshot;
	}

	@Override
	public void setValue(Object o) throws SettingException {
		ConfigSnapshot configSnapshot = (ConfigSnapshot) o;
		// Fields are written in the order mode, start, end, limits, option, step; if a setter
		// throws, the ones before it stay applied.
		owner.contextProvider.getContext().getConfig().setSnapshotMode(configSnapshot.mode);

		owner.contextProvider.getContext().getConfig().setSnapshotStart(configSnapshot.start);
		owner.contextProvider.getContext().getConfig().setSnapshotEnd(configSnapshot.end);

		owner.contextProvider.getContext().getConfig().setSnapshotLowerLimit(configSnapshot.lowerLimit);
		owner.contextProvider.getContext().getConfig().setSnapshotUpperLimit(configSnapshot.upperLimit);

		owner.contextProvider.getContext().getConfig().setSnapshotOption(configSnapshot.option);
		owner.contextProvider.getContext().getConfig().setSnapshotStep(configSnapshot.step);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
