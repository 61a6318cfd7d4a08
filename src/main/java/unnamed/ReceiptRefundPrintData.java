/*
 * Builds, once in the constructor, a flat string map of everything a receipt-correction printout
 * needs: header data, customer and shop fields, wrapped name lines, product rows, VAT rows and
 * totals. Keys join a datasource name, an optional row index and a field name with underscores.
 * getString and getIndexedString then look values up in that map, and getRowCount reports how many
 * rows each datasource filled. Any key never written reads back as an empty string, so fields
 * skipped because an input was null or a step failed print blank.
 */
package unnamed;

import java.awt.Image;
import java.util.HashMap;
import pl.com.galnolix.pcpos7.application.main.AppContext;

/**
 * Dostarcza dane do wydruku korekty paragonu.
 */
class ReceiptRefundPrintData implements PrintDataSource {

  /**
   * Filled only by the constructor; the getters just read it.
   */
  private java.util.HashMap<String, String> fValues;

  private String bdoTableName = "ds_Bdo";
  boolean bdoEnabled = false;
  private String generalTableName = "ds_General";
  private String productTableName = "ds_ProductTable";
  private String productTable2Name = "ds_ProductTable2";
  private String vatTableName = "ds_VatTable";

  /**
   * Row counts set while the map is filled and returned by getRowCount; they stay 0 for any
   * datasource the constructor leaves empty.
   */
  private int productLineCount = 0;
  private int productTable2Count = 0;
  private int vatCount = 0;

  @Override
  public String getString(String aDatasource, String aDatasourceField)
  {
    // For example, ("ds_General", "uf_DocNumber") looks up "ds_General_uf_DocNumber".
    String key = aDatasource + "_" + aDatasourceField;
    String value = fValues.get(key);
    return value == null ? "" : value;
  }

  @Override
  public String getIndexedString(String aDatasource, int iRow, int iColumn, String aDatasourceField)
  {
    // The column index is not part of the key, so only the row picks the value, as in
    // "ds_ProductTable_0_if_LineLp".
    String key = aDatasource + "_" + iRow + "_" + aDatasourceField;
    String value = fValues.get(key);
    return value == null ? "" : value;
  }

  private int shopName80Count = 0;
  private int customerName80Count = 0;
  private int shopNameA4Count = 0;
  private int customerNameA4Count = 0;


  @Override
  public int getRowCount(String aDatasource)
  {
    // Names match case-insensitively. The general table always has one row, the BDO table has one
    // only when bdoEnabled is set, and any unknown name has none.
    if (aDatasource.compareToIgnoreCase(generalTableName) == 0)
      return 1;
    else if (aDatasource.compareToIgnoreCase(productTableName) == 0)
      return productLineCount;
    else if (aDatasource.compareToIgnoreCase(productTable2Name) == 0)
      return productTable2Count;
    else if (aDatasource.compareToIgnoreCase(vatTableName) == 0)
      return vatCount;
    else if (aDatasource.compareToIgnoreCase("ds_ShopName80") == 0)
      return shopName80Count;
    else if (aDatasource.compareToIgnoreCase("ds_CustomerName80") == 0)
      return customerName80Count;
    else if (aDatasource.compareToIgnoreCase("ds_ShopNameA4") == 0)
      return shopNameA4Count;
    else if (aDatasource.compareToIgnoreCase("ds_CustomerNameA4") == 0)
      return customerNameA4Count;
    else if (aDatasource.compareToIgnoreCase(bdoTableName) == 0)
      return bdoEnabled ? 1 : 0;
    else
      return 0;
  }

  @Override
  public int getCount(String aDatasource) {
    // Gives 1 for every name, whatever the row counts above say.
    return 1;
  }

  @Override
  public boolean isAvailable(String aDatasource)
  {
    return true;
  }

  @Override
  public Object getObject(String aDatasource, String aDatasourceField)
  {
    // Every object request goes through loadImage, which returns null for any name, so no image is
    // supplied.
    return loadImage(aDatasource, aDatasourceField);
  }

  public Image loadImage(String aDatasource, String aImageName)
  {
    return null;
  }

  ReceiptRefundPrintData(Receipt aReceipt,
      Customer aCustomer,
      ShopInfo aShopInfo,
      String aDocNumber,
      String aPosName,
      CurrentDate aCurrentDate,
      String aRightCashierName,
      String interpretation,
      boolean aSimplifiedInvoice,
      DecimalValue refundPayback)
  {
    // The map must exist before anything below writes to it.
    this.fValues = new HashMap<String, String>();

    // BDO output needs three things at once: shop data present, a non-empty BDO value, and the
    // application setting turned on.
    if (aShopInfo != null && aShopInfo.getBDO().length() > 0  && AppContext.getInstance().getSettings().isBdoEnabled())
      this.bdoEnabled = true;

    // general
    ShopPrintHelper.putShopData(generalTableName, fValues, aShopInfo);

    // With no customer, every customer field is written as blank except the NIP, which falls back
    // to the receipt's own customer NIP when that is longer than one character.
    if (aCustomer != null)
    {
      fValues.put(generalTableName + "_uf_CustomerName", aCustomer.getName());
      fValues.put(generalTableName + "_uf_CustomerStreet", aCustomer.getStreet());
      fValues.put(generalTableName + "_uf_CustomerPostalCode", aCustomer.getPostalCode());
      fValues.put(generalTableName + "_uf_CustomerCity", aCustomer.getCity());
      fValues.put(generalTableName + "_uf_CustomerNip", aCustomer.getNip());
      fValues.put(generalTableName + "_uf_CustomerAddress", aCustomer.getStreet() + ", " + aCustomer.getPostalCity());
    }
    else {
      fValues.put(generalTableName + "_uf_CustomerName", "");
      fValues.put(generalTableName + "_uf_CustomerStreet", "");
      fValues.put(generalTableName + "_uf_CustomerPostalCode", "");
      fValues.put(generalTableName + "_uf_CustomerCity", "");
      if (aReceipt.getCustomerNip().length() > 1)
        fValues.put(generalTableName + "_uf_CustomerNip", aReceipt.getCustomerNip());
      else
        fValues.put(generalTableName + "_uf_CustomerNip", "");
      fValues.put(generalTableName + "_uf_CustomerAddress", "");
    }

    { // Customer name in different fonts
      if (aCustomer != null)
      {
        // The name is wrapped twice, with limit 57 for the 80 datasource and 90 for the A4 one;
        // each line is keyed by its index, and the line count becomes that datasource's row count.
        String[] customerNameString80lines = StringUtils.wrapText(aCustomer.getName(), 57);
        customerName80Count = customerNameString80lines.length;
        for (int i = 0; i < customerNameString80lines.length; i++)
          fValues.put("ds_CustomerName80_" + i + "_uf_CustomerName", customerNameString80lines[i]);
        String[] customerNameStringA4lines = StringUtils.wrapText(aCustomer.getName(), 90);
        customerNameA4Count = customerNameStringA4lines.length;
        for (int i = 0; i < customerNameStringA4lines.length; i++)
          fValues.put("ds_CustomerNameA4_" + i + "_uf_CustomerName", customerNameStringA4lines[i]);
      }
    }

    if (aShopInfo != null)
      fValues.put(bdoTableName + "_uf_bdo", aShopInfo.getBDO());

    fValues.put(generalTableName + "_uf_DocNumber", aDocNumber);

    // With a null payback the field is never written and prints blank.
    if ( refundPayback != null )
   	fValues.put(generalTableName + "_uf_RefundPaybackPoints", refundPayback.format("0.00"));

    // A failed header lookup is only logged, so the header prints blank and the rest of the map is
    // still built.
    try {
      fValues.put(generalTableName + "_uf_Header", aReceipt.isSimplifiedInvoice() ? Messages.getBundle().getString("TReceiptRefundPrintData.Korekta_faktury_uproszczonej_nr") : Messages.getBundle().getString("TReceiptRefundPrintData.Protokol_korekty_paragonu"));
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      fValues.put(generalTableName + "_uf_BaseReceiptUniqueNumber", aReceipt.getBaseReceiptUniqueNumber() != null ? aReceipt.getBaseReceiptUniqueNumber() : "");
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // A base receipt number of -1 means there is no base receipt, so both base fields are blank;
      // otherwise the document number reads as POS number, colon, receipt number, for example
      // 3:125.
      if (aReceipt.getBaseReceiptNumber() != -1) {
        fValues.put(generalTableName + "_uf_BaseReceiptDocNumber", aReceipt.getBaseReceiptPosNumber() + ":" + aReceipt.getBaseReceiptNumber() );
        fValues.put(generalTableName + "_uf_BaseReceiptFiscalNumber", ""+ aReceipt.getBaseReceiptFiscalNumber() );
      } else {
        fValues.put(generalTableName + "_uf_BaseReceiptDocNumber", "");
        fValues.put(generalTableName + "_uf_BaseReceiptFiscalNumber", "");
      }
    } catch (ReceiptException ex) {
      ex.printStackTrace();
    }

    // The receipt date is used as the sale date unless the receipt has its own sale date.
    String saleDate = aReceipt.getDate().format("dd.MM.yyyy");

    if (aReceipt.getSaleDate() != null) {
      saleDate = aReceipt.getSaleDate().format("dd.MM.yyyy");
    }

    // The document date comes from the date passed in, not from the receipt.
    fValues.put(generalTableName + "_uf_DocDate", aCurrentDate.format("dd.MM.yyyy"));
    fValues.put(generalTableName + "_uf_DocDateOfSale", saleDate);

    fValues.put(generalTableName + "_uf_DocPosName", aPosName);


    // The discount title and amount are written only for a non-zero receipt discount; otherwise
    // they print blank.
    if (!aReceipt.getDiscount().isZero()) {
      fValues.put(generalTableName + "_uf_DiscountTitle",  Messages.getBundle().getString("TReceiptRefundPrintData.Rabat"));
      fValues.put(generalTableName + "_uf_DiscountValue", aReceipt.getDiscountAmount().format("0.00"));
      fValues.put(generalTableName + "_uf_DiscountCurrenct", "z\u0142");
    }

    // The amount is total minus deduction. A negative amount is printed as a positive value under
    // the "reduction" labels: total 10.00 with deduction 25.00 gives -15.00, printed as 15.00.
    DecimalValue amount = aReceipt.getTotal().subtract(aReceipt.getDeduction());
    if (amount.doubleValue() < 0) {
      fValues.put(generalTableName + "_uf_DocToPayTotalName", Messages.getBundle().getString("TReceiptRefundPrintData.Zmniejszenie_sprzedazy"));
      fValues.put(generalTableName + "_uf_DocValueTotal", amount.negate().format("0.00"));
      fValues.put(generalTableName + "_uf_DocValueTotalVerbal", DecimalConverter.toWords(amount.negate()));
      fValues.put(generalTableName + "_uf_DocTaxName", Messages.getBundle().getString("TReceiptRefundPrintData.Zmniejszenie_podatku"));
    }
    else {
      fValues.put(generalTableName + "_uf_DocToPayTotalName", Messages.getBundle().getString("TReceiptRefundPrintData.Do_zaplaty"));
      fValues.put(generalTableName + "_uf_DocValueTotal", amount.format("0.00"));
      fValues.put(generalTableName + "_uf_DocValueTotalVerbal", DecimalConverter.toWords(amount));
      fValues.put(generalTableName + "_uf_DocTaxName", Messages.getBundle().getString("TReceiptRefundPrintData.Podatek"));
    }

    // uwagi
    if (aReceipt.getComment().length() > 0)
      fValues.put(generalTableName + "_uf_DocValueComment", aReceipt.getComment());

    // interpretacja
    if (interpretation.length() > 0)
      fValues.put(generalTableName + "_uf_DocInterpretation", interpretation);


    // The paid value keeps the sign of amount and is not negated, unlike the total.
    fValues.put(generalTableName + "_uf_DocValuePaid", amount.format("0.00"));

    // TODO: zaimplementowac obliczanie reszty
    fValues.put(generalTableName + "_uf_DocValueRemains", "");

    // TODO: zaimplementowac formatowanie daty
    fValues.put(generalTableName + "_uf_DocPaymentDate", "");

    // TODO: zaimplementowac identyfikator uzytkownika
    fValues.put(generalTableName + "_uf_DocRightCashierName", aRightCashierName);

    // Informacje o sklepie
    if (aShopInfo != null)
    {
      // These are written after putShopData, so where it used the same keys these values replace
      // its values.
      fValues.put(generalTableName + "_uf_ShopName", aShopInfo.getName());
      fValues.put(generalTableName + "_uf_ShopStreet", aShopInfo.getUlicaDomLokal());
      fValues.put(generalTableName + "_uf_ShopPostalCode", aShopInfo.getZIPCode());
      fValues.put(generalTableName + "_uf_ShopCity", aShopInfo.getCity());
      fValues.put(generalTableName + "_uf_ShopNip", aShopInfo.getNip());
      fValues.put(generalTableName + "_uf_ShopPhone", aShopInfo.getPhoneNumber());
      fValues.put(generalTableName + "_uf_ShopAddress", aShopInfo.getUlicaDomLokal() + ", " + aShopInfo.getMiastoPoczta());
    }


    { // Shop name in different fonts
      if (aShopInfo != null)
      {
        String[] shopNameString80lines = StringUtils.wrapText(aShopInfo.getName(), 57);
        shopName80Count = shopNameString80lines.length;
        for (int i = 0; i < shopNameString80lines.length; i++)
          fValues.put("ds_ShopName80_" + i + "_uf_ShopName", shopNameString80lines[i]);
        String[] shopNameStringA4lines = StringUtils.wrapText(aShopInfo.getName(), 90);
        shopNameA4Count = shopNameStringA4lines.length;
        for (int i = 0; i < shopNameStringA4lines.length; i++)
          fValues.put("ds_ShopNameA4_" + i + "_uf_ShopName", shopNameStringA4lines[i]);
      }
    }


    // The ds_ProductTable2 sums add up the lines put into ds_ProductTable.
    DecimalValue netto = DecimalConverter.ZERO;
    DecimalValue vat = DecimalConverter.ZERO;
    DecimalValue brt = DecimalConverter.ZERO;

    // Informacje o pozycjach
    productLineCount = 0;
    productTable2Count = 0;
    try {
      for (int lineIndex = 0; lineIndex < aReceipt.getLineCount(); lineIndex++) {
        try {
          ReceiptLineItem lineItem = aReceipt.getLine(lineIndex);
          // Cancelled lines are left out. So are lines whose product link is excluded, but only on
          // a simplified invoice.
          if (lineItem.isCancelled())
            continue;
          if (aSimplifiedInvoice && lineItem.getProduct().hasLink() && lineItem.getProduct().getLink().isExcluded())
            continue;
          fValues.put(productTableName + "_" + productLineCount + "_if_LineLp", Integer.toString(productLineCount + 1));
          fValues.put(productTableName + "_" + productLineCount + "_if_LineProductName", lineItem.getProduct().getName());
          fValues.put(productTableName + "_" + productLineCount + "_if_LineUnitName", lineItem.getProduct().getUnit().getName());
          fValues.put(productTableName + "_" + productLineCount + "_if_LineQuantity", lineItem.getQuantity().formatDecimals(3));
          // The unit price shown is the line's gross amount divided by its quantity, not a stored
          // price.
          fValues.put(productTableName + "_" + productLineCount + "_if_LinePriceBrt", lineItem.getGrossAmount().divide(lineItem.getQuantity(), 2).format("0.00"));
          fValues.put(productTableName + "_" + productLineCount + "_if_LineAmountBrt", lineItem.getGrossAmount().format("0.00"));
          fValues.put(productTableName + "_" + productLineCount + "_if_LineAmountNet", lineItem.getNetAmount().format("0.00"));
          fValues.put(productTableName + "_" + productLineCount + "_if_LineVatRate", lineItem.getVatRate().getName());
          fValues.put(productTableName + "_" + productLineCount + "_if_LineAmountVat", lineItem.getVatAmount().format("0.00"));
          fValues.put(productTableName + "_" + productLineCount + "_if_LinePkwiu", lineItem.getProduct().getPkwiu());
          fValues.put(productTableName + "_" + productLineCount + "_if_LineBarcode", lineItem.getBarcode());
          fValues.put(productTableName + "_" + productLineCount + "_if_LineIndex", lineItem.getProduct().getIndex());	// numer z karty towaru

          // W przypadku pozycji z rabatem procentowym przekazywana jest informacja
          // o rabacie oraz cenie bazowej.
          if (lineItem.getDiscount().getType() == DiscountType.RATE) {
            DiscountBases discountBases = lineItem.getDiscountBases();
            int usedBase = discountBases.indexOf(lineItem.getBasePrice());
            if (usedBase != 0 && lineItem.getDiscountValue().isNonZero())
              fValues.put(productTableName + "_" + productLineCount + "_if_LineDiscount", lineItem.getDiscountValue().format("0.00"));
            else
              fValues.put(productTableName + "_" + productLineCount + "_if_LineDiscount", lineItem.getDiscount().getValue().format("0.00") + "%");
            fValues.put(productTableName + "_" + productLineCount + "_if_LineValueOfDiscount", lineItem.getDiscountValue().format("0.00"));
            fValues.put(productTableName + "_" + productLineCount + "_if_LineBasePrice", lineItem.getBasePrice().format("0.00"));
          }
          else if (lineItem.getDiscount().getType() == DiscountType.VALUE) {
            fValues.put(productTableName + "_" + productLineCount + "_if_LineDiscount", lineItem.getDiscount().getValue().format("0.00"));
            fValues.put(productTableName + "_" + productLineCount + "_if_LineValueOfDiscount", lineItem.getDiscountValue().format("0.00"));
            fValues.put(productTableName + "_" + productLineCount + "_if_LineBasePrice", lineItem.getBasePrice().format("0.00"));
          }
          else if (lineItem.getDiscountValue().isNonZero()) {
            fValues.put(productTableName + "_" + productLineCount + "_if_LineDiscount", " ");
            fValues.put(productTableName + "_" + productLineCount + "_if_LineValueOfDiscount", lineItem.getDiscountValue().format("0.00"));
            fValues.put(productTableName + "_" + productLineCount + "_if_LineBasePrice", lineItem.getBasePrice().format("0.00"));
          }
          else {
            fValues.put(productTableName + "_" + productLineCount + "_if_LineDiscount", " ");
            fValues.put(productTableName + "_" + productLineCount + "_if_LineValueOfDiscount", " ");
            fValues.put(productTableName + "_" + productLineCount + "_if_LineBasePrice", lineItem.getBasePrice().format("0.00"));
          }

            // Totals and the counter move only after every field of the row is written. A line
            // that throws LineItemException part way leaves partial keys that the next kept line
            // overwrites, because it reuses the same row index.
            netto = netto.add(lineItem.getNetAmount());
            vat = vat.add(lineItem.getVatAmount());
            brt = brt.add(lineItem.getGrossAmount());
            productLineCount++;
        }
        catch (LineItemException ex) {
          ex.printStackTrace();
        }
      }

    } catch (NumberFormatException e) {
      e.printStackTrace();
    } catch (ReceiptException e) {
      e.printStackTrace();
    }

    // Row 0 of ds_ProductTable2 carries the signed totals of the product rows written above.
    fValues.put(productTable2Name + "_0_uf2_SumLinesNet", netto.format("0.00"));
    fValues.put(productTable2Name + "_0_uf2_SumLinesVat", vat.format("0.00"));
    fValues.put(productTable2Name + "_0_uf2_SumLinesBrt", brt.format("0.00"));


    // Informacje o rozbiciu
	DecimalValue sumVatAmount = DecimalConverter.ZERO;
	DecimalValue sumVatVatAmount = DecimalConverter.ZERO;
	DecimalValue sumVatBrtAmount = DecimalConverter.ZERO;

	// The array returned by the receipt is sorted in place, highest rate first.
	VatSummary[] summary = aReceipt.getVatSummary();

	java.util.Arrays.sort(summary, new VatSummaryComparator(this) );

  	vatCount = summary.length;

	for (int i=0, j = summary.length ; i<j ; i++ ) {

		fValues.put(vatTableName + "_" + i + "_if_VatRate", summary[i].getRate().getName());

		// Each VAT row shows absolute values, so a negative net of -20.00 prints as 20.00.
		if (summary[i].getNet().doubleValue() < 0)
        	fValues.put(vatTableName + "_" + i + "_if_VatNet", summary[i].getNet().negate().format("0.00"));
      	else
        	fValues.put(vatTableName + "_" + i + "_if_VatNet", summary[i].getNet().format("0.00"));

      	if (summary[i].getVat().doubleValue() < 0)
        	fValues.put(vatTableName + "_" + i + "_if_VatVat", summary[i].getVat().negate().format("0.00"));
      	else
        	fValues.put(vatTableName + "_" + i + "_if_VatVat", summary[i].getVat().format("0.00"));

      	if (summary[i].getGross().doubleValue() < 0)
        	fValues.put(vatTableName + "_" + i + "_if_VatBrt", summary[i].getGross().negate().format("0.00"));
      	else
        	fValues.put(vatTableName + "_" + i + "_if_VatBrt", summary[i].getGross().format("0.00"));

	// The sums stay signed, so rows of opposite sign cancel before the absolute value is printed:
	// nets of -20.00 and 5.00 print as rows of 20.00 and 5.00 but sum to 15.00.
	sumVatBrtAmount = sumVatBrtAmount.add(summary[i].getGross());
	sumVatAmount = sumVatAmount.add(summary[i].getNet());
	sumVatVatAmount = sumVatVatAmount.add(summary[i].getVat());

	}

      // The uf_ sums in row 0 of ds_ProductTable come from the VAT summary, not from the product
      // rows above.
      if (sumVatAmount.doubleValue() < 0)
        fValues.put(productTableName + "_0_uf_SumLinesNet", sumVatAmount.negate().format("0.00"));
      else
        fValues.put(productTableName + "_0_uf_SumLinesNet", sumVatAmount.format("0.00"));

      if (sumVatVatAmount.doubleValue() < 0)
        fValues.put(productTableName + "_0_uf_SumLinesVat", sumVatVatAmount.negate().format("0.00"));
      else
        fValues.put(productTableName + "_0_uf_SumLinesVat", sumVatVatAmount.format("0.00"));

      if (sumVatBrtAmount.doubleValue() < 0)
        fValues.put(productTableName + "_0_uf_SumLinesBrt", sumVatBrtAmount.negate().format("0.00"));
      else
        fValues.put(productTableName + "_0_uf_SumLinesBrt", sumVatBrtAmount.format("0.00"));

      if (sumVatAmount.doubleValue() < 0)
        fValues.put(vatTableName + "_0_uf_SumVatNet", sumVatAmount.negate().format("0.00"));
      else
        fValues.put(vatTableName + "_0_uf_SumVatNet", sumVatAmount.format("0.00"));

      if (sumVatVatAmount.doubleValue() < 0)
        fValues.put(vatTableName + "_0_uf_SumVatVat", sumVatVatAmount.negate().format("0.00"));
      else
        fValues.put(vatTableName + "_0_uf_SumVatVat", sumVatVatAmount.format("0.00"));

      if (sumVatBrtAmount.doubleValue() < 0)
        fValues.put(vatTableName + "_0_uf_SumVatBrt", sumVatBrtAmount.negate().format("0.00"));
      else
        fValues.put(vatTableName + "_0_uf_SumVatBrt", sumVatBrtAmount.format("0.00"));


      // The sign rule here is driven by the net sum, not the tax sum: with a net of -15.00 and tax
      // of -3.00 the tax prints as 3.00, and a net sum of exactly zero also takes the negated
      // branch.
      if (sumVatAmount.doubleValue() > 0)
        fValues.put(generalTableName + "_uf_DocTaxValue", sumVatVatAmount.format("0.00"));
      else
        fValues.put(generalTableName + "_uf_DocTaxValue", sumVatVatAmount.negate().format("0.00"));

  }

}
