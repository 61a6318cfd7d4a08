package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The program parameters (Parameters) known to the advanced parameter table, by scope. The panel
 * button lists have fields of their own and are hidden from the table.
 */
class SettingRegistry {

	/**
	 * Space-separated names. The static block prefixes each with "Parameters.", so a name cannot
	 * contain a space.
	 */
	private static final String USER = "WidthSetting HeightSetting PresentationMode LoginType ReceiptViewMode";
	private static final String GLOBAL = "GraphicAuthorization ToggleEnabled FirstIntValue SecondIntValue ThirdIntValue IntOption ItemValue"
			+ " ReceiptLayout ReceiptItemOption ReceiptSummaryOption ReceiptHeaderOption ReceiptFooterOption ReceiptHeaderExtra ReceiptFooterExtra"
			+ " SecondOption ThirdOption FourthOption FifthOption SixthOption SeventhOption EighthOption NinthOption TenthOption"
			+ " EleventhOption TwelfthOption ThirteenthOption FourteenthOption FifteenthOption SixteenthOption SeventeenthOption"
			+ " EighteenthOption NineteenthOption TwentiethOption TwentyFirstOption TwentySecondOption TwentyThirdOption"
			+ " TwentyFourthOption TwentyFifthOption TwentySixthOption TwentySeventhOption TwentyEighthOption TwentyNinthOption"
			+ " ThirtiethOption ThirtyFirstOption ThirtySecondOption ThirtyThirdOption ThirtyFourthOption ThirtyFifthOption"
			+ " ThirtySeventhOption ThirtyEighthOption ThirtyNinthOption FortiethOption";

	/**
	 * Filled once, in this order: user parameters, then global ones, then the two hidden panel
	 * lists. getSettings keeps that order.
	 */
	private static final List<SettingItem> SETTINGS = new ArrayList<SettingItem>();

	static {
		for (String name : USER.split(" "))
			SETTINGS.add(new SettingItem("Parameters." + name, false, false));
		for (String name : GLOBAL.split(" "))
			SETTINGS.add(new SettingItem("Parameters." + name, true, false));
		// The panel lists are keyed by the enum constant's name alone, without the "Parameters."
		// prefix, and stay out of the table.
		SETTINGS.add(new SettingItem(PanelKeys.RcptPanel_SelfService_ShcutBtn.name(), true, true));
		SETTINGS.add(new SettingItem(PanelKeys.RcptPanel_ReceiptItemActions_SCO.name(), true, true));
	}

	/** The parameters of the scopes asked for: the global ones, the user's ones, or both. */
	static List<SettingItem> getSettings(boolean global, boolean user) {
		// Each call returns a new list, so callers may change it. With both flags false it is
		// empty.
		List<SettingItem> settings = new ArrayList<SettingItem>();
		for (SettingItem setting : SETTINGS)
			if (setting.isGlobal() ? global : user)
				settings.add(setting);
		return settings;
	}
}
