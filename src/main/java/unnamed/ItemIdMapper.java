package unnamed;

/**
 * Maps a product id to the number that tells products apart.
 */
public interface ItemIdMapper {

	int getKey(RecordId id);
}
