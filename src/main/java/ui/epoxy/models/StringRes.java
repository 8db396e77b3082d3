/*
 * Holds int values for string lookups as public static fields: fourteen numbered fields with
 * literal values, and six named fields copied from the app's generated R.string class when
 * StringRes is initialized.
 */
package ui.epoxy.models;

/**
 * Abstract with only static members, so it can't be instantiated itself. No field is final, so
 * each read gets the current value.
 */
public abstract class StringRes {
	/**
	 * value: 2132017571
	 */
	public static int stringRes1 = 2132017571;

	/**
	 * value: 2132017596
	 */
	public static int stringRes2 = 2132017596;

	/**
	 * value: 2132017597
	 */
	public static int stringRes3 = 2132017597;

	/**
	 * value: 2132017598
	 */
	public static int stringRes4 = 2132017598;

	/**
	 * value: 2132017622
	 */
	public static int stringRes5 = 2132017622;

	/**
	 * value: 2132017623
	 */
	public static int stringRes6 = 2132017623;

	/**
	 * value: 2132017624
	 */
	public static int stringRes7 = 2132017624;

	/**
	 * value: 2132017669
	 */
	public static int stringRes8 = 2132017669;

	/**
	 * value: 2132017831
	 */
	public static int stringRes9 = 2132017831;

	/**
	 * value: 2132018172
	 */
	public static int stringRes10 = 2132018172;

	/**
	 * value: 2132018647
	 */
	public static int stringRes11 = 2132018647;

	/**
	 * value: 2132018657
	 */
	public static int stringRes12 = 2132018657;

	/**
	 * value: 2132019022
	 */
	public static int stringRes13 = 2132019022;

	/**
	 * value: 2132019377
	 */
	public static int stringRes14 = 2132019377;

	// The body profile's messages
	public static int values1 = com.lorderel.android.syreren.R.string.values1;
	public static int values2 = com.lorderel.android.syreren.R.string.values2;
	public static int values4 = com.lorderel.android.syreren.R.string.values4;
	public static int values6 = com.lorderel.android.syreren.R.string.values6;
	public static int values7 = com.lorderel.android.syreren.R.string.values7;
	/**
	 * Like the fields above it, this one carries its R.string entry's own name, so renaming that
	 * entry must be mirrored here or compilation fails.
	 */
	public static int registrationConfirmMessage = com.lorderel.android.syreren.R.string.registrationConfirmMessage;
}
