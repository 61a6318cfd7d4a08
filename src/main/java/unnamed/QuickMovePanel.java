/*
 * Dialog panel that builds and saves a two-line stock move document from one scanned or typed
 * barcode plus a quantity. attach builds the header, the barcode and quantity fields with keypad
 * buttons, and the create and close buttons. onOpen installs the button shortcuts and registers
 * the panel for scanner input, and onClose undoes both. Scans are replayed on the event dispatch
 * thread and join the create button at submitBarcode. There the input is validated, the source
 * item is found (by batch code first when automatic batch numbering is on), its price and stock
 * are checked, a move pattern is chosen, the target price is checked and the document is saved,
 * stopping at the first failure after showing an error.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import pl.com.galnolix.minimarket.application.MinimarketDocuments;
import pl.com.galnolix.pcpos7.application.main.Icons;
import pl.com.galnolix.pcpos7.application.main.PosApplication;
import pl.com.galnolix.pcpos7.application.main.Shortcuts;

public class QuickMovePanel
  extends DialogPanel
  implements BarcodeListener
{
  /**
   * Set by attach and cleared by closePanel, so it is null before the panel is attached and after
   * it is closed.
   */
  private PanelDialog dialog = null;
  
  /**
   * Holds the confirm and cancel key bindings of the two buttons; onOpen installs it into the
   * application's shortcut manager.
   */
  private ButtonShortcuts helper = new ButtonShortcuts();
  
  /**
   * Builds buttons and shows error, info and selection dialogs; package-visible so
   * KeypadButtonListener can pass it to the keypad service.
   */
  MessageDialog uiFactory = null;
  
  /**
   * Package-visible so CreateButtonListener can read its text; created in createInputPanel, so it
   * is null until attach has run.
   */
  JTextField barcodeField;
  
  /**
   * Holds the move quantity; starts as "1" and is parsed both in validateInput and again in
   * submitBarcode.
   */
  private JTextField quantityField;
  
  public QuickMovePanel(MessageDialog uiFactory)
  {
    this.uiFactory = uiFactory;
  }
  
  @Override
  public void attach(PanelDialog dialog)
  {
    // Must run before onOpen or any submission, because the input fields that submitBarcode reads
    // are created here.
    this.dialog = dialog;
    
    this.dialog.getContent().setLayout(new BorderLayout());
    
    this.dialog.setDialogTitle("Szybkie przesunięcie wg wzorca");
    
    // In the BorderLayout the header sits north and the buttons south, so the input grid in the
    // center takes any extra height.
    this.dialog.getContent().add(BorderLayout.NORTH, createHeaderPanel());
    this.dialog.getContent().add(BorderLayout.CENTER, createInputPanel());
    this.dialog.getContent().add(BorderLayout.SOUTH, createButtonPanel());
  }
  
  private JPanel createHeaderPanel()
  {
    JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    headerPanel.add(new JLabel("Szybkie przesunięcie wg wzorca"));

    headerPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
    
    return headerPanel;
  }
  
  private JPanel createInputPanel()
  {
    this.barcodeField = new JTextField(20);
    this.quantityField = new JTextField(6);
    this.quantityField.setText("1");
    
    JPanel inputPanel = new JPanel(new SpringLayout());
    inputPanel.add(new JLabel("Kod kreskowy: "));
    inputPanel.add(this.barcodeField);
    // The modes 0 and 3 and the labels are passed unchanged to the keypad service through
    // KeypadButtonListener.
    inputPanel.add(createKeypadButton(this.barcodeField, "Kod kreskowy:", 0));
    inputPanel.add(new JLabel("Ilość: "));
    inputPanel.add(this.quantityField);
    inputPanel.add(createKeypadButton(this.quantityField, "Ilość:", 3));
    
    // Two rows of label, field and keypad button
    SpringGrid.makeCompactGrid(inputPanel, 2, 3, 10, 10, 10, 10);
    
    return inputPanel;
  }
  
  private IconButton createKeypadButton(JTextField field, String label, int mode)
  {
    IconButton button = this.uiFactory.createSizedButton(Icons.KEYPAD, IconPosition.ICON_ON_LEFT, 50);
    
    // The fixed 50 by 50 preferred size gives both keypad buttons the same square size in the
    // grid.
    button.setPreferredSize(new Dimension(50, 50));
    
    button.addActionListener(new KeypadButtonListener(this, field, label, mode));
    
    return button;
  }
  
  private JPanel createButtonPanel()
  {
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

    IconButton createButton = this.uiFactory.createButton(Icons.OK, IconPosition.ICON_ON_LEFT);
    // The shortcut is bound through helper, so the confirm key only triggers this button while
    // helper is installed, between onOpen and onClose.
    createButton.bindShortcut(Shortcuts.CONFIRM_KEY.getKeyCode(), this.helper, Shortcuts.CONFIRM_KEY.getKeyText());
    createButton.setText("Utwórz");
    createButton.addActionListener(new CreateButtonListener(this));
    buttonPanel.add(createButton);
    
    IconButton closeButton = this.uiFactory.createButton(Icons.CANCEL, IconPosition.ICON_ON_LEFT);
    closeButton.bindShortcut(Shortcuts.CANCEL_KEY.getKeyCode(), this.helper, Shortcuts.CANCEL_KEY.getKeyText());
    closeButton.setText("Zamknij");
    closeButton.addActionListener(new CloseButtonListener(this));
    buttonPanel.add(closeButton);

    return buttonPanel;
  }
  
  /**
   * Shared entry for the create button and for scanned codes. Each check shows its own error and
   * returns early; an exception thrown anywhere in the lookup, validation or editor setup is
   * printed and shown with its message.
   */
  final void submitBarcode(String barcode)
  {
    if (!validateInput(barcode)) {
      return;
    }
    PricedItem product = null;
    try
    {
      Document document = PosApplication.getCurrentDocument();
      
      DocumentSettings docSettings = document.getDocumentSettings();
      
      ItemRepository repo = document.getItemRepository();
      
      boolean isBatchEntry = false;
      // The batch lookup applies only when batch tracking is on and batch numbers are assigned
      // automatically; tracking on with any other numbering mode goes straight to the barcode
      // lookup.
      if ((docSettings.isBatchTrackingEnabled()) && (docSettings.getBatchNumberMode() == NumberingMode.AUTO)) {
        isBatchEntry = true;
      }
      ItemIdMapper idGen = IdGenerator.getMapper();
      
      PriceLevel priceLevel = MinimarketDocuments.getPriceLevel(document);
      
      ItemSettings itemSettings = MinimarketDocuments.getItemSettings(document);
      
      Logger logger = PosApplication.getLogger();
      
      // validateInput has already accepted this text, so parsing it again here does not hit a
      // format error.
      DecimalValue qty = DecimalConverter.parse(this.quantityField.getText());
      
      // With automatic batch numbering the code is looked up as a batch code first
      if (isBatchEntry) {
        product = findItemByBatchBarcode(repo, idGen, priceLevel, itemSettings, logger, barcode);
      }
      // Stays empty unless the batch lookup found the item, so a plain barcode match saves the
      // source line with an empty batch number.
      String itemCode = "";
      if (product == null) {
        try
        {
          // An ItemNotFoundException leaves product null, so validateSourceItem then reports the
          // missing item.
          product = findItemByBarcode(repo, idGen, priceLevel, itemSettings, logger, barcode);
        }
        catch (ItemNotFoundException notFound) {}
      } else {
        // The batch number is the looked-up code (typed or scanned) only when the batch lookup
        // succeeded.
        itemCode = barcode;
      }
      if (!validateSourceItem(product, isBatchEntry, qty)) {
        return;
      }
      // The pattern is looked up only after the source item passes its checks, because the pattern
      // list depends on that product.
      MovePattern template = findTemplate(product, document, isBatchEntry, barcode);
      if (template == null) {
        return;
      }
      if (!validateTargetPrice(repo, priceLevel, template)) {
        return;
      }
      // The batch tracking flag is passed as customNumbering, so with tracking on the user is
      // asked for document settings whatever the batch numbering mode.
      saveMoveDocument(template, qty, itemCode, docSettings.isBatchTrackingEnabled());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      
      this.uiFactory.showError("Błąd podczas tworzenia szybkiego dokumentu przesunięcia towarów przecenionych", e.getMessage());
    }
  }
  
  /**
   * Builds a move document with a source line and a linked target line taken from the pattern,
   * then saves it. Exceptions from creating the editor or the document settings propagate to
   * submitBarcode. A failure while filling or saving the lines discards both lines, shows the
   * error and leaves the panel open for another try.
   */
  private void saveMoveDocument(MovePattern template, DecimalValue qty, String itemCode, boolean customNumbering)
    throws DocumentException
  {
    DocumentEditor editor = MinimarketDocuments.createEditor(PosApplication.getCurrentDocument(), 
      PosApplication.getLogger(), 
      PosApplication.getCurrentUser(), MoveDocumentPanel.MOVE_TYPE, 
      ItemSelectorFactory.createSelector(this.uiFactory, false), DocumentKind.PRZESUNIECIE_TOAWRU_PRZECENIONEGO);
    
    DocumentSettingsValue dsv = null;
    if (customNumbering) {
      dsv = DocumentSettingsValues.askUser(this.uiFactory, editor);
    } else {
      dsv = DocumentSettingsValues.createDefault();
    }
    editor.setDocumentSettings(dsv);
    
    // Both lines are created before the try so the catch below can discard them.
    DocumentItem itemFrom = editor.getItems().createItem(MoveDocumentPanel.MOVE_TYPE);
    DocumentItem itemTo = editor.getItems().createItem(MoveDocumentPanel.MOVE_TYPE);
    try
    {
      // The source line takes the batch code (empty for a plain barcode match), the linked
      // product's base price and unit factor, and the default amount, and points to the target
      // line as its counterpart.
      itemFrom.setBatchNumber(itemCode);
      itemFrom.setRole(MoveRoles.SOURCE);
      itemFrom.getProductLink().setProductRef(template.getSource().getProductRef());
      itemFrom.setPrice(itemFrom.getProductLink().getLinkedProduct().getBasePrice());
      itemFrom.setConversionFactor(itemFrom.getProductLink().getLinkedProduct().getUnitFactor());
      itemFrom.setAmount(DecimalConverter.DEFAULT_VALUE);
      itemFrom.setCounterpart(itemTo);
      itemFrom.setReady(true);
      itemTo.setRole(MoveRoles.TARGET);
      
      itemTo.getProductLink().setProductRef(template.getTarget().getProductRef());
      // Only the target line receives the entered quantity, applied through the editor's quantity
      // calculator.
      editor.getQuantityCalculator().applyQuantity(itemTo, qty);
      // The target price is the target product's selling price times the pattern factor, and the
      // same factor becomes its conversion factor; e.g. a selling price of 10.00 with factor 0.5
      // gives 5.00.
      itemTo.setPrice(itemTo.getProductLink().getLinkedProduct().getSellingPrice().multiply(template.getFactor()));
      itemTo.setConversionFactor(template.getFactor());
      
      itemTo.setReady(true);
      
      editor.save();
      
      this.uiFactory.showInfo("Dokument przesunięcia towarów przecenionych został zapisany", "Dokument przesunięcia towarów przecenionych o numerze: " + editor.getDocumentNumber() + " został zapisany.");
      
      // The panel is closed only after a successful save and message, so a failed save leaves the
      // dialog open.
      closePanel(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      itemFrom.discard();
      itemTo.discard();
      this.uiFactory.showError("Błąd podczas zapisu szybkiego dokumentu przesunięcia towarów przecenionych", e.getMessage());
    }
  }
  
  /**
   * Loads the pattern's target product at the document's price level and rejects it when its
   * retail price is zero. It runs after the pattern is chosen because the target comes from the
   * pattern.
   */
  private boolean validateTargetPrice(ItemRepository repo, PriceLevel priceLevel, MovePattern template)
    throws PriceException
  {
    PricedItem targetProduct = new PricedItem(repo.loadProduct(template.getTarget().getProductRef()), priceLevel);
    
    if (targetProduct.getRetailPrice().isZero())
    {
      this.uiFactory.showError("Zerowa cena detaliczna", "Cena detaliczna towaru przychodowywanego nie może być 0.");
      return false;
    }
    return true;
  }
  
  /**
   * Checks in order that the item was found, that its retail price is not zero, and that stock
   * covers the quantity unless stock checks are disabled in settings. The not-found message
   * mentions the batch number whenever batch entry was on, even if the barcode lookup was the one
   * that failed.
   */
  private boolean validateSourceItem(PricedItem product, boolean batchEntry, DecimalValue qty)
  {
    if (product == null)
    {
      if (batchEntry) {
        this.uiFactory.showError("Nie znaleziono towaru o podanym kodzie kreskowym i numerze partii", "Nie znaleziono towaru o podanym kodzie kreskowym i numerze partii.");
      }
      else
      {
        this.uiFactory.showError("Nie znaleziono towaru o podanym kodzie kreskowym", "Nie znaleziono towaru o podanym kodzie kreskowym.");
      }
      return false;
    }
    if (product.getRetailPrice().isZero())
    {
      this.uiFactory.showError("Zerowa cena detaliczna", "Cena detaliczna towaru rozchodowywanego nie może być 0.");
      return false;
    }
    // The validator receives uiFactory and the move document type; a false result ends the
    // submission without another message here.
    if (!AppServices.getSettings().isStockCheckDisabled() && 
      (!StockValidator.checkStock(
      product.getProduct(), qty, MoveDocumentPanel.MOVE_TYPE, this.uiFactory))) {
      return false;
    }
    return true;
  }
  
  /**
   * Returns the single pattern when there is exactly one and lets the user choose when there are
   * several. When there is none, or none is chosen, it shows an error and returns null.
   */
  private MovePattern findTemplate(PricedItem product, Document document, boolean batchEntry, String barcode)
    throws PatternException
  {
    MovePattern template = null;
    MovePattern[] templates = document.getMovePatterns(product.getProduct());
    if (templates.length == 0)
    {
      String text = "Wzorzec przesunięcia dla towaru " + product.getName();
      String textWithCode;
      if (batchEntry) {
        // E.g. with batch entry and code 123 the message ends with "o kodzie towaru/partii: 123
        // nie został znaleziony."
        textWithCode = text + " o kodzie towaru/partii: " + barcode;
      } else {
        textWithCode = text + " o kodzie towaru: " + barcode;
      }
      this.uiFactory.showError("Nie znaleziono wzorca dla dokumentu przesunięcia", textWithCode + " nie został znaleziony.");
    }
    else
    {
      if (templates.length == 1)
      {
        template = templates[0];
      }
      else if (templates.length > 1)
      {
        template = PatternSelector.selectPattern(this.uiFactory, templates);
        if (template == null)
        {
          this.uiFactory.showError("Nie wybrano wzorca przesunięć", "Nie wybrano wzorca przesunięć");
          return null;
        }
      }
    }
    return template;
  }
  
  /**
   * Collects the products matching the barcode, keeping one candidate per mapped item key so
   * several records of the same item appear once. A single candidate is loaded directly and
   * several go to a selection dialog. It returns null when there is no candidate or the selection
   * is out of range.
   */
  private PricedItem findItemByBarcode(ItemRepository repo, ItemIdMapper idMapper, PriceLevel priceLevel, ItemSettings itemSettings, Logger logger, String barcode)
    throws ItemNotFoundException, PriceException, ItemLookupException
  {
    RecordId[] productIds = repo.findProductIds(barcode);
    
    HashSet<Integer> foundItems = new HashSet();
    ArrayList<ItemCandidate> candidates = new ArrayList();
    for (int i = 0; i < productIds.length; i++)
    {
      RecordId ci = productIds[i];
      // E.g. three record ids that map to keys 7, 7 and 9 give two candidates, so the user chooses
      // between two items.
      int item = idMapper.getKey(ci);
      if (!foundItems.contains(Integer.valueOf(item)))
      {
        candidates.add(ItemCandidateFactory.create(repo.getProductData(ci), priceLevel, itemSettings, logger));
        foundItems.add(Integer.valueOf(item));
      }
    }
    ItemCandidate[] list = candidates.toArray(new ItemCandidate[candidates.size()]);
    
    PricedItem product = null;
    if (list.length == 1)
    {
      product = new PricedItem(repo.loadProduct(list[0].getProductId()), priceLevel);
    }
    else if (list.length > 1)
    {
      int selectedIndex = ItemSelectorFactory.createSelector(this.uiFactory, false).select(list);
      // An index outside the list, such as a negative one from the selector, leaves product null.
      if ((selectedIndex >= 0) && (selectedIndex < list.length))
      {
        product = new PricedItem(repo.loadProduct(list[selectedIndex].getProductId()), priceLevel);
        // Only this chosen-product branch attaches batch info; the single-match branch above
        // returns the product without it.
        product.setBatchInfo(repo.getBatchInfo(product.getProductKey()));
      }
    }
    return product;
  }
  
  /**
   * Works like findItemByBarcode, but its candidates come from batch records matching the code,
   * each read through its ProductId field. Every product it returns has its batch info attached.
   */
  private PricedItem findItemByBatchBarcode(ItemRepository repo, ItemIdMapper idMapper, PriceLevel priceLevel, ItemSettings itemSettings, Logger logger, String barcode)
    throws ItemNotFoundException, PriceException, ItemLookupException
  {
    DataRecord[] batches = repo.findBatches(barcode);
    
    HashSet<Integer> foundItems = new HashSet();
    
    ArrayList<ItemCandidate> candidates = new ArrayList();
    for (int i = 0; i < batches.length; i++)
    {
      RecordId ci = batches[i].getField("ProductId");
      int item = idMapper.getKey(ci);
      if (!foundItems.contains(Integer.valueOf(item)))
      {
        candidates.add(ItemCandidateFactory.create(repo.getProductData(ci), priceLevel, itemSettings, logger));
        foundItems.add(Integer.valueOf(item));
      }
    }
    ItemCandidate[] list = candidates.toArray(new ItemCandidate[candidates.size()]);
    
    PricedItem product = null;
    if (list.length == 1)
    {
      product = new PricedItem(repo.loadProduct(list[0].getProductId()), priceLevel);
      product.setBatchInfo(repo.getBatchInfo(product.getProductKey()));
    }
    else if (list.length > 1)
    {
      int selection = ItemSelectorFactory.createSelector(this.uiFactory, false).select(list);
      if ((selection >= 0) && (selection < list.length))
      {
        product = new PricedItem(repo.loadProduct(list[selection].getProductId()), priceLevel);
        product.setBatchInfo(repo.getBatchInfo(product.getProductKey()));
      }
    }
    return product;
  }
  
  /**
   * Checks in order that the barcode is non-empty and that the quantity is present, parses, is
   * positive, and exceeds neither the configured per-position maximum nor QuantityLimits.MAX. The
   * first failure shows its error and returns false.
   */
  private boolean validateInput(String barcode)
  {
    // Only a zero-length code is rejected; a code made only of spaces passes this check.
    if (barcode.length() == 0)
    {
      this.uiFactory.showError("Nie wprowadzono kodu kreskowego", "Nie wprowadzono kodu kreskowego.");
      return false;
    }
    if (this.quantityField.getText().length() == 0)
    {
      this.uiFactory.showError("Nie wprowadzono ilości", "Nie wprowadzono ilości.");
      return false;
    }
    DecimalValue qty = null;
    try
    {
      // Only NumberFormatException is turned into a format error; any other exception from parsing
      // reaches the handler in submitBarcode.
      qty = DecimalConverter.parse(this.quantityField.getText());
      if (qty.isNegative())
      {
        this.uiFactory.showError("Wprowadzono nieprawidłową ilość", "Ilość nie może być ujemna.");
        return false;
      }
      if (qty.isZero())
      {
        this.uiFactory.showError("Wprowadzono nieprawidłową ilość", "Ilość nie może być zerowa.");
        return false;
      }
    }
    catch (NumberFormatException nfe)
    {
      this.uiFactory.showError("Wprowadzono nieprawidłową ilość", "Nieprawidłowy format ilości. ");
      return false;
    }
    // The configured maximum is read on every submission; e.g. with a maximum of 100 a quantity of
    // 150 fails here, while 80 still has to pass the QuantityLimits.MAX check below.
    DecimalValue maxQuantity = DecimalConverter.parse(AppServices.getSettings().getMaxPositionQuantity());
    
    if (qty.compareWith(maxQuantity) > 0)
    {
      this.uiFactory.showError("Błąd", "Wprowadzona ilość przekracza dopuszczalny zakres ilości. Maksymalna ilość w pozycji dokumentu: " + maxQuantity
      
        .format(0) + ".");
      
      return false;
    }
    if (qty.compareWith(QuantityLimits.MAX) > 0)
    {
      this.uiFactory.showError("Błąd", "Wprowadzona ilość przekracza dopuszczalny zakres ilości. Maksymalna ilość w pozycji dokumentu: " + QuantityLimits.MAX
      
        .format(0) + ".");
      
      return false;
    }
    return true;
  }
  
  @Override
  public Dimension getPreferredDialogSize()
  {
    return null;
  }
  
  @Override
  public void onOpen()
  {
    if (this.helper != null) {
      PosApplication.getShortcutManager().installShortcuts(this.helper);
    }
    // Resets the scanner listeners and then registers this panel, so onBarcode receives scans
    // until onClose removes it.
    PosApplication.getScannerManager().resetListeners();
    PosApplication.getScannerManager().addListener(this);
  }
  
  @Override
  public void onClose()
  {
    // Undoes onOpen: shortcuts are removed from the shortcut manager and this panel is removed
    // from the scanner listeners.
    PosApplication.getShortcutManager().removeShortcuts();
    
    PosApplication.getScannerManager().removeListener(this);
  }
  
  @Override
  public void closePanel(boolean flag)
  {
    // Closes the dialog only while one is attached; a repeat call skips the dialog but still runs
    // onClose.
    if (this.dialog != null) {
      this.dialog.closeDialog();
    }
    this.dialog = null;
    onClose();
  }
  
  @Override
  public boolean onBarcode(String barcode)
  {
    // Posts the code to the AWT event queue so the lookup and its dialogs run on the event
    // dispatch thread; true is returned at once, before the submission has run.
    EventQueue.invokeLater(new BarcodeSubmitTask(this, barcode));
    return true;
  }
  
  final void onBarcodeEntered(String barcode)
  {
    // Empty scans are dropped here without a message, while the create button reports an empty
    // field as an error.
    if (barcode.length() == 0) {
      return;
    }
    submitBarcode(barcode);
  }
}
