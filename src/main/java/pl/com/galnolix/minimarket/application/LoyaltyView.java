package pl.com.galnolix.minimarket.application;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import pl.com.galnolix.pcpos7.application.main.AppContext;
import unnamed.LoyaltyRules;
import unnamed.RuleException;
import unnamed.RuleProvider;

/**
 * Okno reguł lojalnościowych: the rules of the loyalty program (from the database and from the XML
 * file named by Loyalty_XmlFile) under the program's logo, code and value.
 */
public class LoyaltyView {

	private LoyaltyView() {
	}

	/** Opens the view shown and gives it back; null (after a message) when no program is chosen. */
	public static TableWindow open(RuleProvider provider) {
		if (provider == null) {
			TableWindow.message.accept("Nie wybrano programu lojalnościowego (Ustawienia stanowiska: Program lojalnościowy)");
			return null;
		}
		String xmlFile = AppContext.getConfiguration().getString("Loyalty_XmlFile", "");
		// Rows come through the supplier, so every refresh asks the provider and the XML file
		// again.
		TableWindow window = new TableWindow("Reguły lojalnościowe: " + provider.getName(),
				() -> LoyaltyRules.rows(provider, xmlFile, AppContext.getLogger()),
				"Kod", "Nazwa", "Rodzaj", "Ważność", "Godziny", "Dni", "Towary", "Źródło");
		JLabel logo = new JLabel(provider.getDisplayName() + ": " + provider.getCode() + ", wartość " + provider.getValue());
		logo.setName("logo");
		// A failing icon load only shows a message; the view still opens with the text-only label.
		try {
			logo.setIcon(provider.load(null));
		} catch (RuleException e) {
			TableWindow.message.accept(TableWindow.describe(e));
		}
		window.getContentPane().add(logo, BorderLayout.NORTH);
		// Overrides the 720 x 420 size that TableWindow sets.
		window.setSize(1100, 420);
		window.setVisible(true);
		return window;
	}
}
