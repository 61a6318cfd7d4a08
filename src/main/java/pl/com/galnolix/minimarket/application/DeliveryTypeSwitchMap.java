package pl.com.galnolix.minimarket.application;

import unnamed.DocumentKind;

/**
 * Maps DocumentKind ordinals to switch case numbers 1 and 2; all other kinds map to 0.
 */
class DeliveryTypeSwitchMap {

	/**
	 * static switch statement specific class containing integer array mapping 
	 */
	static final int[] fieldTranslation = new int[DocumentKind.values().length];
	static {
		/*
		 * Translate Switch enum to integer ordinal
		 */
		try {
			// NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
			// failing class loading.
			fieldTranslation[DocumentKind.WZ_OCZEKUJACE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		
		/*
		 * Translate Switch enum to integer ordinal
		 */
		try {
			fieldTranslation[DocumentKind.EXTERNAL_DELIVERY_CORRECTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		
	}

}
