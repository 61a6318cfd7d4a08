package pl.com.galnolix.minimarket.application;

import java.awt.event.KeyEvent;

import pl.com.galnolix.keyboard.KeyBinding;
import pl.com.galnolix.keyboard.KeyStroke;

import unnamed.KeyDefinitions;

/**
 * Obsługa klawiszy magazyn pc pos
 *
 *
 */
public class MiniMarketKeyDef extends KeyDefinitions {

    /**
     * Definicja przywracania focusu
     */
    public static final KeyBinding btnFocusCycleBack = KeyDefinitions.defineKey("Btn_FocusCycleBack", new KeyStroke[]{
		KeyDefinitions.keyStroke(KeyEvent.VK_TAB, false, false, true)
	    }, MiniMarketMessages.getInstance().getString("TMiniMarketKeyDef.Powrot_fokusa"), MiniMarketMessages.getInstance().getString("TMiniMarketKeyDef.Powrot_fokusa"));

}
