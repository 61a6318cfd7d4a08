package pl.com.galnolix.minimarket.application;

import unnamed.MessageBundle;

/**
 * Klasa obsługująca komunikaty
 * 
 * 
 */
public class MiniMarketMessages extends MessageBundle {

    private static MiniMarketMessages instance = null;

    private MiniMarketMessages() {
	// nic nie rób
    }

    @Override
    public String getBundleNameJar() {
	return "pl.com.galnolix.minimarket.application.messages";
    }

    /**
     * Zwraca instancję klasy MiniMarketMessages lub ją tworzy w
     * przeciwnym przypadku
     * 
     * @return instancja klasy komunikatów
     */
    public static MiniMarketMessages getInstance() {
	// Lazy singleton without synchronization. createBundle runs on every call, not only the first
	// one.
	if (instance == null) {
	    instance = new MiniMarketMessages();
	}
	instance.createBundle();
	return instance;
    }
}
