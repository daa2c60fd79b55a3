/*
 * Groups five fixed arrays of integer attribute ids as static constants; the abstract class holds
 * no state or methods.
 */
package app.res.attrs;

// Attribute id arrays used when reading styled attributes
public abstract class StyleableIds {
	public static final int[] layoutAttrs = {16843173, 16843551, 16844359, 2130968624, 2130969177};

	public static final int[] stateAttrs = {2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083};

	public static final int[] styleAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969075, 2130969084, 2130969085,
			2130969086, 2130969778};

	public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
			16844048, 16844049, 16844050, 16844051};

	/**
	 * Its first id is also the first id of layoutAttrs.
	 */
	public static final int[] sizeAttrs = {16843173, 16844052};
}
