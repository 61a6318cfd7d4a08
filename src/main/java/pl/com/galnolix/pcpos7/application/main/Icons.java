package pl.com.galnolix.pcpos7.application.main;

import java.util.function.Supplier;

import unnamed.IconImage;

/**
 * Icons passed by name to the buttons of screens; each is one of IconResources' icons.
 */
public enum Icons {
	KEYBOARD(() -> IconResources.keyboardIcon), KEYPAD(() -> IconResources.keyboardIcon), OK(() -> IconResources.fallbackIcon),
	CANCEL(() -> IconResources.quitIcon);

	private final Supplier<IconImage> image;

	Icons(Supplier<IconImage> image) {
		this.image = image;
	}

	public IconImage getImage() {
		return image.get();
	}
}
