/*
 * Abstract base for recipe bindings. It keeps a primary and a secondary image view from a
 * subclass. It also holds five inputs that a subclass sets and binds: photo geometry, a raw
 * LiveData, a Recipe, a Drawable and a nullable Boolean flag. The constructor only passes the
 * component, root and observed-field count up and keeps the two views.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;

public abstract class RecipeBindingBase extends ViewDataBinding {
    public final AppCompatImageView primaryImage;
    public final ImageView secondaryImage;
    protected KinuPhotoGeometry geometry;
    protected LiveData data;
    protected Recipe recipe;
    protected Drawable drawable;
    protected Boolean flag;

    protected RecipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView primaryImage, ImageView secondaryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

}
