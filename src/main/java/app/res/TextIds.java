package app.res;

import com.lorderel.android.syreren.R;

/**
 * These fields are plain static ints copied from R when the class initializes.
 */
public abstract class TextIds {

    public static int textIdA = R.string.app_name;

    public static int textIdB = R.string.ket;

    public static int textIdC = R.string.txt_calorie;
}
