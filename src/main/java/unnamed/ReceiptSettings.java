/*
 * Reads and writes the sale screen's settings through the inherited ConfigSection helpers; each
 * getter pairs with a setter on the same key and gives a default when nothing is stored: a visible
 * tab, Tab_Receipt, NORMAL, NO, zero for numbers and false for flags. The list getters that take
 * orEmpty return null instead of a list when their key is absent and orEmpty is false, so a caller
 * can tell a list that was never set from an empty one. Only setButtonEntries with saveNow asks
 * the configuration to save at once.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.IntFunction;

import pl.com.galnolix.pcpos7.application.main.ProfileConfig;

/**
 * The settings of the receipt (sale) screen: its tabs, button panels, quick buttons, mode and
 * flags. Each is kept under its own key of the configuration; lists are kept as their values
 * separated by ';'.
 */
public class ReceiptSettings extends ConfigSection {

	public ReceiptSettings(Configuration configuration) {
		// Every key read or written below belongs to the section named "ReceiptSettings".
		super(configuration, "ReceiptSettings");
	}

	public boolean isTabVisible(TabKind tab) {
		// The key is the tab's enum name, so renaming a TabKind constant loses its stored
		// visibility; an unset tab counts as visible.
		return flag(tab.name(), true);
	}

	public void setTabVisible(TabKind tab, boolean visible) {
		setFlag(tab.name(), visible);
	}

	/** The tab shown when the screen opens. */
	public TabKind getSelectedTab() {
		// Tab_Receipt is used when no tab was stored.
		return choice("SelectedTab", TabKind.Tab_Receipt);
	}

	public void setSelectedTab(TabKind tab) {
		setChoice("SelectedTab", tab);
	}

	public ReceiptMode getReceiptMode() {
		// NORMAL is used when no mode was stored.
		return choice("ReceiptMode", ReceiptMode.NORMAL);
	}

	public void setReceiptMode(ReceiptMode mode) {
		setChoice("ReceiptMode", mode);
	}

	public TriState getTriState() {
		return choice("TriState", TriState.NO);
	}

	public void setTriState(TriState state) {
		setChoice("TriState", state);
	}

	public Integer getIndex() {
		// Zero when nothing is stored; the value is an index into getIndexOptions.
		return number("Index", 0);
	}

	public void setIndex(Integer value) {
		setNumber("Index", value);
	}

	/** The choices that the index refers to. */
	public String[] getIndexOptions() {
		// Read only: no setter in this class writes IndexOptions.
		return list("IndexOptions");
	}

	public Integer getIndexValue() {
		return number("IndexValue", 0);
	}

	public void setIndexValue(Integer value) {
		setNumber("IndexValue", value);
	}

	public Integer getIntegerValue() {
		return number("IntegerValue", 0);
	}

	public void setIntegerValue(Integer value) {
		setNumber("IntegerValue", value);
	}

	public String getTextValue() {
		return text("TextValue");
	}

	public void setTextValue(String value) {
		setText("TextValue", value);
	}

	public SettingValue[] getPanelButtons(PanelKeys panel, boolean orEmpty) throws SettingException {
		// orEmpty is handed to the inherited panel helper, which reads the panel's own key.
		return panel(panel, orEmpty);
	}

	public void setPanelButtons(PanelKeys panel, SettingValue[] buttons) {
		setPanel(panel, buttons);
	}

	/** The quick buttons by VAT rate ("name=rate"); nothing stored gives an empty list, or null when orEmpty is false. */
	public VatRate[] getButtonRates(boolean orEmpty) {
		// Only the key's presence is checked, e.g. a stored empty list gives an empty array even
		// with orEmpty false.
		return orEmpty || configuration.contains(key("ButtonRates")) ? vatRates("ButtonRates") : null;
	}

	public void setButtonRates(VatRate[] rates) {
		setList("ButtonRates", rates);
	}

	public VatRate[] getButtonGroupRates() {
		// Unlike getButtonRates, an absent key here still goes through vatRates.
		return vatRates("ButtonGroupRates");
	}

	public void setButtonGroupRates(VatRate[] rates) {
		setList("ButtonGroupRates", rates);
	}

	public GroupEntry[] getGroupEntries() {
		// Each stored text is turned into a GroupEntry by its String constructor.
		return entries("GroupEntries", GroupEntry::new, GroupEntry[]::new);
	}

	public void setGroupEntries(GroupEntry[] entries) {
		setList("GroupEntries", entries);
	}

	public ItemEntry[] getItemEntries(boolean orEmpty) {
		// Same null-or-list rule as getButtonRates, on the ItemEntries key.
		return orEmpty || configuration.contains(key("ItemEntries")) ? entries("ItemEntries", ItemEntry::new, ItemEntry[]::new) : null;
	}

	public void setItemEntries(ItemEntry[] entries) {
		setList("ItemEntries", entries);
	}

	/**
	 * The button entries. No caller passes true for the first two flags and they select nothing
	 * here; the last is orEmpty, as for the other lists.
	 */
	public ButtonEntry[] getButtonEntries(boolean first, boolean second, boolean orEmpty) {
		// The first two flags are not read; only orEmpty and the key's presence decide between
		// null and a list.
		return orEmpty || configuration.contains(key("ButtonEntries")) ? entries("ButtonEntries", ButtonEntry::new, ButtonEntry[]::new)
				: null;
	}

	/** With saveNow the file is written at once, else at the next reload. */
	public void setButtonEntries(ButtonEntry[] entries, boolean saveNow) {
		setList("ButtonEntries", entries);
		// Without saveNow the change stays in the configuration object until something else saves
		// it.
		if (saveNow)
			configuration.saveChanges();
	}

	/**
	 * Turns each stored text into an entry with make; array sizes the result exactly, e.g. two
	 * stored texts give two entries in stored order.
	 */
	private <T> T[] entries(String name, Function<String, T> make, IntFunction<T[]> array) {
		String[] texts = list(name);
		T[] entries = array.apply(texts.length);
		for (int i = 0; i < texts.length; i++)
			entries[i] = make.apply(texts[i]);
		return entries;
	}

	public ProfileConfig getProfile() {
		// Built from the stored text; setProfile stores toString, so the constructor must accept
		// that text back.
		return new ProfileConfig(text("Profile"));
	}

	public void setProfile(ProfileConfig profile) {
		setText("Profile", profile.toString());
	}

	public ProfileEntry getProfileRef() {
		// Same round trip as the profile: setProfileRef stores toString, read back here through
		// the constructor.
		return new ProfileEntry(text("ProfileRef"));
	}

	public void setProfileRef(ProfileEntry profile) {
		setText("ProfileRef", profile.toString());
	}

	public Boolean getActiveFlag() {
		// This and the other flags below are false when nothing is stored.
		return flag("ActiveFlag", false);
	}

	public void setActiveFlag(Boolean value) {
		setFlag("ActiveFlag", value);
	}

	public Boolean getAutoFlag() {
		return flag("AutoFlag", false);
	}

	public void setAutoFlag(Boolean value) {
		setFlag("AutoFlag", value);
	}

	public Boolean getConfirmFlag() {
		return flag("ConfirmFlag", false);
	}

	public void setConfirmFlag(Boolean value) {
		setFlag("ConfirmFlag", value);
	}

	public Boolean getDisplayFlag() {
		return flag("DisplayFlag", false);
	}

	public void setDisplayFlag(Boolean value) {
		setFlag("DisplayFlag", value);
	}

	public Boolean getEnabledFlag() {
		return flag("EnabledFlag", false);
	}

	public void setEnabledFlag(Boolean value) {
		setFlag("EnabledFlag", value);
	}

	public Boolean getLockFlag() {
		return flag("LockFlag", false);
	}

	public void setLockFlag(Boolean value) {
		setFlag("LockFlag", value);
	}

	public Boolean getOptionFlag() {
		return flag("OptionFlag", false);
	}

	public void setOptionFlag(Boolean value) {
		setFlag("OptionFlag", value);
	}

	public Boolean getPrintFlag() {
		return flag("PrintFlag", false);
	}

	public void setPrintFlag(Boolean value) {
		setFlag("PrintFlag", value);
	}

	public Boolean getReadyFlag() {
		return flag("ReadyFlag", false);
	}

	public void setReadyFlag(Boolean value) {
		setFlag("ReadyFlag", value);
	}

	public Boolean getSilentFlag() {
		return flag("SilentFlag", false);
	}

	public void setSilentFlag(Boolean value) {
		setFlag("SilentFlag", value);
	}

	public Boolean getVisibleFlag() {
		return flag("VisibleFlag", false);
	}

	public void setVisibleFlag(Boolean value) {
		setFlag("VisibleFlag", value);
	}
}
