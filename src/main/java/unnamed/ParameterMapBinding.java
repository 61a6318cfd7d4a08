/*
 * Moves free-form parameters between the configuration and OptionsPanel as a HashMap of string
 * keys to string values, covering the non-hidden settings that SettingRegistry lists for the
 * chosen scope.
 */
package unnamed;

import java.util.HashMap;
import pl.com.galnolix.pcpos7.application.main.AppContext;

class ParameterMapBinding extends SettingBinding {
    @Override
    public Object getValue() {
        HashMap<String, String> valMap = new HashMap<>();

        boolean global = true;
        boolean user = true;

        // With showAllSettings set, both scopes stay true; otherwise global follows the panel's
        // globalScope and user follows AppContext.isUserMode(), so false and true give
        // getSettings(false, true).
        if ( !owner.showAllSettings ) {
            global = owner.globalScope;
            user = AppContext.isUserMode();
        }

        for ( SettingItem setting : SettingRegistry.getSettings( global, user ) ) {
            if ( setting.isHidden() ) {
                continue;
            }

            String key = setting.getKey();
            // A key with no stored value maps to the default passed here.
            String value = owner.configManager.getConfiguration().getParameters().getParameter( key, "" );
            valMap.put( key, value );
        }

        return valMap;
    }

    @Override
    public void setValue( Object val ) {
        HashMap<String, String> valMap = (HashMap<String, String>) val;

        for ( String key : valMap.keySet() ) {
            String value = valMap.get( key );

            // A failed write is printed and the loop goes on with the remaining keys.
            try {
                owner.configManager.getConfiguration().getParameters().setParameter( key, value );
            } catch ( PropertySaveException e ) {
                e.printStackTrace();
            }
        }
    }

    ParameterMapBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
