/*
 * Public, non-final static aliases for two drawable resource ids from the app's R class.
 */
package app.ui;

import com.lorderel.android.syreren.R;

public abstract class DrawableIds {

    public static int drawableId = R.drawable.imag0412;
    public static int availableCoachView = R.drawable.availableCoachView;
}
