/*
 * Hose totalizers of one dispenser, built from a list or from a DataRecord. toStruct writes them
 * back under the same keys, dispenserNumber and hoseTotalizer, so a record round-trips through
 * this class.
 */
package unnamed;

import java.util.ArrayList;

public class TotalizersData implements Totalizers
{
	private ArrayList<HoseTotalizer> hoseTotalizers = new ArrayList<HoseTotalizer>();
	private int dispenserNumber = 0;
	
	/**
	 * Keeps the given list itself, so later addHoseTotalizer calls also change the caller's list.
	 */
	public TotalizersData(ArrayList<HoseTotalizer> hoseTotalizers, int dispenserNumber) {
		this.hoseTotalizers = hoseTotalizers;
		this.dispenserNumber = dispenserNumber;
	}
	
	public TotalizersData(DataRecord record) {
		DataArray totalizerArray = record.getArray("hoseTotalizer");
		for (int i = 0; i < totalizerArray.size(); i++) {
			addHoseTotalizer(new HoseTotalizer((DataRecord)totalizerArray.get(i)));
		}
		this.dispenserNumber = record.getInt("dispenserNumber");
	}
	
	/**
	 * Each HoseTotalizer serializes itself into the list, which is typed STRUCT.
	 */
	public DataRecord toStruct() {
		DataList totalizerList = new DataList(DataType.STRUCT);
		for (HoseTotalizer hoseTotalizer : this.hoseTotalizers) {
			totalizerList.add(hoseTotalizer.toStruct());
		}
		DataStruct struct = new DataStruct();
		struct.put("dispenserNumber", this.dispenserNumber);
		struct.put("hoseTotalizer", totalizerList);
		return struct;
	}
	
	public boolean addHoseTotalizer(HoseTotalizer hoseTotalizer) {
		return this.hoseTotalizers.add(hoseTotalizer);
	}

	/* (non-Javadoc)
	 * @see unnamed.Totalizers#getDispenserNumber()
	 */
	@Override
	public int getDispenserNumber() {
		return this.dispenserNumber;
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Totalizers#getHoseTotalizers()
	 */
	@Override
	public TotalizerValue[] getHoseTotalizers() {
		// Returns a new array on each call, but the totalizer objects in it are shared.
		return this.hoseTotalizers.toArray(new HoseTotalizer[this.hoseTotalizers.size()]);
	}
}
