/*
 * Gathers the int values that the binding models in this package return from getDefaultLayout.
 * Twenty numbered fields carry literal values, and three named fields copy entries of the app's
 * generated R.layout class when LayoutRes is initialized.
 * MultipleDietaryConcernSelectedListItemBindingModel, ProfileIconSelectHeaderBindingModel,
 * ViewAllergenIconBindingModel and ViewAllergenLinkBindingModel read layoutRes7, layoutRes8,
 * layoutRes9 and layoutRes10.
 */
package ui.epoxy.models;

/**
 * Being abstract with only static fields, it can't be instantiated itself. The fields aren't
 * final, so a model gets whatever value a field holds at the moment its getDefaultLayout runs.
 */
public abstract class LayoutRes {
	/**
	 * value: 2131558455
	 */
	public static int layoutRes1 = 2131558455;

	/**
	 * value: 2131558480
	 */
	public static int layoutRes2 = 2131558480;

	/**
	 * value: 2131558497
	 */
	public static int layoutRes3 = 2131558497;

	/**
	 * value: 2131558500
	 */
	public static int layoutRes4 = 2131558500;

	/**
	 * value: 2131558501
	 */
	public static int layoutRes5 = 2131558501;

	/**
	 * value: 2131558504
	 */
	public static int layoutRes6 = 2131558504;

	/**
	 * value: 2131558505
	 */
	public static int layoutRes7 = 2131558505;

	/**
	 * value: 2131558510
	 */
	public static int layoutRes8 = 2131558510;

	/**
	 * value: 2131558549
	 */
	public static int layoutRes9 = 2131558549;

	/**
	 * value: 2131558551
	 */
	public static int layoutRes10 = 2131558551;

	/**
	 * value: 2131558553
	 */
	public static int layoutRes11 = 2131558553;

	/**
	 * value: 2131558555
	 */
	public static int layoutRes12 = 2131558555;

	/**
	 * value: 2131558566
	 */
	public static int layoutRes13 = 2131558566;

	/**
	 * value: 2131558705
	 */
	public static int layoutRes14 = 2131558705;

	/**
	 * value: 2131558706
	 */
	public static int layoutRes15 = 2131558706;

	/**
	 * value: 2131558707
	 */
	public static int layoutRes16 = 2131558707;

	/**
	 * value: 2131558708
	 */
	public static int layoutRes17 = 2131558708;

	/**
	 * value: 2131558709
	 */
	public static int layoutRes18 = 2131558709;

	/**
	 * value: 2131558710
	 */
	public static int layoutRes19 = 2131558710;

	/**
	 * value: 2131558895
	 */
	public static int layoutRes20 = 2131558895;

	/**
	 * MyPage's cooking-skill screen.
	 */
	public static int fragmentMypageProfileCookingSkill = com.lorderel.android.syreren.R.layout.fragment_mypage_profile_cooking_skill;

	// MyPage: the body profile (DravaZoFragment) and its allergen chips
	public static int fragmentDravaZo = com.lorderel.android.syreren.R.layout.fragment_mypage_body_profile_new;
	/**
	 * Like the two named fields above it, this one takes the value of the R.layout entry of the
	 * same name at class initialization rather than a literal.
	 */
	public static int allergenChip = com.lorderel.android.syreren.R.layout.allergen_chip;
}
