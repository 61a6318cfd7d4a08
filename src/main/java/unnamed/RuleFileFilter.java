package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the files of a loyalty source in its provider's folder: those whose name starts with the
 * source's id.
 */
class RuleFileFilter implements FilenameFilter {

	private final String id;

	RuleFileFilter(DefaultLoyaltyProvider provider, String id) {
		this.id = id;
	}

	@Override
	public boolean accept(File dir, String name) {
		// A prefix match that is case-sensitive, so id "1" also accepts names starting with "12".
		return name.startsWith(id);
	}
}
