/*
 * Binds the receipt index as an Integer through ConfigBinding. Each getValue first passes the
 * current index options to the listener, if one was given. It prints any exception from that step,
 * so the index is still read and returned; refresh reloads the settings.
 */
package unnamed;

class IndexSetting implements ConfigBinding {
	final ValueListener listener;
	final SettingsContext context;
	IndexSetting(SettingsContext context, ValueListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public Object getValue() {
		try {
			if (listener != null) {
				listener.onValue(context.hub.getSettings().getReceiptSettings().getIndexOptions());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return context.hub.getSettings().getReceiptSettings().getIndex();
	}

	@Override
	public void setValue(Object value) {
		context.hub.getSettings().getReceiptSettings().setIndex((Integer) value);
	}

	@Override
	public void refresh() {
		context.hub.getSettings().reload();
	}
}
