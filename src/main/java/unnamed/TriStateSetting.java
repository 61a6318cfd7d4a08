/*
 * Maps the receipt TriState to an Integer and back: NO is 0, YESSILENT is 1 and YES is 2. setValue
 * stores any other number, e.g. 5, as NO.
 */
package unnamed;

class TriStateSetting extends SettingBinding {
	final SettingsContext context;

	TriStateSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		int value = 0;
		TriState state = context.hub.getSettings().getReceiptSettings().getTriState();
		// A null state throws NullPointerException here, and a constant not listed below leaves
		// the value at 0.
		switch (state) {
		case NO:
			value = 0;
			break;
		case YES:
			value = 2;
			break;
		case YESSILENT:
			value = 1;
		}
		return Integer.valueOf(value);
	}

	@Override
	public void setValue(Object value) {
		Integer stateInt = (Integer) value;
		TriState state;
		if (stateInt.intValue() == 0) {
			state = TriState.NO;
		} else if (stateInt.intValue() == 2) {
			state = TriState.YES;
		} else if (stateInt.intValue() == 1) {
			state = TriState.YESSILENT;
		} else
			state = TriState.NO;
		context.hub.getSettings().getReceiptSettings().setTriState(state);
	}
}
