/*
 * Base binding for a recipe item layout. It exposes a header, a profile block with name and
 * circular image, a title, the recipe image and detail and note texts as final fields. It holds a
 * RecipeViewModel and a click listener as variables, and a concrete subclass binds these to the
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractRecipeBinding extends ViewDataBinding {

    protected RecipeViewModel mViewModel;

    protected View.OnClickListener mOnClick;

    public final LinearLayout headerLayout;

    public final TextView headerText;

    public final LinearLayout profileLayout;

    public final TextView profileNameText;

    public final CircleImageView profileImage;

    public final TextView titleText;

    public final ImageView recipeImage;

    public final TextView detailText;

    public final TextView noteText;

    /**
     * The nine view arguments arrive already resolved from the layout, in the order the subclass
     * passes them.
     */
    protected AbstractRecipeBinding(Object component, View root, int localFieldCount, LinearLayout headerLayout, TextView headerText, LinearLayout profileLayout, TextView profileNameText, CircleImageView profileImage, TextView titleText, ImageView recipeImage, TextView detailText, TextView noteText) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.profileLayout = profileLayout;
        this.profileNameText = profileNameText;
        this.profileImage = profileImage;
        this.titleText = titleText;
        this.recipeImage = recipeImage;
        this.detailText = detailText;
        this.noteText = noteText;
    }

}
