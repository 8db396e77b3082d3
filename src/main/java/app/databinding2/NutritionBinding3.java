/*
 * Abstract data-binding base that keeps seven views of its layout as final fields filled by the
 * constructor: two NutritionSimpleView instances, an image, a RoundClipFrameLayout, a divider, a
 * TextView and the ConstraintLayout root. It also holds a MetaRecipeFood and a click listener in
 * protected fields for a subclass to fill and bind. It declares no setters or inflate helpers of
 * its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood;
import com.lorderel.android.util.ui.NutritionSimpleView;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class NutritionBinding3 extends ViewDataBinding {
    @NonNull
    public final NutritionSimpleView nutritionView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RoundClipFrameLayout frameLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final NutritionSimpleView nutritionView2;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected MetaRecipeFood mRecipe;
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Stores each view in the field of the same name. nutritionView and nutritionView2 share a
     * type, so swapping those two arguments compiles but binds each field to the other view.
     */
    protected NutritionBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , NutritionSimpleView nutritionView
        , View divider
        , AppCompatImageView imageView
        , RoundClipFrameLayout frameLayout
        , TextView textView
        , NutritionSimpleView nutritionView2
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nutritionView = nutritionView;
        this.divider = divider;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.nutritionView2 = nutritionView2;
        this.rootLayout = rootLayout;
    }

}
