/*
 * Starts the application. The first argument is required, and later ones are options read without
 * regard to case. The language and config profile go to AppContext, and one of three tasks, each
 * given all arguments, is queued on the AWT event thread.
 */
package pl.com.galnolix.minimarket.application;

import java.awt.EventQueue;
import java.io.FileOutputStream;
import java.io.PrintStream;

import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * Klasa uruchomieniowa obsługi POS
 *
 *
 */
public class MiniMarketMainEntry {

    public static void main(String[] args) {

	if (args.length < 1) {
	    System.out.println(MiniMarketMessages.getInstance().getString("MiniMarketMainEntry.Plik_konfiguracyjny_nie_zostal_zdefiniowany"));
	    return;
	}

	boolean localconf = false;
	boolean akt = false;
	String lang = "";
	String configProfile = "";

	if (args.length >= 2) {
	    // Index 0 is skipped, so the first argument is never read as an option.
	    for (int i = 1; i < args.length; i++) {
		String option = args[i];
		if (option.compareToIgnoreCase("localconf") == 0) {
		    localconf = true;
		}

		if (option.compareToIgnoreCase("akt") == 0) {
		    akt = true;
		}

		if (option.toLowerCase().startsWith("systemout")) {
		    redirectSystemOut(option);
		}

		if (option.toLowerCase().startsWith("lang")) {
		    // Only name=value with exactly one '=' counts: "lang=pl" gives pl, "lang=a=b" is
		    // ignored, and a repeated option keeps its last value.
		    String[] s = option.split("[=]");
		    if (s.length == 2) {
			lang = s[1].trim();
		    }
		}

		if (option.toLowerCase().startsWith("configprofile")) {
		    String[] s = option.split("[=]");
		    if (s.length == 2) {
			configProfile = s[1].trim();
		    }
		}

	    }
	}

	AppContext.setLanguage(lang);
	AppContext.setConfigProfile(configProfile);

	// localconf wins over akt when both are given.
	if (localconf) {
	    EventQueue.invokeLater(new MiniMarketLaunchTask(args));
	} else if (akt) {
	    EventQueue.invokeLater(new MiniMarketOpenTask(args));
	} else {
	    EventQueue.invokeLater(new MiniMarketMainTask(args));
	}

    }

    private static void redirectSystemOut(String s) {
	String[] parts = s.split("=");
	try {
	    // "systemout=" splits into one part, so it fails here; any failure prints the trace and
	    // keeps the current streams.
	    if (parts.length < 2) {
		throw new Exception(MiniMarketMessages.getInstance().getString("MiniMarketMainEntry.Nieprawidlowa_nazwa_pliku_dla_parametru_systemout"));
	    }
	    PrintStream out = new PrintStream(new FileOutputStream(parts[1].trim()));
	    System.setOut(out);
	    System.setErr(out);
	} catch (Exception ex) {
	    ex.printStackTrace();
	}
    }

}
