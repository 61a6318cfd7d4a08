/*
 * Maps each station setting to its own key in the shared configuration as typed get/set pairs.
 * Every accessor goes through the ConfigSection helpers flag, number, text and choice, under the
 * section name "PosConfig" given to the super constructor. A getter and its setter are linked only
 * by the same key string. Sizes work differently: each Dimension is read from two keys, and width
 * and height have separate setters.
 */
package unnamed;

import java.awt.Dimension;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ProgramChoice;

/**
 * The POS station's configuration: its flags, numbers, program choices and sizes. Each property
 * lives under its own key "PosConfig.NAME" of the configuration file.
 */
public class PosConfig extends ConfigSection {

	/**
	 * The constructor is package-private, and it fetches the configuration from AppContext once,
	 * when the section is built.
	 */
	PosConfig() {
		super(AppContext.getConfiguration(), "PosConfig");
	}

	/**
	 * Each pair writes its key literal twice, once in the getter and once in the setter. Renaming
	 * only one of them would make the setter write a key the getter never reads.
	 */
	public Boolean getActivationFlag() { return flag("ActivationFlag"); }
	public void setActivationFlag(Boolean value) { setFlag("ActivationFlag", value); }

	public Boolean getAlternateFlag() { return flag("AlternateFlag"); }
	public void setAlternateFlag(Boolean value) { setFlag("AlternateFlag", value); }

	public Boolean getArchiveFlag() { return flag("ArchiveFlag"); }
	public void setArchiveFlag(Boolean value) { setFlag("ArchiveFlag", value); }

	public Boolean getDisabledFlag() { return flag("DisabledFlag"); }
	public void setDisabledFlag(Boolean value) { setFlag("DisabledFlag", value); }

	public Boolean getEditableFlag() { return flag("EditableFlag"); }
	public void setEditableFlag(Boolean value) { setFlag("EditableFlag", value); }

	public Boolean getExtraFlag() { return flag("ExtraFlag"); }
	public void setExtraFlag(Boolean value) { setFlag("ExtraFlag", value); }

	public Boolean getImportFlag() { return flag("ImportFlag"); }
	public void setImportFlag(Boolean value) { setFlag("ImportFlag", value); }

	public Boolean getOptionFlag() { return flag("OptionFlag"); }
	public void setOptionFlag(Boolean value) { setFlag("OptionFlag", value); }

	public Boolean getPrintFlag() { return flag("PrintFlag"); }
	public void setPrintFlag(Boolean value) { setFlag("PrintFlag", value); }

	public Boolean getPrintOnceFlag() { return flag("PrintOnceFlag"); }
	public void setPrintOnceFlag(Boolean value) { setFlag("PrintOnceFlag", value); }

	public Boolean getReadOnlyFlag() { return flag("ReadOnlyFlag"); }
	public void setReadOnlyFlag(Boolean value) { setFlag("ReadOnlyFlag", value); }

	public Boolean getReceiptFlag() { return flag("ReceiptFlag"); }
	public void setReceiptFlag(Boolean value) { setFlag("ReceiptFlag", value); }

	public Boolean getVisibilityFlag() { return flag("VisibilityFlag"); }
	public void setVisibilityFlag(Boolean value) { setFlag("VisibilityFlag", value); }

	public Boolean getEnabledFlag() { return flag("EnabledFlag"); }
	public void setEnabledFlag(Boolean value) { setFlag("EnabledFlag", value); }

	public Boolean getModeFlag() { return flag("ModeFlag"); }
	public void setModeFlag(Boolean value) { setFlag("ModeFlag", value); }

	public Boolean getSyncFlag() { return flag("SyncFlag"); }
	public void setSyncFlag(Boolean value) { setFlag("SyncFlag", value); }

	/**
	 * These three return a primitive boolean, while the flags above return Boolean, so the value
	 * from flag is unboxed here.
	 */
	public boolean getCacheFlag() { return flag("CacheFlag"); }
	public void setCacheFlag(boolean value) { setFlag("CacheFlag", value); }

	public boolean getDisplayFlag() { return flag("DisplayFlag"); }
	public void setDisplayFlag(boolean value) { setFlag("DisplayFlag", value); }

	public boolean getToggle() { return flag("Toggle"); }
	public void setToggle(boolean value) { setFlag("Toggle", value); }

	/**
	 * The Integer and int variants use the same number helper with 0 as its second argument. Only
	 * the window size below passes something else.
	 */
	public Integer getCounterValue() { return number("CounterValue", 0); }
	public void setCounterValue(Integer value) { setNumber("CounterValue", value); }

	public Integer getIndexValue() { return number("IndexValue", 0); }
	public void setIndexValue(Integer value) { setNumber("IndexValue", value); }

	public Integer getLimitValue() { return number("LimitValue", 0); }
	public void setLimitValue(Integer value) { setNumber("LimitValue", value); }

	public int getIntegerValue() { return number("IntegerValue", 0); }
	public void setIntegerValue(int value) { setNumber("IntegerValue", value); }

	/**
	 * The value is stored as text. The getter parses the stored string, with "0" passed as the
	 * fallback argument. The setter calls value.toString(), so value must not be null.
	 */
	public DecimalValue getDiscountScheme() { return DecimalConverter.parse(text("DiscountScheme", "0")); }
	public void setDiscountScheme(DecimalValue value) { setText("DiscountScheme", value.toString()); }

	/**
	 * The enum class is passed so that choice yields that type. The two program choices are kept
	 * under separate keys.
	 */
	public ProgramChoice getProgramChoice() { return choice("ProgramChoice", ProgramChoice.class); }
	public void setProgramChoice(ProgramChoice value) { setChoice("ProgramChoice", value); }

	public LoyaltyProgram getSelectedProgram() { return choice("SelectedProgram", LoyaltyProgram.class); }
	public void setSelectedProgram(LoyaltyProgram value) { setChoice("SelectedProgram", value); }

	/**
	 * No setter takes a Dimension; width and height are written one key at a time. The getter
	 * builds a new Dimension on each call, so changing the returned object writes nothing back.
	 */
	public Dimension getPanelSize() { return new Dimension(number("PanelWidth", 0), number("PanelHeight", 0)); }
	public void setPanelWidth(int value) { setNumber("PanelWidth", value); }
	public void setPanelHeight(int value) { setNumber("PanelHeight", value); }

	public Dimension getTerminalSize() { return new Dimension(number("TerminalWidth", 0), number("TerminalHeight", 0)); }
	public void setTerminalWidth(int value) { setNumber("TerminalWidth", value); }
	public void setTerminalHeight(int value) { setNumber("TerminalHeight", value); }

	/**
	 * The window size passes 1024 and 768 as the second arguments to number, where the panel and
	 * terminal sizes pass 0.
	 */
	public Dimension getWindowSize() { return new Dimension(number("WindowWidth", 1024), number("WindowHeight", 768)); }
	public void setWindowWidth(int value) { setNumber("WindowWidth", value); }
	public void setWindowHeight(int value) { setNumber("WindowHeight", value); }
}
