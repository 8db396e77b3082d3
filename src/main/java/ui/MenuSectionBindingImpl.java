/*
 * Binds a menu section. The setters for the expanded flag and the recipe segment store the value,
 * mark a dirty bit and schedule a rebind, and executeBindings applies only what changed. The
 * expanded flag switches two views in opposite directions, and the segment's title fills the title
 * text. The view model setter only stores its value, so on its own it never causes a bind.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingIds;
import app.binding5.ViewIds;

public class MenuSectionBindingImpl extends MenuSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the recipe list is found by id, into slot 4; slots 0 to 3 come from tagged views.
    sViewsWithIds.put(ViewIds.recipe_list, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public MenuSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MenuSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 becomes content, slot 1 title, slot 4 recipeList and slot 3 srcFooter. recipeList,
      // found by id, is the only passed view whose tag is not cleared below.
      super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
      this.content.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.title.setTag(null);
      this.srcFooter.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; both update masks, 0x9 and 0xc, include it.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.expanded == variableId) {
      // The cast unboxes the value, so a null for expanded throws NullPointerException instead of
      // being stored.
      setExpanded((boolean) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((com.lorderel.android.syreren.home.new_home.menu.MenuViewModel) variable);
    }
    else if (BindingIds.recipeSegment == variableId) {
      setRecipeSegment((com.lorderel.android.syreren.syreren_network.home.response.RecipeSegmentWithoutRecipes) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 reruns only the two visibility updates.
   */
  public void setExpanded(boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.expanded);
    super.requestRebind();
  }
  /**
   * Bit 0x4 reruns only the title update; a null segment passes null text.
   */
  public void setRecipeSegment(@Nullable com.lorderel.android.syreren.syreren_network.home.response.RecipeSegmentWithoutRecipes RecipeSegment) {
    this.mRecipeSegment = RecipeSegment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.recipeSegment);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.lorderel.android.syreren.home.new_home.menu.MenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int expandedMboundView2MboundView31 = 0;
    int expandedMboundView2 = 0;
    // Taking the flags and clearing them under the lock leaves any setter that runs during this
    // pass to mark the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean expanded = mExpanded;
    com.lorderel.android.syreren.syreren_network.home.response.RecipeSegmentWithoutRecipes recipeSegment = mRecipeSegment;
    java.lang.String recipeSegmentTitle = null;

    if ((dirtyFlags & 0x9L) != 0) {
        if (expanded) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        // Worked case: expanded true gives content GONE and srcFooter VISIBLE, and false gives the
        // reverse. After a bind under this mask, exactly one of the two is visible.
        expandedMboundView2 = expanded ? android.view.View.GONE : android.view.View.VISIBLE;
        expandedMboundView2MboundView31 = expanded ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {


        if (recipeSegment != null) {
            // read recipeSegment.title
            recipeSegmentTitle = recipeSegment.getTitle();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.content.setVisibility(expandedMboundView2);
        this.srcFooter.setVisibility(expandedMboundView2MboundView31);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, recipeSegmentTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): expanded
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): recipeSegment
      flag 3 (0x8L): null
      flag 4 (0x10L): expanded ? View.VISIBLE : View.GONE
      flag 5 (0x20L): expanded ? View.VISIBLE : View.GONE
      flag 6 (0x40L): expanded ? View.GONE : View.VISIBLE
      flag 7 (0x80L): expanded ? View.GONE : View.VISIBLE
    flag mapping end*/
}
