/*
 * Folds the visibility of the item list and category tabs into one Integer choice: 0 for neither,
 * 1 for items, 2 for categories. getValue answers 1 when both are visible, and setValue writes
 * both flags in every branch, so at most one tab is left visible.
 */
package unnamed;

class TabSelectionSetting extends SettingBinding {
	final SettingsContext context;

	TabSelectionSetting(SettingsContext context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object getValue() {
		boolean items = context.hub.getSettings().getReceiptSettings().isTabVisible(TabKind.Tab_ItemList);
		boolean categories = context.hub.getSettings().getReceiptSettings().isTabVisible(TabKind.Tab_Category);
		if (items) {
			return Integer.valueOf(1);
		} else if (categories) {
			return Integer.valueOf(2);
		}
		return Integer.valueOf(0);
	}

	@Override
	public void setValue(Object value) {
		Integer index = (Integer) value;
		if (index.intValue() == 1) {
			context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_Category, false);
			context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_ItemList, true);
		} else if (index.intValue() == 2) {
			context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_Category, true);
			context.hub.getSettings().getReceiptSettings()
					.setTabVisible(TabKind.Tab_ItemList, false);
		} else {
			// Any other index, e.g. 0, -1 or 3, hides both tabs.
			context.hub.getSettings().getReceiptSettings().setTabVisible(TabKind.Tab_Category, false);
			context.hub.getSettings().getReceiptSettings()
					.setTabVisible(TabKind.Tab_ItemList, false);
		}
	}

}
