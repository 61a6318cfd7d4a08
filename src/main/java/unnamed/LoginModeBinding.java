/*
 * Maps the login type to a list index for OptionsPanel: getValue returns the LoginType ordinal,
 * and setValue turns index 0 into NAME_SURNAME and 1 into LOGIN before storing it.
 */
package unnamed;

class LoginModeBinding extends SettingBinding {
    @Override
    public Object getValue() {
        return owner.configManager.getConfiguration().getParameters().getLoginType().ordinal();
    }

    @Override
    public void setValue( Object o ) throws SettingException {
        // Any other index, say 2, matches no case and keeps this default, NAME_SURNAME.
        LoginType mode = LoginType.NAME_SURNAME;

        switch ( (Integer) o ) {
            case 0: {
                mode = LoginType.NAME_SURNAME;
                break;
            }

            case 1: {
                mode = LoginType.LOGIN;
                break;
            }
        }

        owner.configManager.getConfiguration().getParameters().setLoginType( mode );
    }

    LoginModeBinding( OptionsPanel owner ) {
        super( owner );
        this.owner = owner;
    }

    final OptionsPanel owner;
}
