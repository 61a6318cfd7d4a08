/*
 * DocumentOptions with flags fixed at construction: isEnabled returns the view flag, isEditable
 * the edit flag, and the third flag is kept in strictFlag.
 */
package pl.com.galnolix.minimarket.application;

import unnamed.DocumentOptions;

class FlagOptionsOne extends DocumentOptions {

	final boolean enabledFlag;
	final boolean editableFlag;
	final boolean strictFlag;

	FlagOptionsOne(
		boolean viewFlag,
		boolean editFlag,
		boolean param
	) {
		this.enabledFlag = viewFlag;
		this.editableFlag = editFlag;
		this.strictFlag = param;
	}
	
	@Override
	public boolean isEnabled() {
		return enabledFlag;
	}

	@Override
	public boolean isEditable() {
		return editableFlag;
	}

}
