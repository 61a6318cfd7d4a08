package unnamed;

/**
 * The kind of a promotion rule. A rule record's "Type" column holds the constant's code: its
 * position in this list, from 1 (see BaseRule.toRuleType).
 */
public enum RuleType {
	/**
	 * Codes are positions counted from 1, so Regula_RabatOdWartosciPar is 1. Adding or reordering
	 * constants changes what stored Type values mean.
	 */
	Regula_RabatOdWartosciPar, Regula_RabatOdIlosciTow, Regula_KomunikatDlaKasjera, Regula_KomunikatDlaKlienta,
	Regula_KuponKwotowyEmisja, Regula_KuponKwotowyRealizacja, Regula_KuponProcentowyEmisja, Regula_KuponProcentowyRealizacja,
	Regula_SprzedazLimitowanaNaSklep, Regula_SprzedazLimitowanaNaKonto, Regula_KuponKwotowyOnlineRealizacja,
	Regula_BonKwotowyRealizacja, Regula_Rabat_na_najtansze, Regula_Towary_plus_gratis, Regula_Wielopak,
	Regula_ZestawZaKwote, Regula_MPlatform_PromosztukaZProduktem, Regula_MPlatform_Promo_MIX
}
