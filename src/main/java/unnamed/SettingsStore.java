package unnamed;

/**
 * The data service's stored settings, as the report engine reads them. No member of it is read yet.
 */
public class SettingsStore {
}
