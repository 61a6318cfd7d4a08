/*
 * Binds the general settings' ItemMode through the owner's context. setValue casts to ItemMode, so
 * any other type throws ClassCastException. Persisting is left to SettingBinding.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ItemMode;

class ItemBinding extends SettingBinding {
    final SettingsOwner owner;

    ItemBinding( SettingsOwner owner ) {
        super( owner );
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.context.getSettings().getGeneralSettings().getItemMode();
    }

    @Override
    public void setValue( Object newValue ) {
        owner.context.getSettings().getGeneralSettings().setItemMode((ItemMode)newValue );
    }
}
