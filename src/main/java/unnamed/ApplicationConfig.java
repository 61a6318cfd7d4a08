/*
 * Exposes the application options as typed getters and setters over the "ApplicationConfig"
 * section of the configuration that AppContext holds when the object is built. Flags, enum choices
 * and decimal texts are read through the section's helpers. Every setter except setDefaultAmount
 * and setDefaultPrice goes through write, so a failed save surfaces as ApplicationException. Sales
 * data combines a stored parameter text with the mode, options and scope taken from the
 * SessionConfig passed in.
 */
package unnamed;

import java.math.BigDecimal;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import pl.com.galnolix.pcpos7.application.main.ApplicationException;
import pl.com.galnolix.pcpos7.application.main.SalesDataSettings;

/**
 * The application configuration: devices, fiscal and payment options, defaults and sales data.
 * Each property lives under its own key "ApplicationConfig.NAME" of the configuration file (the
 * card reader flag under "CardReader", which the start reads); the options are written through to
 * the file at once, and a failed write is an ApplicationException.
 */
public class ApplicationConfig extends ConfigSection {

	/**
	 * Supplies the current sales data key, mode, options and scope; it is asked on every call, so
	 * sales data follows changes to the session.
	 */
	private final SessionConfig sessionConfig;

	ApplicationConfig(SessionConfig sessionConfig) {
		super(AppContext.getConfiguration(), "ApplicationConfig");
		this.sessionConfig = sessionConfig;
	}

	/**
	 * Shared path of the setters that must report a failed save: PropertySaveException becomes an
	 * ApplicationException with the same message and the original as cause.
	 */
	private void write(String key, String value) throws ApplicationException {
		try {
			writeThrough(key, value);
		} catch (PropertySaveException e) {
			throw new ApplicationException(e.getMessage(), e);
		}
	}

	/**
	 * Unlike the other flags, the card reader uses the bare key "CardReader" rather than key(...),
	 * read through configuration() and written through write.
	 */
	public boolean isCardReader() { return configuration().getBoolean("CardReader", false); }
	public void setCardReader(boolean value) throws ApplicationException { write("CardReader", Boolean.toString(value)); }

	public boolean isCardPayment() { return flag("CardPayment"); }
	public void setCardPayment(boolean value) throws ApplicationException { write(key("CardPayment"), Boolean.toString(value)); }

	public boolean isCopyReceipt() { return flag("CopyReceipt"); }
	public void setCopyReceipt(boolean value) throws ApplicationException { write(key("CopyReceipt"), Boolean.toString(value)); }

	public boolean isFiscalMode() { return flag("FiscalMode"); }
	public void setFiscalMode(boolean value) throws ApplicationException { write(key("FiscalMode"), Boolean.toString(value)); }

	public boolean isFiscalPrint() { return flag("FiscalPrint"); }
	public void setFiscalPrint(boolean value) throws ApplicationException { write(key("FiscalPrint"), Boolean.toString(value)); }

	public boolean isOpenDrawer() { return flag("OpenDrawer"); }
	public void setOpenDrawer(boolean value) throws ApplicationException { write(key("OpenDrawer"), Boolean.toString(value)); }

	public boolean isRoundingEnabled() { return flag("RoundingEnabled"); }
	public void setRoundingEnabled(boolean value) throws ApplicationException { write(key("RoundingEnabled"), Boolean.toString(value)); }

	public boolean isRoundingModeOn() { return flag("RoundingModeOn"); }
	public void setRoundingModeOn(boolean value) throws ApplicationException { write(key("RoundingModeOn"), Boolean.toString(value)); }

	public boolean isSignatureEnabled() { return flag("SignatureEnabled"); }
	public void setSignatureEnabled(boolean value) throws ApplicationException { write(key("SignatureEnabled"), Boolean.toString(value)); }

	public boolean isTipEnabled() { return flag("TipEnabled"); }
	public void setTipEnabled(boolean value) throws ApplicationException { write(key("TipEnabled"), Boolean.toString(value)); }

	public boolean isTouchMode() { return flag("TouchMode"); }
	public void setTouchMode(boolean value) throws ApplicationException { write(key("TouchMode"), Boolean.toString(value)); }

	public boolean isVoucherEnabled() { return flag("VoucherEnabled"); }
	public void setVoucherEnabled(boolean value) throws ApplicationException { write(key("VoucherEnabled"), Boolean.toString(value)); }

	public boolean isReceiptCopy() { return flag("ReceiptCopy"); }
	public void setReceiptCopy(boolean value) throws ApplicationException { write(key("ReceiptCopy"), Boolean.toString(value)); }

	public CashDrawerMode getCashDrawerMode() { return choice("CashDrawerMode", CashDrawerMode.class); }
	/**
	 * value.name() throws NullPointerException for null before anything is written.
	 */
	public void setCashDrawerMode(CashDrawerMode value) throws ApplicationException { write(key("CashDrawerMode"), value.name()); }

	public ReceiptPrintPolicy getReceiptPrintPolicy() { return choice("ReceiptPrintPolicy", ReceiptPrintPolicy.class); }
	public void setReceiptPrintPolicy(ReceiptPrintPolicy value) throws ApplicationException { write(key("ReceiptPrintPolicy"), value.name()); }

	/**
	 * A missing value reads as "0"; stored text that is not a decimal number makes new BigDecimal
	 * throw NumberFormatException.
	 */
	public BigDecimal getDefaultAmount() { return new BigDecimal(text("DefaultAmount", "0")); }
	/**
	 * toPlainString avoids exponent form, so 1E+3 is stored as "1000"; this setter uses setText,
	 * not write, and declares no ApplicationException.
	 */
	public void setDefaultAmount(BigDecimal value) { setText("DefaultAmount", value.toPlainString()); }

	public BigDecimal getDefaultPrice() { return new BigDecimal(text("DefaultPrice", "0")); }
	public void setDefaultPrice(BigDecimal value) { setText("DefaultPrice", value.toPlainString()); }

	/** The sales data set of the key: its parameters, with the session's sales mode, options and scope. */
	public SalesDataSettings getSalesData(String salesDataKey) {
		// For key "K1" the parameters come from "SalesParameters.K1" with "" as default; mode,
		// options and scope come from the session, not from that key.
		return new SalesDataSettings(text("SalesParameters." + salesDataKey, ""), sessionConfig.getSalesMode(),
				sessionConfig.getSalesOptions(), sessionConfig.getSalesScope());
	}

	/** Writes the parameters of the session's sales data set. */
	public void setSalesParameters(String parameters) throws ApplicationException {
		// Stored under the session's current key, so getSalesData with that same key reads these
		// parameters back.
		write(key("SalesParameters." + sessionConfig.getSalesDataKey()), parameters);
	}
}
