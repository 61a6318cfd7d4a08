/*
 * Static helpers that either stop or confirm saving a loyalty-system configuration through a
 * MessageDialog. Each reject method shows an error and then always throws ConfigurationException
 * whose message says the configuration save was aborted. Each confirm method asks a question and
 * throws the same exception unless the answer is DialogResult.YES, so returning normally means the
 * user agreed. notifyRestartRequired only shows an informational message and never throws. The
 * class keeps no state, and the exception is the only way any of these methods signals refusal to
 * the caller.
 */
package unnamed;

import pl.com.galnolix.pcpos7.application.main.ConfigurationException;

/**
 * Has no fields; every member is static and needs only the dialog and, for some, a system name.
 */
class LoyaltyConfigValidator {

    /**
     * Puts systemName in both title and text and says that system does not work with any other
     * loyalty system; the error is shown before the throw, so the user sees it even though the
     * save is abandoned.
     */
    static void rejectWithSystemName(MessageDialog messageDialog, String systemName) throws ConfigurationException {
        messageDialog.showError(" Nieprawidłowa konfiguracja pracy systemu lojalnościowego " + systemName,
                " Uruchomienie systemu lojalnościowego " + systemName + " w tej konfiguracji nie jest możliwe. System lojalnościowy " + systemName + " nie współpracuje z innymi systemami lojalnościowymi.");
        throw new ConfigurationException("Przerwano zapis konfiguracji.");
    }

    /**
     * Fixed-text error for enabling several mutually incompatible systems at once; it takes no
     * name because the conflicting systems are listed in the message itself.
     */
    static void rejectMutuallyExclusiveSystems(MessageDialog messageDialog) throws ConfigurationException {
        messageDialog.showError("Nieprawidłowa konfiguracja pracy systemu lojalnościowego.",
                "Systemy: PC-Loyalty, domyślny, EuroPlatform nie współpracują jednocześnie ze sobą.");
        throw new ConfigurationException("Przerwano zapis konfiguracji.");
    }

    /**
     * Same shape as rejectMutuallyExclusiveSystems, but the listed conflicting group differs in
     * its third system.
     */
    static void rejectMPlatformConflict(MessageDialog messageDialog) throws ConfigurationException {
        messageDialog.showError("Nieprawidłowa konfiguracja pracy systemu lojalnościowego.",
                "Systemy: PC-Loyalty, domyślny, M/platform nie współpracują jednocześnie ze sobą.");
        throw new ConfigurationException("Przerwano zapis konfiguracji.");
    }

    /**
     * Rejects choosing this system alone: the text says one of two companions must also be
     * enabled, the default regular-customer card or a dedicated XML loyalty system.
     */
    static void rejectProfitCardSetup(MessageDialog messageDialog) throws ConfigurationException {
        messageDialog.showError("Nieprawidłowa konfiguracja pracy systemu lojalnościowego",
                "Wybrano system lojalnościowy ProfitCard.\nWymagane jest włączenie dodatkowo jednego z poniższych:\n-Domyślny - karta stałego klienta\n-Dedykowany system lojalnościowy XML");
        throw new ConfigurationException("Przerwano zapis konfiguracji.");
    }

    /**
     * Like rejectWithSystemName, except the text says systemName works only together with the
     * default loyalty system.
     */
    static void rejectDefaultOnlyCompatibility(MessageDialog messageDialog, String systemName) throws ConfigurationException {
        messageDialog.showError(" Nieprawidłowa konfiguracja pracy systemu lojalnościowego " + systemName,
                " Uruchomienie systemu lojalnościowego " + systemName + " w tej konfiguracji nie jest możliwe. System lojalnościowy " + systemName + " współpracuje wyłącznie z domyślnym systemem lojalnościowym.");
        throw new ConfigurationException("Przerwano zapis konfiguracji.");
    }

    /**
     * Builds an error listing each compatible system on its own line; with systemName X and
     * compatibleSystems A and B the text ends in a colon followed by "\nA\nB".
     */
    static void rejectCompatibleSystemsOnly(MessageDialog messageDialog, String systemName, String... compatibleSystems) throws ConfigurationException {
        // An empty list would leave the message ending in a bare colon, so the generic
        // no-coexistence error is used instead and the loop is never reached.
        if (compatibleSystems.length == 0) {
            // always throws
            rejectWithSystemName(messageDialog, systemName);
        }

        String message = "Uruchomienie systemu lojalnościowego " + systemName + " w tej konfiguracji nie jest możliwe. System lojalnościowy " + systemName + " współpracuje wyłącznie z:";
        for (String compatibleSystem : compatibleSystems) {
            message = message + "\n" + compatibleSystem;
        }
        // The title starts with a space and repeats systemName, matching the other name-bearing
        // error titles.
        messageDialog.showError(" Nieprawidłowa konfiguracja pracy systemu lojalnościowego " + systemName, message);
        throw new ConfigurationException("Przerwano zapis konfiguracji.");
    }

    /**
     * Same rule and wording as rejectProfitCardSetup, applied to another named loyalty system.
     */
    static void rejectPolishEPlatnosciSetup(MessageDialog messageDialog) throws ConfigurationException {
        messageDialog.showError("Nieprawidłowa konfiguracja pracy systemu lojalnościowego",
                "Wybrano system lojalnościowy Polskie ePłatności.\nWymagane jest włączenie dodatkowo jednego z poniższych:\n-Domyślny - karta stałego klienta\n-Dedykowany system lojalnościowy XML");
        throw new ConfigurationException("Przerwano zapis konfiguracji.");
    }

    /**
     * Asks before switching rule import to reading directly from a database; the text warns that
     * local discount rules are deactivated, partial-import entries are removed and the change
     * takes effect after a restart.
     */
    static void confirmDirectDbRuleImport(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Zmiana sposobu zapisu importu reguł w systemie lojalnościowy PC-Loyalty online ",
                " Operacja zmiany sposobu zapisu importu reguł PC-Loyalty, na import bezpośredni z bazy danych PCM, spowoduje dezaktywację wszystkich reguł rabatowych istniejących w lokalnej bazie."
                + " Usunięte zostaną wpisy o niepełnym imporcie reguł z serwisu PC-Loyalty online."
                + " Następnie przy włączonej wymianie danych reguły zostaną zaimportowane z bazy danych PCM. \n\n"
                + "Zmiany zostaną wprowadzone po ponownym uruchomieniu programu. Czy chcesz kontynuować ?");
        // Testing for anything other than YES, rather than for NO, makes every other dialog
        // outcome abort the save too.
        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Counterpart of confirmDirectDbRuleImport for switching rule import to the online service;
     * this text does not mention removing partial-import entries.
     */
    static void confirmOnlineRuleImport(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Zmiana sposobu zapisu importu reguł w systemie lojalnościowy PC-Loyalty online ",
                " Operacja zmiany sposobu zapisu importu reguł PC-Loyalty, na import z serwisu PC-Loyalty online, spowoduje dezaktywację wszystkich reguł rabatowych istniejących w lokalnej bazie."
                + " Następnie reguły zostaną zaimportowane z serwisu PC-Loyalty online. \n\n"
                + "Zmiany zostaną wprowadzone po ponownym uruchomieniu programu. Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Asked when the online variant is started together with online rule import, rather than when
     * only the import mode changes.
     */
    static void confirmOnlineStartWithImport(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Uruchomienie systemu lojalnościowego PC-Loyalty",
                " Uruchomienie systemu lojalnościowego PC-Loyalty online, z importem reguł PC-Loyalty z serwisu online,"
                + " spowoduje dezaktywację wszystkich reguł rabatowych istniejących w lokalnej bazie."
                + " Następnie reguły zostaną zaimportowane z serwisu PC-Loyalty online. \n\n"
                + "Zmiany zostaną wprowadzone po ponownym uruchomieniu programu. Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Asked when the online service is switched off; the warning adds that rules are then imported
     * from the local program's database if data exchange is on.
     */
    static void confirmDisableOnlineService(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Wyłączenie serwisu lojalnościowego PC-Loyalty online",
                " Wyłączenie serwisu lojalnościowego PC-Loyalty online, spowoduje dezaktywację wszystkich reguł rabatowych istniejących w lokalnej bazie."
                + " Usunięte zostaną wpisy o niepełnym imporcie reguł z serwisu PC-Loyalty online."
                + " Następnie przy włączonej wymianie danych reguły zostaną zaimportowane z bazy danych programu PC-Market. \n\n"
                + "Zmiany zostaną wprowadzone po ponownym uruchomieniu programu. Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Warns that receipt returns with point deduction and gift issuing are unsupported; unlike
     * most confirmations here, it does not mention a restart.
     */
    static void confirmReceiptReturnUnsupported(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Uruchomienie systemu lojalnościowego PC-Loyalty online",
                "W obecnej wersji systemu lojalnościowego dokument zwrotu do paragonu (odliczenie punktów)"
                + " oraz wydania prezentu nie jest wspierany. \n\n"
                + "Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Asks before starting this system, warning that all rules will be imported again after a
     * restart.
     */
    static void confirmLoyaltyPointStart(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Uruchomienie systemu lojalnościowego Loyalty Point",
                "Uruchomienie systemu lojalnościowego Loyalty Point, spowoduje ponowne zaimportowanie wszystkich reguł. \n\n"
                + "Zmiany zostaną wprowadzone po ponownym uruchomieniu programu. Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Asks before switching this service off, warning that local discount rules are deactivated
     * and partial-import entries removed.
     */
    static void confirmDisableLoyaltyPoint(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Wyłączenie serwisu lojalnościowego Loyalty Point",
                " Wyłączenie serwisu lojalnościowego Loyalty Point, spowoduje dezaktywację wszystkich reguł rabatowych istniejących w lokalnej bazie."
                + " Usunięte zostaną wpisy o niepełnym imporcie reguł z serwisu Loyalty Point.\n\n"
                + " Zmiany zostaną wprowadzone po ponownym uruchomieniu programu. Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Same text as confirmReceiptReturnUnsupported, shown under this system's title.
     */
    static void confirmLoyaltyPointReturnUnsupported(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Uruchomienie systemu lojalnościowego Loyalty Point",
                "W obecnej wersji systemu lojalnościowego dokument zwrotu do paragonu (odliczenie punktów)"
                + " oraz wydania prezentu nie jest wspierany. \n\n"
                + "Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Asks before starting this system, warning that all rules will be imported again after a
     * restart.
     */
    static void confirmMPlatformStart(MessageDialog messageDialog) throws ConfigurationException {
        DialogResult dialogResult = messageDialog.askQuestion(
                "Uruchomienie systemu lojalnościowego M/platform",
                " Uruchomienie systemu lojalnościowego M/platform, spowoduje ponowne zaimportowanie wszystkich reguł. \n\n"
                + "Zmiany zostaną wprowadzone po ponownym uruchomieniu programu. Czy chcesz kontynuować ?");

        if (dialogResult != DialogResult.YES) {
            throw new ConfigurationException("Przerwano zapis konfiguracji.");
        }
    }

    /**
     * Informational only: it neither asks nor throws, so the caller carries on after it returns.
     */
    static void notifyRestartRequired(MessageDialog messageDialog) {
        messageDialog.showMessage(
                "Należy ponownie uruchomić program",
                "Należy ponownie uruchomić program. ");
    }
}
