/*
 * Maps the receipt mode enum to its ordinal and back; getValue returns 2 whenever the ordinal is
 * not below the context's mode count, e.g. ordinal 3 with three modes yields 2.
 */
package unnamed;

class ModeSetting extends SettingBinding {
	final SettingsContext context;
	
	ModeSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		int mode = context.hub.getSettings().getReceiptSettings().getReceiptMode().ordinal();
		// falls back to mode 2 when the stored mode is not available
		if (mode == 3 && context.getModeCount() == 3) {
			mode = 2;
		}
		if (mode >= context.getModeCount())
			mode = 2;
		return Integer.valueOf(mode);
	}

	@Override
	public void setValue(Object value) {
		// An index outside ReceiptMode.values() throws ArrayIndexOutOfBoundsException, since no
		// clamping happens on write.
		context.hub.getSettings().getReceiptSettings().setReceiptMode(ReceiptMode.values()[((Integer) value).intValue()]);
	}
}
