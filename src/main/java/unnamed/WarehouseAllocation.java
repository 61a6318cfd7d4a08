/*
 * Records how the quantity of a document line is split across stock batches, and keeps each
 * batch's remainder in step with those rows. An instance wraps one allocation row keyed by item,
 * batch, meaning, document and line, and save writes it by updating the row with the same key or
 * inserting a new one. allocateBatches takes stock from the item's batches in cursor order and
 * charges any shortfall to the last batch visited, a found batch or a new one. reallocateRemainder
 * gives quantity back to batches a source document drew from, while releaseQuantity and the delete
 * methods shrink or remove rows. The copy and transfer methods pair the lines of two documents by
 * position or by item and move one document's rows onto the other's lines. loadConfig sets static
 * flags shared by all instances, and it must run before rows are built or saved for the optional
 * change column to be read and written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Entity for one RozPrtMag row, keyed by TowId, PMId, Znaczenie, DokId and Kolejnosc. The static
 * methods that follow query and change these rows and the PrtMag remainders tied to them, and many
 * of them release the session in a finally block when closeSession is true.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public class WarehouseAllocation extends BaseEntity implements Cloneable {

    // Static, so shared by every instance; only loadConfig sets it to true, and nothing here sets
    // it back to false. While true, fillFromRow copies the Zmiana column.
    private static boolean changeMode = false;
    // Filled by loadConfig from the SklepRozPrtMag flag and exposed only through
    // isShopDistribution, so it holds the value from the last loadConfig call whose read
    // succeeded.
    private static boolean shopDistribution = false;
    // When true, save hands an empty column list to the SQL builders instead of changeNames; a
    // successful save resets it to false.
    private boolean dirty = false;
    // Key columns passed to buildUpdate and buildInsert. They are the same five columns the
    // existence check in save compares, so an update hits the row that check found.
    private String[] keyNames = null;
    // Extra column list that save gives to buildUpdate and buildInsert; empty until loadConfig
    // finds change mode, then holding only Zmiana.
    private static String[] changeNames = new String[]{};
    // Table the SQL in save is built for; both constructors set it to RozPrtMag, the table the
    // static queries name directly.
    private String tableName = null;

    public static boolean isShopDistribution() {
        return shopDistribution;
    }

    // Reads the two settings into the static fields. A DbException is printed and swallowed, so
    // the fields keep whatever they held before. Rows built before the first successful call do
    // not carry the Zmiana value, since fillFromRow checks changeMode at fill time.
    public static void loadConfig(final DbSession session, final boolean closeSession) {
        try {
            WarehouseAllocation.shopDistribution = SqlUtil.readFlag("SklepRozPrtMag", session,
                false);
            final String allocationConfig = SqlUtil.readText(session, "PrtMag", false);
            // Case-sensitive substring test: any text containing zmiana turns change mode on, and
            // text without it leaves the mode as it was rather than turning it off.
            if (allocationConfig.contains("zmiana")) {
                WarehouseAllocation.changeMode = true;
                WarehouseAllocation.changeNames = new String[]{"Zmiana"};
            }
        } catch (final DbException e) {
            e.printStackTrace();
        } finally {
            // Released here, after both reads, so a caller can pass false and keep using the
            // session.
            if (closeSession) {
                session.release();
            }
        }
    }

    // Filling from an empty MutableRecord builds the values map and runs the same copy steps and
    // onFilled as a loaded row, so the setters can be used straight away.
    public WarehouseAllocation() {
        this.keyNames = new String[]{"TowId", "PMId", "Znaczenie", "DokId", "Kolejnosc"};
        this.tableName = "RozPrtMag";
        fillFromRow(new MutableRecord());
    }

    // Wraps a row read from RozPrtMag, or from a join that includes its columns; the key names and
    // table are set before fillFromRow runs.
    public WarehouseAllocation(final DataRecord record) {
        this.keyNames = new String[]{"TowId", "PMId", "Znaczenie", "DokId", "Kolejnosc"};
        this.tableName = "RozPrtMag";
        fillFromRow(record);
    }

    public void setTowId(final Integer towId) {
        this.put("TowId", towId);
    }

    public Integer getTowId() {
        return getInt("TowId");
    }

    public void setPmId(final Integer pmId) {
        this.put("PMId", pmId);
    }

    public Integer getPmId() {
        return getInt("PMId");
    }

    public void setMeaning(final Integer meaning) {
        this.put("Znaczenie", meaning);
    }

    public Integer getMeaning() {
        return getInt("Znaczenie");
    }

    public void setDocId(final Integer docId) {
        this.put("DokId", docId);
    }

    public Integer getDocId() {
        return getInt("DokId");
    }

    public void setOrder(final Integer order) {
        this.put("Kolejnosc", order);
    }

    public Integer getOrder() {
        return getInt("Kolejnosc");
    }

    public DecimalValue getQuantity() {
        return getAmount("IloscPrt");
    }

    // Only filled when the source row had a cenazak column; fillFromRow skips it otherwise.
    public DecimalValue getPrice() {
        return getAmount("cenazak");
    }

    public DecimalValue getRate() {
        return getAmount("stawka");
    }

    // Sign matters to callers: allocateBatches stores negative quantities for stock taken, while
    // reallocateRemainder and the copy and transfer methods store positive ones.
    public void setQuantity(final DecimalValue iloscPrt) {
        this.put("IloscPrt", iloscPrt);
    }

    // Every caller in this class passes null.
    public void setDay(final CurrentDate dzien) {
        this.put("Dzien", dzien);
    }

    public CurrentDate getDay() {
        return getDate("Dzien");
    }

    // Replaces the values map, so any earlier values are dropped. The five key columns, IloscPrt
    // and Dzien are always copied; the rest only when present or enabled.
    private void fillFromRow(final DataRecord dane) {
        this.values = new HashMap();
        copyInt("TowId", dane);
        copyInt("PMId", dane);
        copyInt("Znaczenie", dane);
        copyInt("DokId", dane);
        copyInt("Kolejnosc", dane);
        // cenazak and stawka are copied only when the row has them, so rows without those columns
        // carry no price or rate value.
        if (dane.hasField("cenazak")) {
            copyAmount("cenazak", dane);
        }

        if (dane.hasField("stawka")) {
            copyAmount("stawka", dane);
        }

        copyAmount("IloscPrt", dane);
        copyDate("Dzien", dane);
        // Reads the static flag at fill time; with change mode off, the Zmiana column is ignored
        // even when the row has it.
        if (WarehouseAllocation.changeMode) {
            copyValue("Zmiana", dane);
        }
        // Called last, after every copy, so onFilled sees the full set of values.
        super.onFilled();
    }

    // Takes the requested quantity from the item's batches in cursor order and returns the result
    // records built along the way. Each batch either covers the rest, and its remainder drops by
    // that amount, or is emptied to zero. Any quantity still left is charged to the last batch
    // visited, to a batch found by price and criteria, or to a new batch. Records carry
    // IloscRozPrt, NowaPartia, PmId, Cena, Stawka and, when set, NrPartii and DataWazn. Every
    // write goes through the one session.
    public static ArrayList<DataRecord> allocateBatches(final DbSession session, final AllocationRequest allocationReq,
                                                        final boolean closeSession) throws Exception {
        final ArrayList<DataRecord> results = new ArrayList();
        RecordCursor qStockBatch = null;

        ArrayList<StockBatch> stockBatches = new ArrayList<>();
        try {
            boolean batchPriceRate = true;

            // batchPriceRate stays true, and every batch is used, unless the option reads 0 (case
            // ignored); then batches whose rate differs from the item's rate are left out.
            if (ConfigReader.read(session, ConfigOption.pcmparPartieZInnaStawkaDoPozDokSp).equalsIgnoreCase("0")) {
                batchPriceRate = false;
            }
            // remaining counts the quantity still to place; it only falls, and it drops to zero as
            // soon as one batch covers it.
            DecimalValue remaining = allocationReq.quantity;
            StockBatch shortfallBatch = null;

            // Batches are read fully into stockBatches and the cursor is closed before any write,
            // so the loop below never updates PrtMag while this cursor is open.
            qStockBatch = StockBatch.selectByTowOrder(session, Integer.valueOf(allocationReq.item.getTowId()), Integer
                .valueOf(allocationReq.magId), false);
            while (qStockBatch.next()) {
                final StockBatch newStockBatch = new StockBatch(qStockBatch.getRow());
                if (!batchPriceRate && allocationReq.item.getRate() != newStockBatch.getRate().intValue()) {
                    continue;

                }
                stockBatches.add(newStockBatch);
            }

            // Setting the field to null stops the finally block from closing the cursor a second
            // time.
            qStockBatch.close();
            qStockBatch = null;

            WarehouseAllocation allocation;
            int i;
            for (i = 0; i < stockBatches.size(); i++) {
                final StockBatch batch = stockBatches.get(i);
                // A fresh copy of the batch as read, taken on every pass. After a loop that ends
                // with quantity still left, it is the last batch visited, holding the remainder it
                // had before this loop emptied it.
                shortfallBatch = new StockBatch(batch.getRecord());
                allocation = new WarehouseAllocation();
                // The batch covers everything left. Example: remainder 8 and remaining 5 give an
                // allocation of -5 and a new remainder of 3.
                if (batch.getRemaining().compareTo(remaining) >= 0) {

                    allocation.setQuantity(remaining.negate());
                    allocation.setMeaning(Integer.valueOf(0));
                    allocation.setDocId(Integer.valueOf(allocationReq.item.getDocId()));
                    allocation.setOrder(Integer.valueOf(allocationReq.item.getOrder()));
                    allocation.setPmId(batch.getPmId());
                    allocation.setTowId(Integer.valueOf(allocationReq.item.getTowId()));
                    allocation.setDay(null);
                    // Meaning 0 row for this batch and line. With allowInsert true, a row already
                    // under the same five keys is updated instead of duplicated.
                    allocation.save(true, session, false);

                    StockBatch.updateRemaining(session, batch.getPmId(), Integer.valueOf(allocationReq.item.getTowId()), batch.getRemaining()
                        .subtract(remaining), false);

                    remaining = DecimalConverter.ZERO;

                    final MutableRecord rec = new MutableRecord();
                    rec.put("IloscRozPrt", allocation.getQuantity().getValue());
                    rec.put("NowaPartia", Boolean.valueOf(false));
                    rec.put("PmId", allocation.getPmId());
                    rec.put("Cena", batch.getPrice().getValue());
                    rec.put("Stawka", batch.getRate());
                    if (batch.getBatchNumber() != null) {
                        rec.put("NrPartii", batch.getBatchNumber());
                    }

                    if (batch.getExpiryDate() != null) {
                        rec.put("DataWazn", batch.getExpiryDate().toDate());
                    }
                    results.add(rec);

                } else {
                    // The batch cannot cover the rest, so its whole remainder is taken and the
                    // batch is set to zero. Example: remainder 3 and remaining 5 give -3,
                    // remainder 0 and 2 still to place.
                    allocation.setQuantity(batch.getRemaining().negate());
                    allocation.setMeaning(Integer.valueOf(0));
                    allocation.setDocId(Integer.valueOf(allocationReq.item.getDocId()));
                    allocation.setOrder(Integer.valueOf(allocationReq.item.getOrder()));
                    allocation.setPmId(batch.getPmId());
                    allocation.setTowId(Integer.valueOf(allocationReq.item.getTowId()));
                    allocation.setDay(null);
                    allocation.save(true, session, false);

                    StockBatch.updateRemaining(session, batch.getPmId(), Integer.valueOf(allocationReq.item.getTowId()),
                        DecimalConverter.ZERO, false);

                    // Uses the batch's remainder as read, which matches the quantity just written
                    // to the row.
                    remaining = remaining.subtract(batch.getRemaining());

                    final MutableRecord rec = new MutableRecord();
                    rec.put("IloscRozPrt", allocation.getQuantity().getValue());
                    rec.put("NowaPartia", Boolean.valueOf(false));
                    rec.put("PmId", allocation.getPmId());
                    rec.put("Cena", batch.getPrice().getValue());
                    rec.put("Stawka", batch.getRate());
                    if (batch.getBatchNumber() != null) {
                        rec.put("NrPartii", batch.getBatchNumber());
                    }

                    if (batch.getExpiryDate() != null) {
                        rec.put("DataWazn", batch.getExpiryDate().toDate());
                    }
                    results.add(rec);
                }
                // Stops once the quantity is placed, so later batches keep their remainders and
                // get no rows.
                if (remaining.isZero()) {
                    break;
                }
            }

            // Returns when nothing is left; with a zero request and no batches read, the list
            // comes back empty.
            if (!remaining.isPositive()) {
                return results;
            }

//not all quantity was allocated
            if (shortfallBatch == null) {
                // Only reached when no batch was visited at all, for example when the rate filter
                // dropped every batch. A batch matching price, item, warehouse and criteria is
                // then looked up.
                shortfallBatch = StockBatch.findBatch(session, allocationReq.price, Integer.valueOf(allocationReq.item
                    .getTowId()), Integer.valueOf(allocationReq.magId), allocationReq.batchCriteria, false);

            }
//no open batch exists, create new
            if (shortfallBatch == null) {

                // The new PMId is one more than the item's batch count. Example: 4 batches give
                // PMId 5.
                final int partiaNo = StockBatch.countByTow(session, allocationReq.item.getTowId(), false) + 1;
                shortfallBatch = new StockBatch();
                // Today's date is both the batch date and the day the batch number is formatted
                // for.
                final CurrentDate today = DateUtil.instance().today();
                shortfallBatch.setDate(today);
                shortfallBatch.setExpiryDate(null);
                // The new batch starts with a negative quantity equal to the shortfall and nothing
                // remaining; the allocation below takes its remainder to the shortfall. Example:
                // shortfall 3 gives quantity -3 and remaining -3.
                shortfallBatch.setQuantity(remaining.negate());
                shortfallBatch.setRemaining(DecimalConverter.ZERO);
                shortfallBatch.setSupplierId(Integer.valueOf(allocationReq.supplierId));
                shortfallBatch.setTowId(Integer.valueOf(allocationReq.item.getTowId()));
                shortfallBatch.setMagId(Integer.valueOf(allocationReq.magId));
                shortfallBatch.setDocumentRef(allocationReq.documentRef);
                // The warehouse id is passed as the table key and the counter index as numberIndex,
                // matching formatCounterNumber's parameter order.
                shortfallBatch.setBatchNumber(formatCounterNumber(today, allocationReq.magId, allocationReq.counterIndex, session));
                // Status 1 is the value listPmIdsByTow filters on when joining batches.
                shortfallBatch.setStatus(Integer.valueOf(1));
                shortfallBatch.setPmId(Integer.valueOf(partiaNo));
                // The price comes from the current purchase price when the request asks for it,
                // otherwise from the item's own purchase price.
                shortfallBatch.setPrice(allocationReq.useCurrentPrice ? PurchasePrice.current(Integer.valueOf(allocationReq.item.getTowId()),
                        session, false) : allocationReq.item.getPurchasePrice());
                shortfallBatch.setRate(allocationReq.item.getRate());
                // Saved before the rows that point at it, so the batch row exists by the time its
                // meaning 1 and meaning 0 allocations are written.
                shortfallBatch.save(true, session, false);

//create allocation
                allocation = new WarehouseAllocation();

                allocation.setQuantity(remaining.negate());

                // Meaning 1 row for the new batch. Its key differs from the meaning 0 row saved
                // below, so the two are separate rows.
                allocation.setMeaning(Integer.valueOf(1));
                allocation.setDocId(Integer.valueOf(allocationReq.item.getDocId()));
                allocation.setOrder(Integer.valueOf(allocationReq.item.getOrder()));
                allocation.setPmId(shortfallBatch.getPmId());
                allocation.setTowId(shortfallBatch.getTowId());
                allocation.setDay(null);
                allocation.save(true, session, false);

            }

            // Runs for all three shortfall sources: the last batch visited, a found batch, or the
            // new one.
            allocation = new WarehouseAllocation();
            // Looks for a meaning 0 row this line already has on the batch. In the last-batch case
            // the loop wrote one, and the new quantity is added to it.
            final WarehouseAllocation allocationProbe = WarehouseAllocation.findAllocation(session, allocationReq.item.getTowId(), shortfallBatch.getPmId().intValue(), 0, allocationReq.item
                .getDocId(), allocationReq.item.getOrder(), false);
            if (allocationProbe != null) {
                // Example: batches with remainders 5 and 3, request 10. The loop writes -5 and -3
                // and leaves 2; the probe finds -3, so the row becomes -5 and save updates it in
                // place.
                allocation.setQuantity(remaining.negate().add(allocationProbe.getQuantity()));

            } else {
                allocation.setQuantity(remaining.negate());
            }
            allocation.setMeaning(Integer.valueOf(0));
            allocation.setDocId(Integer.valueOf(allocationReq.item.getDocId()));
            allocation.setOrder(Integer.valueOf(allocationReq.item.getOrder()));
            allocation.setPmId(shortfallBatch.getPmId());
            allocation.setTowId(Integer.valueOf(allocationReq.item.getTowId()));
            allocation.setDay(null);
            allocation.save(true, session, false);

            // Continuing the example: the copied remainder 3 plus -5 sets the batch to -2, the
            // shortfall.
            StockBatch.updateRemaining(session, shortfallBatch.getPmId(), Integer.valueOf(allocationReq.item.getTowId()), shortfallBatch
                .getRemaining().add(allocation.getQuantity()), false);

            remaining = DecimalConverter.ZERO;

            final MutableRecord rec = new MutableRecord();
            rec.put("IloscRozPrt", allocation.getQuantity().getValue());
            // NowaPartia is true for this record whichever of the three batches took the
            // shortfall.
            rec.put("NowaPartia", Boolean.valueOf(true));
            rec.put("PmId", allocation.getPmId());
            rec.put("Cena", shortfallBatch.getPrice().getValue());
            rec.put("Stawka", shortfallBatch.getRate());
            if (shortfallBatch.getBatchNumber() != null) {
                rec.put("NrPartii", shortfallBatch.getBatchNumber());
            }

            if (shortfallBatch.getExpiryDate() != null) {
                rec.put("DataWazn", shortfallBatch.getExpiryDate().toDate());
            }
            results.add(rec);

            return results;
        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            // Closes the cursor only if an error left it open, then releases the session when
            // asked.
            if (qStockBatch != null) {
                qStockBatch.close();
            }
            if (closeSession) {
                session.release();
            }
        }
    }

    // Builds a batch number from counter rule 1001 for tabelaKey. Returns null when no rule row
    // exists, and the caller then stores a null batch number. The numberIndex argument is optional and
    // only sets the index when given.
    public static String formatCounterNumber(final CurrentDate day, final int tabelaKey, final Integer numberIndex,
                                             final DbSession session) throws DbException {
        final DataRecord rec = CounterRules.find(session, 1001, tabelaKey, true, false);
        if (rec != null) {
            final CounterContext context = CounterFormatter.create();
            // The rule row must have non-null counter and countermag values, since intValue is
            // called on both.
            context.setCounter(rec.getInteger("counter").intValue());
            context.setCounterMag(rec.getInteger("countermag").intValue());
            context.setDay(day);
            if (numberIndex != null) {
                context.setIndex(numberIndex.intValue());
            }
            return CounterFormatter.format(rec.getString("format"), context);
        }
        return null;
    }

    // Gives the item's quantity back to batches that lines of the source document drew from.
    // Matching source lines have the item's TowId and a CenaPoRab equal to the item's discounted
    // price rounded to four places. Each allocation of such a line points at a batch, and each
    // batch whose remainder is below its quantity gets back up to the amount taken from it.
    // Whatever is left goes to a found or new batch.
    public static void reallocateRemainder(final DbSession session, final AllocationRequest allocationRequest,
                                           final boolean closeSession) throws Exception {
        RecordCursor qSourceLines = null;
        RecordCursor qWarehouseAllocation = null;

        try {
            boolean getOut = false;

            // Rounding to four places lets the price compare equal to the parsed CenaPoRab text.
            final DecimalValue roundedPrice = allocationRequest.item.getDiscountedPrice().round(4);

            DecimalValue remainedQuantity = allocationRequest.item.getQuantity();
            // With subtractRealized, the quantity already realized is left out. Example: quantity
            // 10 and realized 4 leave 6 to place.
            if (allocationRequest.subtractRealized) {
                remainedQuantity = allocationRequest.item.getQuantity().subtract(allocationRequest.item.getRealizedQuantity());
            }

            qSourceLines = LineQuery.query(allocationRequest.sourceDocId, session, false);
            while (qSourceLines.next()) {
                final DataRecord rec = qSourceLines.getRow();
                final int towId = rec.getInteger("TowId").intValue();
                final int order = rec.getInteger("Kolejnosc").intValue();
                final DecimalValue priceAfterDis = DecimalConverter.parse(rec.getText("CenaPoRab"));
                if (towId == allocationRequest.item.getTowId() && priceAfterDis.compareTo(roundedPrice) == 0) {
                    // A new cursor is opened for each matching line. It is closed and cleared
                    // after its loop, so the finally block only closes one still open after an
                    // error.
                    qWarehouseAllocation = WarehouseAllocation.selectByDocumentOrder(session, Integer
                            .valueOf(allocationRequest.sourceDocId), Integer.valueOf(order), false);
                    while (qWarehouseAllocation.next()) {
                        // A row is built only to read its PMId; each allocation row leads to its
                        // batch for this item.
                        final StockBatch stockBatch = StockBatch.loadBatch(session, towId, (new WarehouseAllocation(qWarehouseAllocation
                                .getRow())).getPmId().intValue(), false);
                        // Only batches with something taken, that is a remainder below the
                        // quantity, get quantity back; full batches are passed over.
                        if (stockBatch.getRemaining().compareTo(stockBatch.getQuantity()) < 0) {
                            // Example: quantity 8 and remainder 3 give 5 taken.
                            DecimalValue takenQuantity = stockBatch.getQuantity().subtract(stockBatch
                                    .getRemaining());
                            // The batch can absorb all that is left. Example: quantity 10 and
                            // remainder 6 give 4 taken; with 1 left, the row is +1 and the
                            // remainder becomes 7.
                            if (takenQuantity.compareTo(remainedQuantity) >= 0) {
                                final WarehouseAllocation allocation = new WarehouseAllocation();
                                allocation.setQuantity(remainedQuantity);
                                allocation.setMeaning(Integer.valueOf(0));
                                allocation.setDocId(Integer.valueOf(allocationRequest.item.getDocId()));
                                allocation.setOrder(Integer.valueOf(allocationRequest.item.getOrder()));
                                allocation.setPmId(stockBatch.getPmId());
                                allocation.setTowId(Integer.valueOf(allocationRequest.item.getTowId()));
                                allocation.setDay(null);
                                allocation.save(true, session, false);

                                StockBatch.updateRemaining(session, stockBatch.getPmId(), Integer.valueOf(allocationRequest.item
                                        .getTowId()), stockBatch.getRemaining().add(remainedQuantity), false);
                                remainedQuantity = DecimalConverter.ZERO;
                            } else {

                                final WarehouseAllocation allocation = new WarehouseAllocation();
                                allocation.setQuantity(takenQuantity);
                                allocation.setMeaning(Integer.valueOf(0));
                                allocation.setDocId(Integer.valueOf(allocationRequest.item.getDocId()));
                                allocation.setOrder(Integer.valueOf(allocationRequest.item.getOrder()));
                                allocation.setPmId(stockBatch.getPmId());
                                allocation.setTowId(Integer.valueOf(allocationRequest.item.getTowId()));
                                allocation.setDay(null);
                                allocation.save(true, session, false);

                                // Otherwise the batch gets back all it gave: its remainder is set
                                // to its full quantity and the rest moves on. Example: 5 taken and
                                // 6 left leaves 1.
                                StockBatch.updateRemaining(session, stockBatch.getPmId(), Integer.valueOf(allocationRequest.item
                                        .getTowId()), stockBatch.getQuantity(), false);
                                remainedQuantity = remainedQuantity.subtract(takenQuantity);

                            }
                            if (remainedQuantity.isZero()) {
                                getOut = true;
                            }

                        }
                        // getOut ends both the inner and outer loops once nothing is left.
                        if (getOut) {
                            break;

                        }
                    }
                    // Also reached after a break, so the inner cursor is closed before the outer
                    // loop goes on or stops.
                    qWarehouseAllocation.close();
                    qWarehouseAllocation = null;

                }
                if (getOut) {
                    break;
                }
            }

            // Both cursors are closed before any batch is searched for or created.
            qSourceLines.close();
            qSourceLines = null;
// Jeśli musimy dorzucić partie na pozostałą wartość
            if (remainedQuantity.isPositive()) {
                StockBatch stockBatch = null;

// Wszukanie parti na żądany towar o określonej cenie
                if (stockBatch == null) {
                    // Looks up a batch of the item at the document's warehouse that matches the
                    // request price and batch criteria.
                    stockBatch = StockBatch.findBatch(session, allocationRequest.price, Integer.valueOf(allocationRequest.item
                            .getTowId()), Integer.valueOf(allocationRequest.document.getMagId()), allocationRequest.batchCriteria, false);
                }

                // forceNewBatch drops any batch found, so a new one is always created.
                if (allocationRequest.forceNewBatch) {
                    stockBatch = null;
                }

                if (stockBatch == null) {

                    final int partiaNo = StockBatch.countByTow(session, allocationRequest.item.getTowId(), false) + 1;
                    stockBatch = new StockBatch();
                    final CurrentDate today = DateUtil.instance().today();
                    stockBatch.setDate(today);
                    stockBatch.setExpiryDate(null);
                    // Unlike the shortfall batch in allocateBatches, this one starts with quantity
                    // and remainder both equal to what is left, and its price is always the
                    // current purchase price.
                    stockBatch.setQuantity(remainedQuantity);
                    stockBatch.setRemaining(remainedQuantity);
                    stockBatch.setSupplierId(Integer.valueOf(allocationRequest.document.getSupplierId()));
                    stockBatch.setTowId(Integer.valueOf(allocationRequest.item.getTowId()));
                    stockBatch.setMagId(Integer.valueOf(allocationRequest.document.getMagId()));
                    stockBatch.setDocumentRef(allocationRequest.document.getRef());
                    stockBatch.setBatchNumber(formatCounterNumber(today, allocationRequest.magId, allocationRequest.counterIndex, session));
                    stockBatch.setStatus(Integer.valueOf(1));
                    stockBatch.setPmId(Integer.valueOf(partiaNo));
                    stockBatch.setPrice(PurchasePrice.current(Integer.valueOf(allocationRequest.item.getTowId()), session, false));
                    stockBatch.setRate(allocationRequest.item.getRate());
                    stockBatch.save(true, session, false);

//create allocation
                    WarehouseAllocation allocation = new WarehouseAllocation();
                    allocation.setQuantity(remainedQuantity);
                    // Meaning 1 row marking the new batch, saved before the meaning 0 row below.
                    allocation.setMeaning(Integer.valueOf(1));
                    allocation.setDocId(Integer.valueOf(allocationRequest.item.getDocId()));
                    allocation.setOrder(Integer.valueOf(allocationRequest.item.getOrder()));
                    allocation.setPmId(stockBatch.getPmId());
                    allocation.setTowId(stockBatch.getTowId());
                    allocation.setDay(null);
                    allocation.save(true, session, false);

                }
                WarehouseAllocation allocation;
//allocate positive quantity to the batch
                allocation = new WarehouseAllocation();
                // Positive meaning 0 row for whichever batch was used. Any meaning 0 row already
                // keyed to this batch and line is overwritten with this quantity by save.
                allocation.setQuantity(remainedQuantity);
                allocation.setMeaning(Integer.valueOf(0));
                allocation.setDocId(Integer.valueOf(allocationRequest.item.getDocId()));
                allocation.setOrder(Integer.valueOf(allocationRequest.item.getOrder()));
                allocation.setPmId(stockBatch.getPmId());
                allocation.setTowId(Integer.valueOf(allocationRequest.item.getTowId()));
                allocation.setDay(null);
                allocation.save(true, session, false);

                // Called after the rows for this batch are saved.
                StockBatch.removeBatch(session, stockBatch.getPmId(), Integer.valueOf(allocationRequest.item
                        .getTowId()), false);

                remainedQuantity = DecimalConverter.ZERO;
            }
        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (qSourceLines != null) {
                qSourceLines.close();
            }
            if (qWarehouseAllocation != null) {
                qWarehouseAllocation.close();
            }
            if (closeSession) {
                session.release();
            }
        }
    }

    // Reduces the item's rows on one document line by quantity, taking rows in cursor order. Rows
    // fully covered are deleted, and the first row larger than what is left is shrunk towards
    // zero. quantity is compared with absolute values, so it is expected to be positive.
    // StockBatch.removeBatch is called for each batch touched.
    public static void releaseQuantity(final DbSession session, final int docId, final int docOrder,
                                       final int towId, final int znaczenie, final DecimalValue quantity, final boolean closeSession) throws Exception {
        RecordCursor qStockBatch = null;
        try {

            // Returns silently, changing nothing, when DocumentRules does not allow the document.
            if (!DocumentRules.isAllowed(session, Integer.valueOf(docId), false)) {
                return;
            }


            // quantCounter is what remains to release.
            DecimalValue quantCounter = quantity;


            // The line's allocations of the item with the given meaning.
            qStockBatch = WarehouseAllocation.selectByDocumentOrder(session, Integer.valueOf(docId), Integer
                .valueOf(docOrder), false);


            while (qStockBatch.next()) {
                final WarehouseAllocation allocation = new WarehouseAllocation(qStockBatch.getRow());
                // Rows of other items or other meanings on the line are skipped, not counted.
                if (allocation.getTowId().intValue() != towId || allocation.getMeaning().intValue() != znaczenie)
                    continue;
                // Example: rows -4 and -6, release 7. The -4 row is deleted and 3 remain; the -6
                // row is larger, so it becomes -3.
                if (allocation.getQuantity().abs().compareTo(quantCounter) <= 0) {

                    // deleteAllocation removes all rows of this batch, item and line whatever
                    // their meaning, so a meaning 1 row on the same batch goes too.
                    WarehouseAllocation.deleteAllocation(session, allocation.getTowId().intValue(),
                        allocation.getPmId().intValue(), allocation.getDocId().intValue(), allocation
                            .getOrder().intValue(), false);

                    quantCounter = quantCounter.subtract(allocation.getQuantity().abs());

                    StockBatch.removeBatch(session, allocation.getPmId(), allocation.getTowId(), false);

                } else {

                    // The sign is kept while the size shrinks: positive rows lose quantCounter,
                    // and negative rows move up by it.
                    if (allocation.getQuantity().isPositive()) {

                        allocation.setQuantity(allocation.getQuantity().subtract(quantCounter));
                    } else {
                        final DecimalValue calcQuant = allocation.getQuantity().abs().subtract(quantCounter);
                        allocation.setQuantity(calcQuant.negate());
                    }
                    // Updates the existing row, found by its unchanged five keys.
                    allocation.save(true, session, false);
                    StockBatch.removeBatch(session, allocation.getPmId(), allocation.getTowId(), false);
                    quantCounter = DecimalConverter.ZERO;
                }

                // With a zero quantity, the first matching row is saved unchanged, or deleted if
                // its own quantity is zero, and the loop stops.
                if (quantCounter.isZero()) {
                    break;
                }
            }
            qStockBatch.close();
            qStockBatch = null;
        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (qStockBatch != null) {
                qStockBatch.close();
            }
            if (closeSession) {
                session.release();
            }
        }
    }

    // Deletes all allocations of a document line and then corrects each affected batch's remainder
    // by the negated quantity of each row that took stock (meaning 0); the row that marks a new
    // batch (meaning 1) never changed it. The rows are read before the delete because their
    // quantities are needed afterwards.
    public static void deleteByDocument(final DbSession session, final int docId, final int order,
                                        final boolean closeSession) throws Exception {
        try {

            // These parameters serve only the DELETE; each batch update builds its own list.
            final ArrayList sqlParams = SqlUtil.newParams();
            sqlParams.add(SqlUtil.param("dDokId", docId));
            sqlParams.add(SqlUtil.param("dKolejnosc", order));

            final ArrayList<WarehouseAllocation> warehouseAllocations = new ArrayList();

//get all allocations of the document
            final RecordCursor qWarehouseAllocations = WarehouseAllocation.selectByDocumentOrder(session, Integer
                .valueOf(docId), Integer.valueOf(order), false);

            // Rows are copied into memory and the cursor is closed before the delete, since their
            // quantities drive the updates after it.
            while (qWarehouseAllocations.next()) {

                final WarehouseAllocation allocation = new WarehouseAllocation(qWarehouseAllocations
                    .getRow());
                warehouseAllocations.add(allocation);
            }
            qWarehouseAllocations.close();

            int i = 0;

            final String updateStockBatch =
                    "UPDATE PrtMag set Pozostalo =  :dZmiana" + " where PmId = :dPmId" + " and TowId = :dTowId";
            // Deletes every row of the line, all meanings included.
            SqlUtil.execute(session, "DELETE from RozPrtMag" + " where DokId = :dDokId"
                + " and Kolejnosc = :dKolejnosc", sqlParams, "", false);
            for (i = 0; i < warehouseAllocations.size(); i++) {
                final DecimalValue allocQuantity = warehouseAllocations.get(i).getQuantity();
                // Rows with no quantity and rows with other meanings leave their batch unchanged.
                if (allocQuantity != null && warehouseAllocations.get(i).getMeaning().intValue() == 0) {
                    // The current remainder is read fresh for each row, so two rows on the same
                    // batch both apply to it in turn.
                    final DecimalValue updQuantity = StockBatch.remainingOf(session, warehouseAllocations
                        .get(i).getPmId(), warehouseAllocations.get(i)
                        .getTowId(), false);
                    final ArrayList updParams = SqlUtil.newParams();
                    updParams.add(SqlUtil.param("dPmId", warehouseAllocations.get(i)
                        .getPmId()));
                    updParams.add(SqlUtil.param("dTowId", warehouseAllocations
                        .get(i).getTowId()));
                    // The new remainder is the current one minus the row quantity. Example: a row
                    // of -5 on a batch at 2 gives 7; a positive row of 4 on a batch at 7 gives 3.
                    updParams.add(SqlUtil.param("dZmiana", updQuantity.add(allocQuantity.negate())));
                    SqlUtil.execute(session, updateStockBatch, updParams, "", false);
                }

            }
        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {

            if (closeSession) {
                session.release();
            }
        }
    }

    // Deletes the rows for one batch of one item on one line, every meaning included; batch
    // remainders are not touched.
    public static void deleteAllocation(final DbSession session, final int towId, final int pmId, final int docId,
                                        final int order, final boolean closeSession) throws Exception {
        try {

            final String sql =
                    "delete from RozPrtMag where DokId = :dDokId and Kolejnosc = :dKolejnosc" + " and TowId = :dTowId and PmId = :dPmId";

            final ArrayList sqlParams = SqlUtil.newParams();
            sqlParams.add(SqlUtil.param("dDokId", docId));
            sqlParams.add(SqlUtil.param("dKolejnosc", order));
            sqlParams.add(SqlUtil.param("dTowId", towId));
            sqlParams.add(SqlUtil.param("dPmId", pmId));
            SqlUtil.execute(session, sql, sqlParams, "", false);

        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (closeSession) {
                session.release();
            }
        }
    }

    // Deletes every row of the line without adjusting batch remainders, unlike deleteByDocument;
    // closeSession goes straight to SqlUtil.execute.
    public static void deleteByDocumentOrder(final DbSession session, final int docId, final int docOrder,
                                             final boolean closeSession) throws DbException {
        final String sql = "delete from RozPrtMag where DokId = :dDokId and Kolejnosc = :dKolejnosc";
        final ArrayList sqlParams = SqlUtil.newParams();
        sqlParams.add(SqlUtil.param("dDokId", docId));
        sqlParams.add(SqlUtil.param("dKolejnosc", docOrder));
        SqlUtil.execute(session, sql, sqlParams, "", closeSession);
    }

    // Changes the meaning only of rows still at znaczenieOld; if none match, nothing changes.
    public static void updateSignificance(final DbSession session, final int towId, final int pmId,
                                      final int docId, final int order, final int znaczenieOld, final int znaczenieNew, final boolean closeSession)
            throws Exception {

        try {

            final String sql =
                    "update RozPrtMag set Znaczenie=:dZnaczenieNew where DokId = :dDokId and Kolejnosc = :dKolejnosc" + " and TowId = :dTowId and PmId = :dPmId and Znaczenie = :dZnaczenieOld";

            final ArrayList sqlParams = SqlUtil.newParams();
            sqlParams.add(SqlUtil.param("dDokId", docId));
            sqlParams.add(SqlUtil.param("dKolejnosc", order));
            sqlParams.add(SqlUtil.param("dTowId", towId));
            sqlParams.add(SqlUtil.param("dPmId", pmId));
            sqlParams.add(SqlUtil.param("dZnaczenieOld", znaczenieOld));
            sqlParams.add(SqlUtil.param("dZnaczenieNew", znaczenieNew));
            SqlUtil.execute(session, sql, sqlParams, "", false);

        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (closeSession) {
                session.release();
            }
        }
    }


    // Moves the allocation rows of pasteDocId's lines onto the matching lines of copyDocId, giving
    // each moved row an absolute quantity and meaning 6. Lines pair by position when both
    // documents have the same number of items, and by a forward search when copyDocId has more. It
    // returns false, writing nothing, when copyDocId has fewer items.
    public static boolean copyAllocations(final DbSession session, final int copyDocId, final int pasteDocId,
                                          final boolean closeSession) throws Exception {
        try {
//get items headers
            final ArrayList<DocItem> copyItems = DocItem.listByDocument(session, copyDocId, false);
            final ArrayList<DocItem> pasteItems = DocItem.listByDocument(session, pasteDocId, false);

            // Same length: line i pairs with line i, and a pair is used only when item and
            // quantity both match.
            if (copyItems.size() == pasteItems.size()) {

//item quantity is equals or set for updating
                for (int i = 0; i < copyItems.size(); i++) {
                    final DocItem copyItem = copyItems.get(i);
                    final DocItem pasteItem = pasteItems.get(i);
                    // Items differing in TowId or quantity leave that pair without copied rows.
                    if (copyItem.getTowId() != pasteItem.getTowId() || copyItem.getQuantity().compareTo(pasteItem.getQuantity()) != 0) {
                        continue;

                    }
//get allocations for the pasted document
                    final ArrayList<WarehouseAllocation> pasteAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer.valueOf(pasteItem.getDocId()), Integer
                        .valueOf(pasteItem.getOrder()), false);

                    for (int j = 0; j < pasteAllocations.size(); j++) {

                        final WarehouseAllocation pasteAllocation = pasteAllocations
                            .get(j);

                        pasteAllocation.setDocId(Integer.valueOf(copyItem.getDocId()));
                        pasteAllocation.setOrder(Integer.valueOf(copyItem.getOrder()));
                        // Example: a row of -5 is saved as 5.
                        pasteAllocation.setQuantity(pasteAllocation.getQuantity().abs());

                        // 6 is one of the two meanings selectByWarehouse returns, along with 0.
                        pasteAllocation.setMeaning(Integer.valueOf(6));

                        // The key now names the copied line, so save inserts a row there, or
                        // updates one that already has that key; the row under the pasted line is
                        // left in place.
                        pasteAllocation.save(true, session, false);
                    }
                }
            } else if (copyItems.size() > pasteItems.size()) {
//copied document contains more items, take only corresponding items
                for (int i = 0; i < pasteItems.size(); i++) {
                    final DocItem pasteItem = pasteItems.get(i);
                    // The search starts at index i, so paste item i can match copy item i or a
                    // later one, never an earlier one. Example: paste items A, B and copy items X,
                    // A, B pair A with the second copy item and B with the third.
                    for (int j = i; j < copyItems.size(); j++) {
                        final DocItem copyItem = copyItems.get(j);
                        if (copyItem.getTowId() == pasteItem.getTowId() && copyItem.getQuantity().compareTo(pasteItem
                            .getQuantity()) == 0) {

                            final ArrayList<WarehouseAllocation> pasteAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer
                                .valueOf(pasteItem.getDocId()), Integer.valueOf(pasteItem
                                    .getOrder()), false);
                            for (int k = 0; k < pasteAllocations.size(); k++) {
                                final WarehouseAllocation pasteAllocation = pasteAllocations
                                    .get(k);
                                pasteAllocation.setDocId(Integer.valueOf(copyItem.getDocId()));
                                pasteAllocation.setOrder(Integer.valueOf(copyItem.getOrder()));
                                pasteAllocation.setQuantity(pasteAllocation.getQuantity().abs());

                                pasteAllocation.setMeaning(Integer.valueOf(6));
                                pasteAllocation.save(true, session, false);
                            }
                            break;
                        }
                    }
                }
            } else {
                // A copy document with fewer items than the pasted one is refused.
                return false;
            }
            return true;

        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (closeSession) {
                session.release();
            }
        }
    }

    // Same pairing as copyAllocations, but items pair on TowId alone, and each moved row takes the
    // copied item's absolute quantity instead of its own.
    public static boolean copyAllocationsLoose(final DbSession session, final int copyDocId, final int pasteDocId,
                                               final boolean closeSession) throws Exception {
        try {
//get items headers
            final ArrayList<DocItem> copyItems = DocItem.listByDocument(session, copyDocId, false);
            final ArrayList<DocItem> pasteItems = DocItem.listByDocument(session, pasteDocId, false);

            if (copyItems.size() == pasteItems.size()) {

//item quantity is equals or set for updating
                for (int i = 0; i < copyItems.size(); i++) {
                    final DocItem copyItem = copyItems.get(i);
                    final DocItem pasteItem = pasteItems.get(i);
                    if (copyItem.getTowId() != pasteItem.getTowId()) {
                        continue;

                    }
//get allocations for the pasted document
                    final ArrayList<WarehouseAllocation> pasteAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer.valueOf(pasteItem.getDocId()), Integer
                        .valueOf(pasteItem.getOrder()), false);

                    for (int j = 0; j < pasteAllocations.size(); j++) {

                        final WarehouseAllocation pasteAllocation = pasteAllocations
                            .get(j);

                        pasteAllocation.setDocId(Integer.valueOf(copyItem.getDocId()));
                        pasteAllocation.setOrder(Integer.valueOf(copyItem.getOrder()));
                        // Every row of the pair gets the same value. Example: rows -3 and -2 with
                        // a copied quantity of 5 are both saved as 5.
                        pasteAllocation.setQuantity(copyItem.getQuantity().abs());
                        pasteAllocation.setMeaning(Integer.valueOf(6));
                        pasteAllocation.save(true, session, false);
                    }
                }
            } else if (copyItems.size() > pasteItems.size()) {
//copied document contains more items, take only corresponding items
                for (int i = 0; i < pasteItems.size(); i++) {
                    final DocItem pasteItem = pasteItems.get(i);
                    for (int j = i; j < copyItems.size(); j++) {
                        final DocItem copyItem = copyItems.get(j);
                        // The first copy item from index i with the same TowId is used, whatever
                        // its quantity.
                        if (copyItem.getTowId() == pasteItem.getTowId()) {
                            final ArrayList<WarehouseAllocation> pasteAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer
                                .valueOf(pasteItem.getDocId()), Integer.valueOf(pasteItem
                                    .getOrder()), false);
                            for (int k = 0; k < pasteAllocations.size(); k++) {
                                final WarehouseAllocation pasteAllocation = pasteAllocations
                                    .get(k);

                                pasteAllocation.setDocId(Integer.valueOf(copyItem.getDocId()));
                                pasteAllocation.setOrder(Integer.valueOf(copyItem.getOrder()));
                                pasteAllocation.setQuantity(copyItem.getQuantity().abs());

                                pasteAllocation.setMeaning(Integer.valueOf(6));
                                pasteAllocation.save(true, session, false);
                            }
                            break;
                        }
                    }
                }
            } else {
                return false;
            }
            return true;

        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (closeSession) {
                session.release();
            }
        }
    }


    // Walks up the links from pasteDocId to the topmost parent, then picks a child document of
    // type 1 as the source. Returns false when no child has type 1.
    public static boolean transferBetweenDocs(final DbSession session, final int copyDocId, final int
            pasteDocId, final boolean closeSession)
            throws Exception {
        try {
//find the topmost parent document
            Integer parentDocId = pasteDocId;
            Integer ancestor = pasteDocId;
            DocHeader pzDoc = null;
            // Walks up until parentOf returns null; parentDocId is then the topmost id, or
            // pasteDocId itself when it has no parent.
            while (ancestor != null) {
                ancestor = DocLink.parentOf(ancestor, session, false);
                if (ancestor != null) {
                    parentDocId = ancestor;
                }
            }

            //get pz
            final ArrayList<DocLink> pzTransfer = DocLink.listChildren(parentDocId, session, false);
            // A null or empty child list leaves pzDoc null, and the method returns false.
            if (pzTransfer != null && !pzTransfer.isEmpty()) {
                for (final DocLink doc : pzTransfer) {
                    final DocHeader child = DocHeader.find(doc.getDocId(), session, false);
                    if (child.getType() == 1) {
                        pzDoc = child;
                        break;
                    }
                }
            }
            if (pzDoc == null) {
                return false;
            }

//get items headers
            final ArrayList<DocItem> copyItems = DocItem.listByDocument(session, copyDocId, false);
            // The rows moved come from this child document, not from pasteDocId, unless the two
            // are the same.
            final ArrayList<DocItem> pasteItems = DocItem.listByDocument(session, pzDoc.getId(), false);

            // Same length: lines pair by position on matching TowId. A copy document with more
            // items than the child returns false.
            if (copyItems.size() == pasteItems.size()) {

//item quantity is equals or set for updating
                for (int i = 0; i < copyItems.size(); i++) {
                    final DocItem transferDocItem = copyItems.get(i);
                    final DocItem pzItem = pasteItems.get(i);
                    if (transferDocItem.getTowId() != pzItem.getTowId()) {
                        continue;
                    }

                    //get allocations for the pasted document
                    final ArrayList<WarehouseAllocation> pzAllocations;
                    pzAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer.valueOf(pzItem.getDocId()),
                            Integer.valueOf(pzItem.getOrder()), false);
                    // The copied item's absolute quantity is handed out over the child line's rows
                    // in cursor order, each row getting at most its own absolute quantity.
                    DecimalValue remainToTransfer = transferDocItem.getQuantity().abs();
                    for (int j = 0; j < pzAllocations.size(); j++) {
                        final WarehouseAllocation pasteAllocation = pzAllocations
                                .get(j);
                        pasteAllocation.setDocId(Integer.valueOf(transferDocItem.getDocId()));
                        pasteAllocation.setOrder(Integer.valueOf(transferDocItem.getOrder()));

                        DecimalValue allQuantity;
                        final DecimalValue remain = DecimalConverter.parse(remainToTransfer);
                        // Example: 7 to move over rows -5 and -4. The first gets 5, the second 2,
                        // and the loop stops with nothing left.
                        if (remain.compareTo(pzAllocations.get(j).getQuantity().abs()) > 0) {
                            allQuantity = pzAllocations.get(j).getQuantity().abs();
                        } else {
                            allQuantity = remain;
                        }
                        remainToTransfer = remainToTransfer.subtract(allQuantity);

                        pasteAllocation.setQuantity(allQuantity);
                        pasteAllocation.setMeaning(Integer.valueOf(0));
                        pasteAllocation.save(true, session, false);

                        final StockBatch pzPart = StockBatch.loadBatch(session, pasteAllocation.getTowId(),
                                pasteAllocation.getPmId(), false);
                        // Each moved amount is added back to its batch's remainder. Example: 5
                        // moved onto a batch at 0 gives 5.
                        pzPart.setRemaining(pzPart.getRemaining().add(allQuantity.abs()));
                        pzPart.save(true, session, false);

                        // Rounding to two places lets tiny leftovers count as zero, so the loop
                        // stops on them.
                        if (remainToTransfer.round(2).isZero()) {
                            break;
                        }

                    }

                }
            } else if (copyItems.size() < pasteItems.size()) {
//PZ document contains more items, take only corresponding items
                for (int i = 0; i < copyItems.size(); i++) {
                    final DocItem productItem = copyItems.get(i);
                    for (int j = i; j < pasteItems.size(); j++) {
                        final DocItem pzItem = pasteItems.get(j);
                        // The child has more items: for each copied item, the first child line
                        // from index i with the same TowId is used, but only while the copied line
                        // has no rows yet.
                        if (productItem.getTowId() == pzItem.getTowId() &&
                                listByDocumentOrder(session, productItem.getDocId(), productItem.getOrder(), false).isEmpty()) {

                            final ArrayList<WarehouseAllocation> pasteAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer
                                    .valueOf(pzItem.getDocId()), Integer.valueOf(pzItem
                                            .getOrder()), false);
                            DecimalValue remainToTransfer = productItem.getQuantity().abs();
                            for (int k = 0; k < pasteAllocations.size(); k++) {
                                final WarehouseAllocation pasteAllocation = pasteAllocations
                                        .get(k);


                                pasteAllocation.setDocId(productItem.getDocId());
                                pasteAllocation.setOrder(productItem.getOrder());

                                DecimalValue allQuantity;
                                final DecimalValue remain = DecimalConverter.parse(remainToTransfer);
                                if (remain.compareTo(pasteAllocations.get(k).getQuantity().abs()) > 0) {
                                    allQuantity = pasteAllocations.get(k).getQuantity().abs();
                                } else {
                                    allQuantity = remain;
                                }
                                remainToTransfer = remainToTransfer.subtract(allQuantity);
                                pasteAllocation.setQuantity(allQuantity);


                                pasteAllocation.setMeaning(Integer.valueOf(0));
                                // Rows here are moved and sized as above, with no change to batch
                                // remainders.
                                pasteAllocation.save(true, session, false);

                                if (remainToTransfer.round(2).isZero()) {
                                    break;
                                }

                            }
                            break;
                        }
                    }
                }
            } else {
                // A child with fewer items than the copied document is refused.
                return false;
            }
            return true;

        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (closeSession) {
                session.release();
            }
        }
    }

    // Like transferBetweenDocs, but reads the rows straight from pasteDocId's lines. Each moved
    // row gets meaning 0 and an amount of at most its own size, and the batch remainder rises by
    // that amount.
    public static boolean transferAllocations(final DbSession session, final int copyDocId, final int pasteDocId,
                                          final boolean closeSession) throws Exception {
        try {
//get items headers
            final ArrayList<DocItem> copyItems = DocItem.listByDocument(session, copyDocId, false);
            final ArrayList<DocItem> pasteItems = DocItem.listByDocument(session, pasteDocId, false);

            if (copyItems.size() == pasteItems.size()) {

//item quantity is equals or set for updating
                for (int i = 0; i < copyItems.size(); i++) {
                    final DocItem copyItem = copyItems.get(i);
                    final DocItem pasteItem = pasteItems.get(i);
                    if (copyItem.getTowId() != pasteItem.getTowId()) {
                        continue;

                    }
//get allocations for the pasted document
                    final ArrayList<WarehouseAllocation> pasteAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer.valueOf(pasteItem.getDocId()), Integer
                            .valueOf(pasteItem.getOrder()), false);

                    // quantPz is the copied item's absolute quantity still to hand out.
                    DecimalValue quantPz = copyItem.getQuantity().abs();
                    for (int j = 0; j < pasteAllocations.size(); j++) {

                        final WarehouseAllocation pasteAllocation = pasteAllocations
                                .get(j);

                        pasteAllocation.setDocId(Integer.valueOf(copyItem.getDocId()));
                        pasteAllocation.setOrder(Integer.valueOf(copyItem.getOrder()));
                        DecimalValue allQuantity;
                        final DecimalValue remain = DecimalConverter.parse(quantPz);
                        if (remain.compareTo(pasteAllocations.get(j).getQuantity().abs()) > 0) {
                            allQuantity = pasteAllocations.get(j).getQuantity().abs();
                        } else {
                            allQuantity = remain;
                        }
                        // The loop has no early exit. Once quantPz reaches zero, each later row is
                        // moved with quantity 0 and leaves its batch remainder unchanged. Example:
                        // 4 over rows -3, -2 and -6 gives 3, 1 and 0.
                        quantPz = quantPz.subtract(allQuantity);
                        pasteAllocation.setQuantity(allQuantity);

                        pasteAllocation.setMeaning(Integer.valueOf(0));
                        pasteAllocation.save(true, session, false);

                        final StockBatch pzPart = StockBatch.loadBatch(session,
                                pasteAllocation.getTowId(), pasteAllocation.getPmId(), false);
                        pzPart.setRemaining(pzPart.getRemaining().add(allQuantity.abs()));
                        pzPart.save(true, session, false);

                    }
                }
            } else if (copyItems.size() < pasteItems.size()) {
//pasted document contains more items, take only corresponding items
                for (int i = 0; i < copyItems.size(); i++) {
                    final DocItem copyItem = copyItems.get(i);
                    for (int j = i; j < pasteItems.size(); j++) {
                        final DocItem pasteItem = pasteItems.get(j);
                        // A copied line that already has rows fails this check for every
                        // candidate, so it gets none from this method.
                        if (copyItem.getTowId() == pasteItem.getTowId() &&
                                listByDocumentOrder(session, copyItem.getDocId(), copyItem.getOrder(), false).isEmpty()) {

                            final ArrayList<WarehouseAllocation> pasteAllocations = WarehouseAllocation.listByDocumentOrder(session, Integer
                                    .valueOf(pasteItem.getDocId()), Integer.valueOf(pasteItem
                                            .getOrder()), false);
                            DecimalValue quantPz = copyItem.getQuantity().abs();
                            for (int k = 0; k < pasteAllocations.size(); k++) {
                                final WarehouseAllocation pasteAllocation = pasteAllocations
                                        .get(k);


                                pasteAllocation.setDocId(Integer.valueOf(copyItem.getDocId()));
                                pasteAllocation.setOrder(Integer.valueOf(copyItem.getOrder()));


                                DecimalValue allQuantity;
                                final DecimalValue remain = DecimalConverter.parse(quantPz);
                                if (remain.compareTo(pasteAllocations.get(k).getQuantity().abs()) > 0) {
                                    allQuantity = pasteAllocations.get(k).getQuantity().abs();
                                } else {
                                    allQuantity = remain;
                                }
                                quantPz = quantPz.subtract(allQuantity);
                                pasteAllocation.setQuantity(allQuantity);


                                pasteAllocation.setMeaning(Integer.valueOf(0));
                                pasteAllocation.save(true, session, false);

                                final StockBatch pzPart = StockBatch.loadBatch(session,
                                        pasteAllocation.getTowId(), pasteAllocation.getPmId(), false);
                                pzPart.setRemaining(pzPart.getRemaining().add(allQuantity.abs()));
                                pzPart.save(true, session, false);

                            }
                            break;
                        }
                    }
                }
            } else {
                // A pasted document with fewer items than the copied one returns false.
                return false;
            }
            return true;

        } catch (final Throwable t) {
            throw new Exception(t.getMessage(), t);
        } finally {
            if (closeSession) {
                session.release();
            }
        }
    }

    // Returns an open cursor the caller must close. DokId and Kolejnosc are both fixed by the
    // filter, so the ORDER BY leaves the order of the line's rows to the database.
    public static RecordCursor selectByDocumentOrder(final DbSession session, final Integer docId, final Integer order,
                                                 final boolean closeSession) throws DbException {
        final String sql = "select * from RozPrtMag"
                + " where DokId = :dDokId and Kolejnosc = :dKolejnosc"
                + " order by DokId, Kolejnosc";

        final ArrayList sqlParams = SqlUtil.newParams();
        sqlParams.add(SqlUtil.param("dDokId", docId));
        sqlParams.add(SqlUtil.param("dKolejnosc", order));
        return SqlUtil.query(session, sql, sqlParams, null, closeSession);
    }

    // Same query as selectByDocumentOrder, read into a list; no rows gives an empty list, not
    // null.
    public static ArrayList<WarehouseAllocation> listByDocumentOrder(final DbSession session, final Integer docId,
                                                                     final Integer order, final boolean closeSession) throws DbException {
        final ArrayList<WarehouseAllocation> list = new ArrayList();
        RecordCursor rd = null;
        try {
            final String sql = "select * from RozPrtMag"
                    + " where DokId = :dDokId and Kolejnosc = :dKolejnosc" + " order by DokId, Kolejnosc";
            final ArrayList sqlParams = SqlUtil.newParams();
            sqlParams.add(SqlUtil.param("dDokId", docId));
            sqlParams.add(SqlUtil.param("dKolejnosc", order));
            rd = SqlUtil.query(session, sql, sqlParams, null, false);


            while (rd.next()) {
                list.add(new WarehouseAllocation(rd.getRow()));
            }
            rd.close();
            rd = null;
        } finally {
            if (rd != null) {
                rd.close();
            }
            if (closeSession) {
                session.release();
            }
        }


        return list;
    }

    // All rows of a document, grouped by line through the ORDER BY; an empty list when there are
    // none.
    public static ArrayList<WarehouseAllocation> listByDocument(final DbSession session, final Integer docId,
                                                                final boolean closeSession) throws DbException {
        final ArrayList<WarehouseAllocation> list = new ArrayList();
        RecordCursor rd = null;
        try {
            final String sql = "select * from RozPrtMag"
                    + " where DokId = :dDokId"
                    + " order by DokId, Kolejnosc";
            final ArrayList sqlParams = SqlUtil.newParams();
            sqlParams.add(SqlUtil.param("dDokId", docId));
            rd = SqlUtil.query(session, sql, sqlParams, null, false);
            while (rd.next()) {
                list.add(new WarehouseAllocation(rd.getRow()));
            }
            rd.close();
            rd = null;
        } finally {
            if (rd != null) {
                rd.close();
            }
            if (closeSession) {
                session.release();
            }
        }
        return list;
    }

    // PMIds of the line's rows for one item whose batch has Status 1, found through a join on
    // TowId and PMId.
    public static ArrayList<Integer> listPmIdsByTow(final DbSession session, final Integer docId, final Integer order,
                                                      final Integer towId,
                                                      final boolean closeSession) throws DbException {
        final ArrayList<Integer> list = new ArrayList();
        RecordCursor rd = null;
        final String sql =
                "select RozprtMag.* from RozPrtMag " + " join Prtmag ON (RozPrtMag.TowId=prtmag.TowId AND RozPrtMag.PMId=PrtMag.PMId) " + "  where RozprtMag.DokId = :dDokId" + " AND RozprtMag.Kolejnosc = :dKolejnosc" + " AND RozprtMag.TowId=:dTowId" + "  AND PrtMag.Status=1" + " order by RozprtMag.DokId, RozprtMag.Kolejnosc ";

        final ArrayList sqlParams = SqlUtil.newParams();
        sqlParams.add(SqlUtil.param("dDokId", docId));
        sqlParams.add(SqlUtil.param("dKolejnosc", order));
        sqlParams.add(SqlUtil.param("dTowId", towId));
        rd = SqlUtil.query(session, sql, sqlParams, null, closeSession);
        while (rd.next()) {
            list.add(rd.getRow().getInteger("PMId"));
        }
        if (rd != null) {
            rd.close();
        }
        // Returns null rather than an empty list when nothing matches, so callers must check for
        // null.
        if (list.size() > 0) {
            return list;
        }
        return null;
    }

    // Rows of one line whose batch belongs to warehouse magId and whose meaning is 0 or 6; select
    // * brings in the batch columns too. The cursor is returned open for the caller to close.
    public static RecordCursor selectByWarehouse(final DbSession session, final Integer docId, final Integer order,
                                                final Integer magId) throws DbException {
        final String sql = "select * from RozPrtMag " + "join   prtmag ON (RozPrtMag.TowId=prtmag.TowId AND RozPrtMag.PMId=PrtMag.PMId) " + " where RozPrtMag.DokId = :dDokId" + " and RozPrtMag.Kolejnosc = :dKolejnosc" + " and prtmag.MagId=:dMagId" + " and RozPrtMag.znaczenie in (0, 6)" + " order by RozPrtMag.DokId, RozPrtMag.Kolejnosc";
        final ArrayList sqlParams = SqlUtil.newParams();
        sqlParams.add(SqlUtil.param("dDokId", docId));
        sqlParams.add(SqlUtil.param("dKolejnosc", order));
        sqlParams.add(SqlUtil.param("dMagId", magId));
        return SqlUtil.query(session, sql, sqlParams, null, false);
    }

    // Looks up one row by all five keys.
    public static WarehouseAllocation findAllocation(final DbSession session, final int towId, final int pmId,
                                                     final int znaczenie, final int docId, final int order, final boolean closeSession) {
        try {
            final String sql = "select * from RozPrtMag" + " where PMId = :dPMId and TowId = :dTowId"
                    + " and Znaczenie=:dZnaczenie"
                    + " and DokId=:dDokId"
                    + " and Kolejnosc=:dKolejnosc";


            final ArrayList sqlParams = SqlUtil.newParams();
            sqlParams.add(SqlUtil.param("dPMId", pmId));
            sqlParams.add(SqlUtil.param("dTowId", towId));
            sqlParams.add(SqlUtil.param("dZnaczenie", znaczenie));
            sqlParams.add(SqlUtil.param("dDokId", docId));
            sqlParams.add(SqlUtil.param("dKolejnosc", order));
            return new WarehouseAllocation(SqlUtil.queryRecord(session, sql,
                sqlParams, null, "", false));
        } catch (final Throwable t) {
            // Any failure in the query or in building the row is turned into null; allocateBatches
            // reads null as no existing row.
            return null;
        } finally {
            if (closeSession) {
                session.release();
            }
        }
    }

    // Writes the row by its five keys. With allowInsert, a probe on those keys picks UPDATE when a
    // row exists and INSERT otherwise; without it, INSERT is always used.
    public void save(boolean allowInsert, DbSession session, boolean closeSession) throws DbException {
        try {
            // Extra columns beyond the keys: changeNames, or none when dirty is set.
            String[] update = WarehouseAllocation.changeNames;
            if (dirty) {
                update = new String[0];
            }
            if (allowInsert) {
                final ArrayList sqlParams = collectParams(false);
                final String sqlCheck = "select PMId from " + tableName + " where PMId = :dPMId" +
                        " and TowId = :dTowId and Znaczenie = :dZnaczenie and DokId = :dDokId and Kolejnosc = :dKolejnosc";
                boolean rowExists = false;
                // With no PMId the probe is skipped and an insert follows.
                if (getPmId() != null) {
                    rowExists = SqlUtil.probe(session, sqlCheck, sqlParams, null, false) != null;
                }


                if (rowExists) {
                    final String sqlUpdate = buildUpdate(true, tableName, keyNames, update);
                    SqlUtil.execute(session, sqlUpdate, sqlParams, "", false);
                } else {
                    final String sqlInsert2 = buildInsert(tableName, update, keyNames);
                    // Parameters are collected again for the insert statement.
                    final ArrayList sqlParams2 = collectParams(false);


                    SqlUtil.execute(session, sqlInsert2, sqlParams2, "", false);
                }
            } else {
                final String sqlInsert2 = buildInsert(tableName, update, keyNames);
                final ArrayList sqlParams2 = collectParams(false);
                SqlUtil.execute(session, sqlInsert2, sqlParams2, "", false);
            }
            // markSaved and the dirty reset run only when the SQL ran without throwing; the
            // session is still released on failure when asked.
            markSaved();
            dirty = false;

        } finally {
            if (closeSession)
                session.release();
        }
    }

    // Returns whether the document has at least one row. TOP 1 is used by default, and PostgreSQL
    // and MySQL get LIMIT 1 instead.
    public static boolean existsForDocument(final int docId, DbSession session) {
        String sql = "select top 1 PMId from RozPrtMag where DokId = :dDokId";
        if (session.getDialect() == Dialect.POSTGRESQL || session.getDialect() == Dialect.MYSQL) {
            sql = "select PMId from RozPrtMag where DokId = :dDokId limit 1";
        }
        final ArrayList sqlParams = SqlUtil.newParams();
        sqlParams.add(SqlUtil.param("dDokId", docId));
        if (SqlUtil.probe(session, sql, sqlParams, null, false) != null) {
            return true;
        }
        return false;
    }

    @Override
    public Object clone() {
        final WarehouseAllocation copy = new WarehouseAllocation();
        // The copy is built by the default constructor, so it has its own key names, table and a
        // clear dirty flag; copyValues then fills its values map from this row.
        super.copyValues(copy.values);
        return copy;
    }

}
