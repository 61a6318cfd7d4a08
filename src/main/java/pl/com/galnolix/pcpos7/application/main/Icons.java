package pl.com.galnolix.pcpos7.application.main;

import java.util.function.Supplier;

import javax.swing.ImageIcon;

/**
 * Icons passed by name to the buttons of screens; each is one of IconResources' icons.
 */
public enum Icons {
	/**
	 * Suppliers read the IconResources field on each getImage, so icons loaded after this enum is
	 * set up are still seen. KEYPAD and KEYBOARD share one icon.
	 */
	KEYBOARD(() -> IconResources.keyboardIcon), KEYPAD(() -> IconResources.keyboardIcon), OK(() -> IconResources.fallbackIcon),
	CANCEL(() -> IconResources.quitIcon);

	private final Supplier<ImageIcon> image;

	Icons(Supplier<ImageIcon> image) {
		this.image = image;
	}

	public ImageIcon getImage() {
		return image.get();
	}
}
