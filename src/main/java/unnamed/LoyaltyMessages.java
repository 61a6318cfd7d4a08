/*
 * Lazily created singleton message bundle; every getInstance call reruns createBundle, and
 * getBundleNameJar names the bundle it loads.
 */
package unnamed;

public class LoyaltyMessages extends MessageBundle {

    private static LoyaltyMessages instance = null;

    private LoyaltyMessages() {
    }

    public static LoyaltyMessages getInstance() {
        if (instance == null) {
            instance = new LoyaltyMessages();
        }
        instance.createBundle();
        return instance;
    }

    @Override
    public String getBundleNameJar() {
        return "pl.com.galnolix.retail.loyalty.def.messages";
    }

}
