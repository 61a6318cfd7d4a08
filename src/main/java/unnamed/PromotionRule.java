/*
 * Builds promotion rules of the BaseRule family from two kinds of input: a DataRecord of named
 * fields, through fromData, or a ConfigNode section together with a priority and promo type. The
 * record constructor copies each present, non-null field into inherited state and derives code
 * from ExternalId. It then sorts the Params array into group lists, time-of-day bounds, active
 * weekdays and generic RuleParam entries, and finally reads Products in a way chosen by the rule
 * type. Products parsing depends on ruleType and params, so Type and Params must be read first.
 * isApplicable later uses params 200 and 205 to decide whether the rule answers a given set of
 * input type strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

public class PromotionRule extends BaseRule {

    /**
     * Factory entry point for records; it delegates to the package-private record constructor.
     */
    static public BaseRule fromData(DataRecord data) {
        return new PromotionRule(data);
    }

    /**
     * Each field is assigned only when its key exists and its value is non-null, so missing fields
     * keep whatever BaseRule set. The order of the blocks matters: ruleType and params must be
     * filled before the Products block, which branches on ruleType and, for the MIX type, scans
     * params.
     */
    PromotionRule(DataRecord data) {
        //RuleId
        if (data.hasKey("RuleId")) {
            if (data.getId("RuleId") != null) {
                ruleId = data.getId("RuleId");
            }
        }
        //CardType
        if (data.hasKey("CardType")) {
            if (data.getInt("CardType") != null) {
                cardType = data.getInt("CardType");
            }
        }
        //FromDate
        if (data.hasKey("Data1")) {
            if (data.getDate("Data1") != null) {
                this.dateFrom = DateUtil.convert(data.getDate("Data1"));
            }
        }
        //ToDate
        if (data.hasKey("Data2")) {
            if (data.getDate("Data2") != null) {
                this.dateTo = DateUtil.convert(data.getDate("Data2"));
            }
        }
        //Int1
        if (data.hasKey("Int1")) {
            if (data.getInt("Int1") != null) {
                int1 = data.getInt("Int1");
            }
        }
        //Int2
        if (data.hasKey("Int2")) {
            if (data.getInt("Int2") != null) {
                int2 = data.getInt("Int2");
            }
        }
        //Int3
        if (data.hasKey("Int3")) {
            if (data.getInt("Int3") != null) {
                int3 = data.getInt("Int3");
            }
        }
        //Int4
        if (data.hasKey("Int4")) {
            if (data.getInt("Int4") != null) {
                int4 = data.getInt("Int4");
            }
        }
        //Int5
        if (data.hasKey("Int5")) {
            if (data.getInt("Int5") != null) {
                int5 = data.getInt("Int5");
            }
        }
        //Name
        if (data.hasKey("Name")) {
            if (data.getString("Name") != null) {
                name = data.getString("Name");
            }
        }
        //Price
        if (data.hasKey("Number1")) {
            if (data.getNumber("Number1") != null) {
                promoPrice = DecimalConverter.valueOf(data.getNumber("Number1"));
            }
        }
        //Number2
        if (data.hasKey("Number2")) {
            if (data.getNumber("Number2") != null) {
                number2 = DecimalConverter.valueOf(data.getNumber("Number2"));
            }
        }
        //Number3
        if (data.hasKey("Number3")) {
            if (data.getNumber("Number3") != null) {
                number3 = DecimalConverter.valueOf(data.getNumber("Number3"));
            }
        }
        //Number4
        if (data.hasKey("Number4")) {
            if (data.getNumber("Number4") != null) {
                number4 = DecimalConverter.valueOf(data.getNumber("Number4"));
            }
        }
        //Priority
        if (data.hasKey("Priority")) {
            if (data.getInt("Priority") != null) {
                priority = data.getInt("Priority");
            }
        }
        //Str1
        if (data.hasKey("Str1")) {
            if (data.getString("Str1") != null) {
                str1 = data.getString("Str1");
            }
        }
        //Str2
        if (data.hasKey("Str2")) {
            if (data.getString("Str2") != null) {
                str2 = data.getString("Str2");
            }
        }
        //RuleType
        if (data.hasKey("Type")) {
            if (data.getInt("Type") != null) {
                // The Products block below branches on this value. A record without Type leaves
                // ruleType at its inherited value, and Products are parsed by whichever branch
                // that value selects.
                ruleType = BaseRule.toRuleType(data.getInt("Type"));
            }
        }
        // isActive
        if (data.hasKey("IsActive")) {
            if (data.getInt("IsActive") != null) {
                active =  data.getInt("IsActive");
            }
        }
        // ExternalId
        if (data.hasKey("ExternalId")) {
            if (data.getString("ExternalId") != null) {
                externalId = data.getString("ExternalId");
                // A leading P or L is stripped once, so "P123" gives code "123" and "L77" gives
                // "77".
                if (externalId.startsWith("P")) {
                    code = externalId.replaceFirst("P", "");
                } else if (externalId.startsWith("L")) {
                    code = externalId.replaceFirst("L", "");
                } else {

                    // sprawdz CentrRuleId
                    try {
                        // Without a P or L prefix, a CentrRuleId value takes precedence and is
                        // stored as its integer text, so 42 becomes "42"; otherwise the ExternalId
                        // itself becomes the code. Any exception is printed and leaves code unset.
                        if (data.hasValue("CentrRuleId")) {
                            code = data.getInt("CentrRuleId").toString();
                        } else {
                            code = externalId;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // lastUpdate
        if (data.hasKey("lastUpdate")) {
            if (data.getDate("lastUpdate") != null) {
                lastUpdate = DateUtil.convert(data.getDate("lastUpdate"));
            }
        }
        // All seven days start active; a type-32 param below can replace this set.
        for (int i = 1; i <= 7; i++) {
            activeDays.add(i);
        }
        // Params - pozostałe parametry
        if (data.hasKey("Params")) {
            if (data.getArray("Params") != null) {
                DataArray paramArray = data.getArray("Params");
                for (int i = 0; i < paramArray.size(); i++) {
                    DataRecord param = (DataRecord) paramArray.get(i);
                    Integer param1 = param.getInt("Param1");
                    String param2 = param.getString("Param2");
                    // An entry with neither Param1 nor Param2 is skipped before its ParamType is
                    // even read.
                    if (param1 != null || param2 != null) {
                        int type = param.getInt("ParamType");
                        switch (type) {
                            case 0: {
                                // Group ids are kept as the decimal text of Param1, so 15 becomes
                                // "15"; type 0 goes to params0 and type 1 to params1.
                                String group = String.valueOf(param1);
                                params0.add(group);
                                break;
                            }
                            case 1: {
                                String group = String.valueOf(param1);
                                params1.add(group);
                                break;
                            }
                            case 30: {
                                // czas w formacie HH:mm
                                if (param2 != null) {
                                    try {
                                        String hrs = param2.substring(0, 2);
                                        String min = param2.substring(3, 5);
                                        CurrentDate c = DateUtil.instance().now();
                                        c.setTime(Integer.valueOf(hrs), Integer.valueOf(min), 0);
                                        timeFrom = c;
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                break;
                            }
                            case 31: {
                                // czas w formacie HH:mm
                                if (param2 != null) {
                                    try {
                                        String hrs = param2.substring(0, 2);
                                        String min = param2.substring(3, 5);
                                        CurrentDate c = DateUtil.instance().now();
                                        c.setTime(Integer.valueOf(hrs), Integer.valueOf(min), 0);
                                        timeTo = c;
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                break;
                            }
                            case 32: {
                                // dni tygodnia jako ciag znakow 0/1
                                // Position j of the string maps to day j + 1, so "1100000"
                                // activates days 1 and 2 only. Any character other than "1" leaves
                                // its day off.
                                if (param2 != null && !param2.equals("")) {
                                    // A fresh set replaces the default all-days set, so this param
                                    // narrows the days rather than adding to them. An empty Param2
                                    // keeps all seven days.
                                    activeDays = new HashSet<Integer>();
                                    for (int j = 0; j < param2.length(); j++) {
                                        String c = param2.substring(j, j + 1);
                                        if (c.equals("1")) {
                                            activeDays.add(j + 1);
                                        }
                                    }
                                }
                                break;
                            }
                            // Every other type is kept in arrival order as a generic RuleParam.
                            // This includes 200 and 205, read by isApplicable, and 1000 to 2000,
                            // read for price bands.
                            default: {
                                RuleParam p = new RuleParam(type, param1, param2);
                                params.add(p);
                            }
                        }
                    }                    
                }
            }
        }
        if (data.hasKey("Products")) {
            if (data.getArray("Products") != null) {
                DataArray pr = data.getArray("Products");

                // For this rule type, Type 0 marks a rule product and its key goes into
                // productCodes, Type 2 marks an excluded key in ignoredCodes, and any other Type
                // is dropped.
                if (ruleType == RuleType.Regula_RabatOdWartosciPar) {
                    for (int i = 0; i < pr.size(); i++) {
                        DataRecord p = (DataRecord) pr.get(i);
                        RecordId productId = p.getId("ProductId");
                        String productCode = p.getString("productcode");
                        // The stored key is the product code when useProductCodes() is true and
                        // the id's string form otherwise; every branch below makes the same
                        // choice.
                        String productKey = useProductCodes() ? productCode : productId.asString();
                        Integer type = p.getInt("Type");
                        switch (type) {
                            case 0:
                                productCodes.add(productKey);
                                // Type 0 products here carry no quantity, price or extra.
                                RuleProduct pc = new RuleProduct(productId, productCode, type, null, null, null);
                                products.add(pc);
                                break;
                            case 2:
                                ignoredCodes.add(productKey);
                                break;
                        }
                    }
                } else if (ruleType == RuleType.Regula_MPlatform_PromosztukaZProduktem) {
                    // Each entry becomes a RuleProduct with optional quantity and price and with
                    // Param1 as its group. Each one is appended, even when the same product
                    // appears again.
                    for (int i = 0; i < pr.size(); i++) {
                        DataRecord p = (DataRecord) pr.get(i);
                        RecordId productId = p.getId("ProductId");
                        String productCode = p.getString("productcode");
                        int type = p.getInt("Type");
                        DecimalValue quantity = null;
                        if (p.getNumber("quantity") != null) {
                            quantity = DecimalConverter.valueOf(p.getNumber("quantity"));
                        }
                        DecimalValue price = null;
                        if (p.getNumber("price") != null) {
                            price = DecimalConverter.valueOf(p.getNumber("price"));
                        }
                        DecimalValue group = null;
                        if (p.getInt("Param1") != null) {
                            group = DecimalConverter.valueOf((int) p.getInt("Param1"));
                        }
                        RuleProduct pc = new RuleProduct(productId, productCode, type, quantity, price, group);
                        products.add(pc);
                        String productKey = useProductCodes() ? productCode : productId.asString();
                        productCodes.add(productKey);
                    }
                } else if (ruleType == RuleType.Regula_MPlatform_Promo_MIX) {
                    // In this branch, quantity and Param1 are read without null checks, so each
                    // entry must carry both. Param1 becomes the product's extra, which later ties
                    // it to a price band.
                    for (int i = 0; i < pr.size(); i++) {
                        DataRecord p = (DataRecord) pr.get(i);
                        RecordId productId = p.getId("ProductId");
                        String productCode = p.getString("productcode");
                        int type = p.getInt("Type");
                        DecimalValue quantity = DecimalConverter.valueOf(p.getNumber("quantity"));
                        DecimalValue extra = DecimalConverter.valueOf((int) p.getInt("Param1"));
                        RuleProduct pc = new RuleProduct(productId, productCode, type, quantity, null, extra);
                        products.add(pc);
                        String productKey = useProductCodes() ? productCode : productId.asString();
                        productCodes.add(productKey);
                    }
                    // Each param with a type from 1000 to 2000 inclusive defines a band. Its text
                    // has the form "from|to" and is split on a literal bar, so "10|20" gives a
                    // lower bound of 10 and an upper bound of 20. The band collects the products
                    // whose extra equals the param's type.
                    for (RuleParam p: params) {
                        int code = p.getType();
                        if (code >= 1000 && code <= 2000) {
                            // tekst parametru w postaci "od|do"
                            String[] fromTo = p.getText().split("[|]");
                            DecimalValue lower = DecimalConverter.valueOf(fromTo[0]);
                            DecimalValue upper = DecimalConverter.valueOf(fromTo[1]);
                            PriceBand band = new PriceBand(lower, upper, code, productsWithType(code));
                            priceBands.add(band);
                        }
                    }
                } else {
                    // Generic branch. For the types listed in isCouponType, a Type 2 entry is only
                    // recorded as ignored. Other entries are merged with a product already listed
                    // under the same id, or under the same code when useProductCodes() is true.
                    for (int i = 0; i < pr.size(); i++) {
                        DataRecord p = (DataRecord) pr.get(i);
                        RecordId productId = p.getId("ProductId");
                        String productCode = p.getString("productcode");
                        int type = p.getInt("Type");
                        if (type == 2 && isCouponType(ruleType)) {
                            ignoredCodes.add(useProductCodes() ? productCode : productId.asString());
                            continue;
                        }
                        DecimalValue quantity = null;
                        if (p.getNumber("quantity") != null) {
                            quantity = DecimalConverter.valueOf(p.getNumber("quantity"));
                        }
                        DecimalValue price = null;
                        if (p.getNumber("price") != null) {
                            price = DecimalConverter.valueOf(p.getNumber("price"));
                        }
                        DecimalValue extra = null;
                        if (p.getInt("Param1") != null) {
                            extra = DecimalConverter.valueOf((int) p.getInt("Param1"));
                        }
                        RuleProduct pc = new RuleProduct(productId, productCode, type, quantity, price, extra);
                        boolean prFound = false;
                        for (RuleProduct listedProduct : products) {
                            // The match uses sameProduct, an id comparison, when useProductCodes()
                            // is false, and sameCode, a case-insensitive code comparison, when it
                            // is true.
                            if ((!useProductCodes() && listedProduct.sameProduct(pc)) || (useProductCodes() && listedProduct.sameCode(pc))) {
                                // produkt juz istnieje - uzupelnij dane i zmien status
                                if (listedProduct.getStatus().intValue() == 1) {
                                    listedProduct.setQuantity(pc.getQuantity());
                                } else {
                                    listedProduct.setPrice(pc.getPrice());
                                }
                                listedProduct.setStatus(2);
                                prFound = true;
                                break;
                            }
                        }
                        // Only unmatched products are appended, but the key is added to
                        // productCodes whether or not a match was found.
                        if (!prFound) {
                            products.add(pc);
                        }
                        String productKey = useProductCodes() ? productCode : productId.asString();
                        productCodes.add(productKey);
                    }
                }
            }
        }
    }

    /**
     * Collects the products whose extra, as an int, equals the band code. It is called from the
     * MIX branch, where each product's extra is set from Param1.
     */
    private List<RuleProduct> productsWithType(int code) {
        List<RuleProduct> l = new ArrayList<RuleProduct>();
        for (RuleProduct pr: products) {
            if (pr.getExtra().intValue() == code) {
                l.add(pr);
            }
        }
        return l;
    }

    /**
     * Builds a rule from a config section instead of a record: a fresh id from IdGenerator, the
     * given priority and promo type, active set to 1, and the name and date-time bounds read from
     * child nodes. Each date text and hour text are joined with a single space and parsed as
     * yyyy-MM-dd HH:mm, so together they must match that pattern.
     */
    public PromotionRule(ConfigNode section, int priority, PromoType promoType, Logger log) throws NoSuchFieldException, ConfigException {
        this.promoType = promoType;
        ruleId = IdGenerator.getInstance().nextId();
        this.priority = priority;
        active = 1;
        name = section.child("Nazwa").getText();
        ConfigNode conditions = section.child("Warunki");
        String dFrom = conditions.child("DataOd").getText() + " " + conditions.child("GodzinaOd").getText();
        String dTo = conditions.child("DataDo").getText() + " " + conditions.child("GodzinaDo").getText();
        dateFrom = DateUtil.parse("yyyy-MM-dd HH:mm", dFrom);
        dateTo = DateUtil.parse("yyyy-MM-dd HH:mm", dTo);
        // A repeated barcode is logged as a warning and kept only once. Each distinct barcode
        // becomes a status-0 product with a generated id and no quantity, price or extra.
        Set<String> seenBarcodes = new HashSet<String>();
        for (ConfigNode p : conditions.child("KodyKreskowe").getChildren()) {
            if (p.getName().equals("Kod")) {
                String barcode = p.getText();
                if (seenBarcodes.contains(barcode)) {
                    log.log(Level.WARNING, "Błędna definicja towarów w regule: " + name +
                            ". Wielokrotne dodanie tego samego towaru nie jest możliwe. Towar o kodzie: " +
                            barcode + " zostanie uwzględniony w regule tylko jeden raz. ");
                    continue;
                }
                seenBarcodes.add(barcode);
                RuleProduct p2 = new RuleProduct(IdGenerator.getInstance().nextId(), barcode, 0, null, null, null);
                products.add(p2);
            }
        }
        // Masks are a semicolon-separated list. Empty or null text sets cardMasks to null, and a
        // missing node leaves the inherited value. Any failure here is printed and does not stop
        // construction.
        try {
            if (conditions.hasChild("MaskaKartyKlienta")) {
                String masks = conditions.getChildText("MaskaKartyKlienta");
                if (masks != null && masks.length() != 0) {
                    cardMasks = masks.split(";");
                } else {
                    cardMasks = null;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Package price promo: int1 and int2 take the int values of the package and promoted
        // quantities, and int3 becomes 1 only when the repeat node's text is exactly "tak".
        // promoPrice is read from the action node.
        if (promoType == PromoType.PromocjaCenowaPakietowa) {
            int1 = DecimalConverter.valueOf(conditions.child("IlośćWPakiecie").getText()).intValue();
            ConfigNode action = section.child("Akcja");
            int2 = DecimalConverter.valueOf(action.child("IlośćPromowanaWPakiecie").getText()).intValue();
            if (action.child("PowtarzajDlaWieluPakietów").getText().equals("tak"))  {
                int3 = 1;
            }
            promoPrice = DecimalConverter.valueOf(action.child("CenaPromocyjna").getText());
        } else if (promoType == PromoType.PromocjaCenowa) {
            if (conditions.hasChild("MinimalnaWartośćParagonu")) {
                minReceipt = DecimalConverter.valueOf(conditions.child("MinimalnaWartośćParagonu").getText());
            }
            if (conditions.hasChild("MinimalnaWartośćParagonuZPominięciemTowarówZGrupWykluczonychZRabatowania")) {
                minReceiptExcludingGroups = DecimalConverter.valueOf(conditions.child("MinimalnaWartośćParagonuZPominięciemTowarówZGrupWykluczonychZRabatowania").getText());
            }
            if (conditions.hasChild("MinimalnaWartośćParagonuZWykluczeniemTowarówZDefinicjiPakietu")) {
                minReceiptExcludingPackage = DecimalConverter.valueOf(conditions.child("MinimalnaWartośćParagonuZWykluczeniemTowarówZDefinicjiPakietu").getText());
            }
            if (conditions.hasChild("MinimalnaWartośćParagonuZPominięciemTowarówZGrupWykluczonychZRabatowaniaOrazTowarówZDefinicjiPakietu")) {
                minReceiptExcludingBoth = DecimalConverter.valueOf(conditions.child("MinimalnaWartośćParagonuZPominięciemTowarówZGrupWykluczonychZRabatowaniaOrazTowarówZDefinicjiPakietu").getText());
            }
            if (conditions.hasChild("MinimalnaIlośćPromowana")) {
                minPromotedQuantity = DecimalConverter.valueOf(conditions.child("MinimalnaIlośćPromowana").getText());
            }
            ConfigNode action = section.child("Akcja");
            promoPrice = DecimalConverter.valueOf(action.child("CenaPromocyjna").getText());
            if (action.hasChild("MaksymalnaIlośćPromowana")) {
                this.maxPromotedQuantity = DecimalConverter.valueOf(action.child("MaksymalnaIlośćPromowana").getText());
            }
            int3 = 2;
        }
    }

    /**
     * Lists the rule types whose Type 2 products are recorded as ignored keys in the generic
     * Products branch instead of becoming rule products.
     */
    private boolean isCouponType(RuleType type) {
        switch (type) {
            case Regula_RabatOdIlosciTow:
            case Regula_KomunikatDlaKasjera:
            case Regula_KomunikatDlaKlienta:
            case Regula_KuponKwotowyEmisja:
            case Regula_KuponKwotowyRealizacja:
            case Regula_KuponProcentowyEmisja:
            case Regula_KuponProcentowyRealizacja:
            case Regula_SprzedazLimitowanaNaSklep:
            case Regula_SprzedazLimitowanaNaKonto:
            case Regula_KuponKwotowyOnlineRealizacja:
            case Regula_BonKwotowyRealizacja:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isApplicable(RuleType type, ArrayList<String> types) {
        // hack: jesli istnieje parametr 205 = 1 oraz jedynym typem wejsciowym
        // jest EXCEPTION_CALCULATE to zawsze zwroc true
        RuleParam param = findParam(205);
        boolean extendedCheck = false;
        if (param != null) {
            // getValue returns an Integer, so the null check comes first to keep the comparison
            // with 1 from unboxing null.
            if (param.getValue() != null && param.getValue() == 1) {
                extendedCheck = true;
            }
        }
        if (extendedCheck) {
            if (types.size() == 1 && types.get(0).equalsIgnoreCase("EXCEPTION_CALCULATE")) {
                return true;
            }
        }

        // For the listed types, the text of param 200 restricts applicability. With no such param,
        // or with null or empty text, the rule applies. Otherwise it applies only if some input
        // type equals that text, ignoring case: text "X" with types ["x","y"] gives true, and with
        // ["y"] gives false. All other types always apply.
        switch (type) {
            case Regula_RabatOdIlosciTow:
            case Regula_KuponKwotowyRealizacja:
            case Regula_KuponProcentowyRealizacja:
            case Regula_RabatOdWartosciPar:
            case Regula_Rabat_na_najtansze:
            case Regula_Towary_plus_gratis:
            case Regula_Wielopak:
            case Regula_ZestawZaKwote:
                RuleParam extType = findParam(200);
                if (extType == null || extType.getText() == null || extType.getText().isEmpty()) {
                    return true;
                } else {
                    for (String t: types) {
                        if (t.equalsIgnoreCase(extType.getText())) {
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return true;
        }
    }
}
