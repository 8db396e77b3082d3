/*
 * Binds a recipe or food row: a ConstraintLayout root with an image, a title, two
 * NutritionSimpleView values, a marker image and a click listener. Variable id 83 goes to setFood
 * (bit 0x1) and id 17 goes to setClickListener (bit 0x2); invalidateAll sets bit 0x4.
 * executeBindings snapshots and clears the flags. It rereads the food fields and updates the views
 * when 0x1 or 0x4 is set, and reapplies the listener when 0x2 or 0x4 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.IdRes;
import util.ViewUtils;
import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood;
import com.lorderel.android.util.ui.NutritionSimpleView;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public class RecipeFoodBinding extends RecipeFoodItemBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the clip frame and the divider appear here; mapBindings places slots 0 to 5 without an
    // entry in this table.
    sViewsWithIds.put(IdRes.recipeRoundClip, 6);
    sViewsWithIds.put(IdRes.recipeDivider, 7);
  }

  // views
  @NonNull
  private final ImageView imageView3;

  private long dirtyFlags = -1L;

  public RecipeFoodBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 is the root, 1 and 2 are the image and title, 3 and 4 are the two nutrition
    // views, 5 is the marker image, 6 is the clip frame and 7 is the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 83: food variable id, 17: click listener variable id
    if (83 == variableId) {
      setFood((com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood) variable);
    } else if (17 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  public void setFood(@Nullable MetaRecipeFood recipe) {
    this.recipe = recipe;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String photoUrl = null;
    java.lang.String text = null;
    java.lang.String title = null;
    java.lang.String energy = null;
    boolean isRecipe = false;
    int textViewInt = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MetaRecipeFood recipe = this.recipe;
    android.view.View.OnClickListener clickListener = this.clickListener;
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null food every local keeps its default, so the views get null values and the
        // marker is hidden.
        if (recipe != null) {
          // read recipe.photoUrls
          photoUrl = recipe.getPhotoUrls();
          // read recipe.salt
          text = recipe.getSalt();
          // read recipe.isRecipe
          isRecipe = recipe.isRecipe();
          // read recipe.title
          title = recipe.getTitle();
          // read recipe.energy
          energy = recipe.getEnergy();
        }
      if((dirtyFlags & 0x5L) != 0) {
        if(isRecipe) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read recipe.isRecipe ? VISIBLE : GONE
        textViewInt = ((isRecipe) ? (0) : (8));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // 0 and 8 are View.VISIBLE and View.GONE. setFood with isRecipe true leaves flags 0x1, and
      // 0x1 & 0x5 is nonzero, so imageView3 shows; a plain food hides it.
      this.imageView3.setVisibility(textViewInt);
      this.nutritionView.setValue(energy);
      ViewUtils.bindImage(this.imageView, photoUrl);
      TextViewBindingAdapter.setText(this.textView, title);
      this.nutritionView2.setValue(text);
    }
    // After only setClickListener the flags are 0x2, so 0x2 & 0x5 is 0 and the food views stay as
    // they are while the listener is reapplied.
    if ((dirtyFlags & 0x6L) != 0) {

      this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The constructor's call replaces the initial -1 with 0x4, which passes both the 0x5 and the
      // 0x6 tests, so the first pass fills every view and the listener.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private RecipeFoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NutritionSimpleView) bindings[3]
        , (View) bindings[7]
        , (AppCompatImageView) bindings[1]
        , (RoundClipFrameLayout) bindings[6]
        , (TextView) bindings[2]
        , (NutritionSimpleView) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    // imageView3 is the only view this class keeps itself; the rest are superclass fields set by
    // the call above.
    this.imageView3 = (ImageView) bindings[5];
    this.imageView3.setTag(null);
    this.nutritionView.setTag(null);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.nutritionView2.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
