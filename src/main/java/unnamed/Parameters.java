/*
 * Maps each program setting to a key of the shared configuration through the inherited flag,
 * number, text, choice and panel helpers, and passes a default with every read. Each getter and
 * its setter share one key string, so changing that string in only one of them splits the pair.
 * Only setParameter saves by itself; every other setter waits for the configuration to be saved.
 */
package unnamed;

/**
 * The program parameters edited on the options page. A setter changes the configuration in memory
 * only; Configuration.saveChanges() writes the whole file. getParameter/setParameter give raw access
 * to any key of the same configuration.
 */
public class Parameters extends ConfigSection {

	Parameters(Configuration configuration) {
		// The section name passed up is Parameters; because the constructor is package-private,
		// only this package can create the section.
		super(configuration, "Parameters");
	}

	public String getParameter(String key, String defaultValue) {
		// Reads any key of the configuration directly, bypassing the typed helpers, so the caller
		// supplies both the key and its fallback.
		return configuration.getString(key, defaultValue);
	}

	/** Writes one parameter and saves the file at once. */
	public void setParameter(String key, String value) throws PropertySaveException {
		configuration.setString(key, value);
		// The value is set before the save, so if save throws PropertySaveException the new value
		// is already in memory but not in the file.
		configuration.save();
	}

	public boolean isGraphicAuthorization() {
		// Presentation mode below and every numbered option also default to false.
		return flag("GraphicAuthorization", false);
	}

	/**
	 * Boolean setters accept null and pass it on to setFlag unchanged, so setFlag decides what a
	 * null does.
	 */
	public void setGraphicAuthorization(Boolean value) {
		setFlag("GraphicAuthorization", value);
	}

	public boolean isPresentationMode() {
		return flag("PresentationMode", false);
	}

	public void setPresentationMode(Boolean value) {
		setFlag("PresentationMode", value);
	}

	public boolean isToggleEnabled() {
		// Unlike the other plain flags, this one defaults to true.
		return flag("ToggleEnabled", true);
	}

	/**
	 * Takes a primitive boolean, so unlike the Boolean setters it cannot be handed null.
	 */
	public void setToggleEnabled(boolean value) {
		setFlag("ToggleEnabled", value);
	}

	/** The main window's size. */
	public int getWidthSetting() {
		// The width defaults to 1024 and the height below to 768, giving a 1024 x 768 window when
		// both fall back to their defaults.
		return number("WidthSetting", 1024);
	}

	public void setWidthSetting(Integer value) {
		setNumber("WidthSetting", value);
	}

	public int getHeightSetting() {
		return number("HeightSetting", 768);
	}

	public void setHeightSetting(Integer value) {
		setNumber("HeightSetting", value);
	}

	public int getFirstIntValue() {
		// The three numbered values and IntOption all default to 0.
		return number("FirstIntValue", 0);
	}

	public void setFirstIntValue(Integer value) {
		setNumber("FirstIntValue", value);
	}

	public int getSecondIntValue() {
		return number("SecondIntValue", 0);
	}

	public void setSecondIntValue(Integer value) {
		setNumber("SecondIntValue", value);
	}

	/**
	 * Returns a boxed Integer where the first two values return int, so compare results with
	 * equals rather than ==.
	 */
	public Integer getThirdIntValue() {
		return number("ThirdIntValue", 0);
	}

	public void setThirdIntValue(Integer value) {
		setNumber("ThirdIntValue", value);
	}

	public Integer getIntOption() {
		return number("IntOption", 0);
	}

	public void setIntOption(Integer value) {
		setNumber("IntOption", value);
	}

	public DecimalValue getItemValue() {
		// Stored as text: an empty string gives ZERO, and anything else goes through
		// DecimalConverter.parse, so a stored 2.50 reads back as the parsed 2.50.
		String text = text("ItemValue");
		return text.isEmpty() ? DecimalConverter.ZERO : DecimalConverter.parse(text);
	}

	public void setItemValue(DecimalValue value) {
		// Stores value.toString(), the form that getItemValue later parses; a null value throws
		// NullPointerException here.
		setText("ItemValue", value.toString());
	}

	public ReceiptViewMode getReceiptViewMode() {
		// The default is the first declared ReceiptViewMode constant, so reordering that enum
		// changes which mode is used by default.
		return choice("ReceiptViewMode", ReceiptViewMode.values()[0]);
	}

	public void setReceiptViewMode(ReceiptViewMode value) {
		setChoice("ReceiptViewMode", value);
	}

	public LoginType getLoginType() {
		// Enum settings go through choice; the login type defaults to NAME_SURNAME and the receipt
		// layout below defaults to STANDARD.
		return choice("LoginType", LoginType.NAME_SURNAME);
	}

	public void setLoginType(LoginType value) {
		setChoice("LoginType", value);
	}

	public ReceiptLayout getReceiptLayout() {
		return choice("ReceiptLayout", ReceiptLayout.STANDARD);
	}

	public void setReceiptLayout(ReceiptLayout value) {
		setChoice("ReceiptLayout", value);
	}

	public boolean getReceiptItemOption() {
		// The four receipt-part flags (item, summary, header and footer) all default to true, so
		// each starts switched on.
		return flag("ReceiptItemOption", true);
	}

	public void setReceiptItemOption(boolean value) {
		setFlag("ReceiptItemOption", value);
	}

	public boolean getReceiptSummaryOption() {
		return flag("ReceiptSummaryOption", true);
	}

	public void setReceiptSummaryOption(boolean value) {
		setFlag("ReceiptSummaryOption", value);
	}

	public boolean getReceiptHeaderOption() {
		return flag("ReceiptHeaderOption", true);
	}

	public void setReceiptHeaderOption(boolean value) {
		setFlag("ReceiptHeaderOption", value);
	}

	public boolean getReceiptFooterOption() {
		return flag("ReceiptFooterOption", true);
	}

	public void setReceiptFooterOption(boolean value) {
		setFlag("ReceiptFooterOption", value);
	}

	public String getReceiptHeaderExtra() {
		// The extra header and footer texts are read through text with no default argument, the
		// same helper that getItemValue uses before its empty check.
		return text("ReceiptHeaderExtra");
	}

	public void setReceiptHeaderExtra(String value) {
		setText("ReceiptHeaderExtra", value);
	}

	public String getReceiptFooterExtra() {
		return text("ReceiptFooterExtra");
	}

	public void setReceiptFooterExtra(String value) {
		setText("ReceiptFooterExtra", value);
	}

	public SettingValue[] getShortcutButtons(PanelKeys panel, boolean orEmpty) throws SettingException {
		// orEmpty is passed to panel unchanged, and a failed read surfaces as SettingException.
		return panel(panel, orEmpty);
	}

	public void setShortcutButtons(PanelKeys panel, SettingValue[] buttons) {
		// Writes the array as the buttons of the given panel key.
		setPanel(panel, buttons);
	}

	public boolean isSecondOption() {
		// From here on, each numbered option uses a key equal to its method stem, defaults to
		// false and has a Boolean setter; renaming a key string leaves any value stored under the
		// old key unread.
		return flag("SecondOption", false);
	}

	public void setSecondOption(Boolean value) {
		setFlag("SecondOption", value);
	}

	public boolean isThirdOption() {
		return flag("ThirdOption", false);
	}

	public void setThirdOption(Boolean value) {
		setFlag("ThirdOption", value);
	}

	public boolean isFourthOption() {
		return flag("FourthOption", false);
	}

	public void setFourthOption(Boolean value) {
		setFlag("FourthOption", value);
	}

	public boolean isFifthOption() {
		return flag("FifthOption", false);
	}

	public void setFifthOption(Boolean value) {
		setFlag("FifthOption", value);
	}

	public boolean isSixthOption() {
		return flag("SixthOption", false);
	}

	public void setSixthOption(Boolean value) {
		setFlag("SixthOption", value);
	}

	public boolean isSeventhOption() {
		return flag("SeventhOption", false);
	}

	public void setSeventhOption(Boolean value) {
		setFlag("SeventhOption", value);
	}

	public boolean isEighthOption() {
		return flag("EighthOption", false);
	}

	public void setEighthOption(Boolean value) {
		setFlag("EighthOption", value);
	}

	public boolean isNinthOption() {
		return flag("NinthOption", false);
	}

	public void setNinthOption(Boolean value) {
		setFlag("NinthOption", value);
	}

	public boolean isTenthOption() {
		return flag("TenthOption", false);
	}

	public void setTenthOption(Boolean value) {
		setFlag("TenthOption", value);
	}

	public boolean isEleventhOption() {
		return flag("EleventhOption", false);
	}

	public void setEleventhOption(Boolean value) {
		setFlag("EleventhOption", value);
	}

	public boolean isTwelfthOption() {
		return flag("TwelfthOption", false);
	}

	public void setTwelfthOption(Boolean value) {
		setFlag("TwelfthOption", value);
	}

	public boolean isThirteenthOption() {
		return flag("ThirteenthOption", false);
	}

	public void setThirteenthOption(Boolean value) {
		setFlag("ThirteenthOption", value);
	}

	public boolean isFourteenthOption() {
		return flag("FourteenthOption", false);
	}

	public void setFourteenthOption(Boolean value) {
		setFlag("FourteenthOption", value);
	}

	public boolean isFifteenthOption() {
		return flag("FifteenthOption", false);
	}

	public void setFifteenthOption(Boolean value) {
		setFlag("FifteenthOption", value);
	}

	public boolean isSixteenthOption() {
		return flag("SixteenthOption", false);
	}

	public void setSixteenthOption(Boolean value) {
		setFlag("SixteenthOption", value);
	}

	public boolean isSeventeenthOption() {
		return flag("SeventeenthOption", false);
	}

	public void setSeventeenthOption(Boolean value) {
		setFlag("SeventeenthOption", value);
	}

	public boolean isEighteenthOption() {
		return flag("EighteenthOption", false);
	}

	public void setEighteenthOption(Boolean value) {
		setFlag("EighteenthOption", value);
	}

	public boolean isNineteenthOption() {
		return flag("NineteenthOption", false);
	}

	public void setNineteenthOption(Boolean value) {
		setFlag("NineteenthOption", value);
	}

	public boolean isTwentiethOption() {
		return flag("TwentiethOption", false);
	}

	public void setTwentiethOption(Boolean value) {
		setFlag("TwentiethOption", value);
	}

	public boolean isTwentyFirstOption() {
		return flag("TwentyFirstOption", false);
	}

	public void setTwentyFirstOption(Boolean value) {
		setFlag("TwentyFirstOption", value);
	}

	public boolean isTwentySecondOption() {
		return flag("TwentySecondOption", false);
	}

	public void setTwentySecondOption(Boolean value) {
		setFlag("TwentySecondOption", value);
	}

	public boolean isTwentyThirdOption() {
		return flag("TwentyThirdOption", false);
	}

	public void setTwentyThirdOption(Boolean value) {
		setFlag("TwentyThirdOption", value);
	}

	public boolean isTwentyFourthOption() {
		return flag("TwentyFourthOption", false);
	}

	public void setTwentyFourthOption(Boolean value) {
		setFlag("TwentyFourthOption", value);
	}

	public boolean isTwentyFifthOption() {
		return flag("TwentyFifthOption", false);
	}

	public void setTwentyFifthOption(Boolean value) {
		setFlag("TwentyFifthOption", value);
	}

	public boolean isTwentySixthOption() {
		return flag("TwentySixthOption", false);
	}

	public void setTwentySixthOption(Boolean value) {
		setFlag("TwentySixthOption", value);
	}

	public boolean isTwentySeventhOption() {
		return flag("TwentySeventhOption", false);
	}

	public void setTwentySeventhOption(Boolean value) {
		setFlag("TwentySeventhOption", value);
	}

	public boolean isTwentyEighthOption() {
		return flag("TwentyEighthOption", false);
	}

	public void setTwentyEighthOption(Boolean value) {
		setFlag("TwentyEighthOption", value);
	}

	public boolean isTwentyNinthOption() {
		return flag("TwentyNinthOption", false);
	}

	public void setTwentyNinthOption(Boolean value) {
		setFlag("TwentyNinthOption", value);
	}

	public boolean isThirtiethOption() {
		return flag("ThirtiethOption", false);
	}

	public void setThirtiethOption(Boolean value) {
		setFlag("ThirtiethOption", value);
	}

	public boolean isThirtyFirstOption() {
		return flag("ThirtyFirstOption", false);
	}

	public void setThirtyFirstOption(Boolean value) {
		setFlag("ThirtyFirstOption", value);
	}

	public boolean isThirtySecondOption() {
		return flag("ThirtySecondOption", false);
	}

	public void setThirtySecondOption(Boolean value) {
		setFlag("ThirtySecondOption", value);
	}

	public boolean isThirtyThirdOption() {
		return flag("ThirtyThirdOption", false);
	}

	public void setThirtyThirdOption(Boolean value) {
		setFlag("ThirtyThirdOption", value);
	}

	public boolean isThirtyFourthOption() {
		return flag("ThirtyFourthOption", false);
	}

	public void setThirtyFourthOption(Boolean value) {
		setFlag("ThirtyFourthOption", value);
	}

	public boolean isThirtyFifthOption() {
		return flag("ThirtyFifthOption", false);
	}

	public void setThirtyFifthOption(Boolean value) {
		setFlag("ThirtyFifthOption", value);
	}

	/**
	 * There is no ThirtySixthOption, because on the options page slot 36 is the presentation mode.
	 */
	public boolean isThirtySeventhOption() {
		return flag("ThirtySeventhOption", false);
	}

	public void setThirtySeventhOption(Boolean value) {
		setFlag("ThirtySeventhOption", value);
	}

	public boolean isThirtyEighthOption() {
		return flag("ThirtyEighthOption", false);
	}

	public void setThirtyEighthOption(Boolean value) {
		setFlag("ThirtyEighthOption", value);
	}

	public boolean isThirtyNinthOption() {
		return flag("ThirtyNinthOption", false);
	}

	public void setThirtyNinthOption(Boolean value) {
		setFlag("ThirtyNinthOption", value);
	}

	public boolean isFortiethOption() {
		// FortiethOption closes the numbered series, which runs from SecondOption and skips the
		// thirty-sixth.
		return flag("FortiethOption", false);
	}

	public void setFortiethOption(Boolean value) {
		setFlag("FortiethOption", value);
	}
}
