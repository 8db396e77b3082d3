/*
 * Public, non-final static aliases for string resource ids from the app's R class, so callers
 * refer to these strings through these fields.
 */
package app.res;

import com.lorderel.android.syreren.R;

public abstract class TextIds {

    public static int textIdA = R.string.app_name;

    public static int textIdB = R.string.ket;

    public static int textIdC = R.string.txt_calorie;

    // Current shopping list (DraftShoppingListFragment)
    public static int regularStockTitle = R.string.regularStockTitle;

    /**
     * Like the other fields, this is not final, so any code can reassign which string it names.
     */
    public static int snackbarMessage = R.string.shoppingListAddedMessage;

    public static int errorDescription = R.string.shoppingListErrorDescription;
}
