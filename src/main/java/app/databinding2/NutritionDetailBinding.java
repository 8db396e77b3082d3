/*
 * Binds a LinearLayout holding a RoundClipFrameLayout and five TextViews, with no variables, so
 * binding only sets and clears a dirty flag. mapBindings fills a 7-slot array from the id table.
 * The private constructor passes six of those views to the superclass and keeps slot 0 as the
 * root.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.di.IdRes;

import com.lorderel.android.util.ui.RoundClipFrameLayout;

public class NutritionDetailBinding extends NutritionBinding3 {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow this table, not the order of the id names: firstText is slot 3 and
    // fifthText is slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.roundClipFrame, 1);
    sViewsWithIds.put(IdRes.fifthText, 2);
    sViewsWithIds.put(IdRes.firstText, 3);
    sViewsWithIds.put(IdRes.fourthText, 4);
    sViewsWithIds.put(IdRes.thirdText, 5);
    sViewsWithIds.put(IdRes.secondText, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public NutritionDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private NutritionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go in as firstText, secondText, the clip frame, thirdText, fourthText and
    // fifthText, so the indices read 3, 6, 1, 5, 4, 2. Any change to the id table needs this list
    // reordered to match.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (RoundClipFrameLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
