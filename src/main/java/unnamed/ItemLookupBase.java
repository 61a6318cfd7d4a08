package unnamed;

/**
 * The base of a document editor's item lookup: the stores it works on and the items it selects from,
 * the documents of the document store in the order of their list.
 */
public abstract class ItemLookupBase {

	/** The items of a lookup by position. */
	public interface ItemSource {
		RecordId getItem(int position) throws ItemLookupException;
	}

	protected DocumentStore documentStore;

	protected ItemLookupBase(DocumentStore documentStore, ActiveContext activeContext, ParameterStore parameterStore) {
		this.documentStore = documentStore;
	}

	public ItemSource getItemSource() {
		return position -> {
			// The summaries of all kinds (null) are fetched again on every call, so positions
			// follow the store's current list.
			DocumentSummary[] documents = documentStore.getSummaries(null);
			// An out-of-range position, negative included, throws ItemLookupException rather than
			// ArrayIndexOutOfBoundsException.
			if (position < 0 || position >= documents.length)
				throw new ItemLookupException("Brak pozycji " + position, null);
			// The item is the document's Id value.
			return documents[position].toRecord().getId("Id");
		};
	}

	public abstract String getDescription();

	public abstract RecordId getCurrentItem();

	public abstract Customer getCustomer();

	public abstract ItemView getItemView();

	public abstract int getPosition();

	public abstract boolean isConfirmed();

	public abstract void setInput(String input);

	public abstract LookupFilter getFilter();

	public abstract LookupFilter getSecondaryFilter();

	public abstract void selectItem(int position) throws ItemLookupException;

	public abstract void setParameter(String name, ParameterType type, boolean value);

	public abstract void addParameter(String name, ParameterType type, boolean value);

	public abstract void onItemChanged(RecordId selected, RecordId current, boolean isReturn);
}
