package unnamed;

import pl.com.galnolix.pcpos7.application.main.ApplicationException;

class ReceiptPrintPolicyBinding extends SettingBinding {
	final SettingsModule owner;

	ReceiptPrintPolicyBinding(SettingsModule owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public Object getValue() {
		ReceiptPrintPolicy receiptPrintPolicy = owner.contextProvider.getContext().getApplicationConfig().getReceiptPrintPolicy();
		int i = 0;
		// Read mapping: YES_WITH_RECEIPT is 0, YES_NO_RECEIPT 1, YES_ON_RECEIPT_TAB 2; null
		// throws, unlisted constants give 0.
		switch(receiptPrintPolicy) {
			case YES_WITH_RECEIPT:
				i = 0;
				break;
			case YES_NO_RECEIPT:
				i = 1;
				break;
			case YES_ON_RECEIPT_TAB:
				i = 2;
				break;
		}
		return i;
	}

	@Override
	public void setValue(Object o) throws ApplicationException {
		int i = (Integer) o;
		ReceiptPrintPolicy receiptPrintPolicy = ReceiptPrintPolicy.YES_NO_RECEIPT;
		// The write mapping is the read one: 0 gives YES_WITH_RECEIPT, 1 YES_NO_RECEIPT, 2
		// YES_ON_RECEIPT_TAB, so writing back the index read leaves the policy as it was. Other
		// indices give YES_NO_RECEIPT.
		if (i == 0) {
			receiptPrintPolicy = ReceiptPrintPolicy.YES_WITH_RECEIPT;
		}
		else if (i == 1) {
			receiptPrintPolicy = ReceiptPrintPolicy.YES_NO_RECEIPT;
		}
		else if (i == 2) {
			receiptPrintPolicy = ReceiptPrintPolicy.YES_ON_RECEIPT_TAB;
		}
		owner.contextProvider.getContext().getApplicationConfig().setReceiptPrintPolicy(receiptPrintPolicy);
	}

    @Override
    public void save() {
        owner.contextProvider.getContext().saveConfig();
    }
}
