/*
 * Mirrors view ids from the app's generated R.id class as static int constants. Each constant
 * copies the R.id field of the same name, so code can write IdRes.x instead of the full R.id path.
 * The class is abstract and has no state or methods.
 */
package app.di;

/**
 * Resource ID constants for R.id.
 */
public abstract class IdRes {
    /**
     * Constants are declared in alphabetical order, so firstText through fifthText do not appear
     * in numeric order.
     */
    public static final int constraintText = com.lorderel.android.syreren.R.id.constraintText;

    public static final int fifthText = com.lorderel.android.syreren.R.id.fifthText;

    public static final int firstText = com.lorderel.android.syreren.R.id.firstText;

    public static final int fourthText = com.lorderel.android.syreren.R.id.fourthText;

    public static final int recipeDivider = com.lorderel.android.syreren.R.id.recipeDivider;

    public static final int recipeRoundClip = com.lorderel.android.syreren.R.id.recipeRoundClip;

    public static final int roundClipFrame = com.lorderel.android.syreren.R.id.roundClipFrame;

    public static final int secondText = com.lorderel.android.syreren.R.id.secondText;

    public static final int syrerenIcon = com.lorderel.android.syreren.R.id.syrerenIcon;

    public static final int syrerenIconText = com.lorderel.android.syreren.R.id.syrerenIconText;

    public static final int thirdText = com.lorderel.android.syreren.R.id.thirdText;
}
