/*
 * Concrete binding that shows a SearchViewModel's badge count text and badge visibility on the
 * inherited titleText view, keeping both in step with LiveData. setModel marks the model bit and
 * requests a rebind. executeBindings then registers observers on the model's two LiveData objects
 * and copies their current values into the view. When an observed LiveData changes, onFieldChange
 * routes by registration slot to a handler that sets only that value's dirty bit, so the next pass
 * updates the text or the visibility alone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

public class SearchHeaderBinding extends SearchBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with these ids go to indices 2 and 3 of the mapped array, which the constructor casts
    // to ImageView and TextView.
    sViewsWithIds.put(res.ViewIds.tabIcon, 2);
    sViewsWithIds.put(res.ViewIds.tabTitle, 3);
  }
  @NonNull private final ConstraintLayout rootLayout;

  // bit 0: text data, bit 1: visibility data, bit 2: model, bit 3: invalidate all
  private long dirtyFlags = -1L;

  public SearchHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 2 because two LiveData slots are observed: slot 0 for the text and slot 1
    // for the visibility.
    super(bindingComponent, root, 2, (TextView) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[3]);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeLiveData(LiveData<?> liveData, int fieldId) {
    // fieldId 0 is reported when the whole LiveData value changes. Any other id returns false,
    // which the base class treats as no change.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x01L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData visibilityData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x02L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is the text LiveData and
    // 1 is the visibility LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((LiveData<?>) object, fieldId);
      case 1 :
        return onChangeVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (153 == variableId) {
      setModel((SearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.lorderel.android.syreren.ui.main.search.SearchViewModel model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x04L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = null;
    SearchViewModel search = model;
    int visibility = 0;
    Integer noValue = null;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd covers the text, model and invalidate-all bits, and 0xe covers the visibility, model
      // and invalidate-all bits. A new model (0x4) therefore refreshes both, while a text-only
      // change (0x1) skips the visibility branch.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<String> textData = ((search != null) ? search.getHowToBadgeCount() : null);
        // Registering on slot 0 moves the observer from any previous LiveData to this one. With a
        // null model it passes null, which clears slot 0.
        updateLiveDataRegistration(0, textData);

        text = ((textData != null) ? textData.getValue() : null);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<Integer> visibilityData =
            ((search != null) ? search.getHowToBadgeVisibility() : null);
        updateLiveDataRegistration(1, visibilityData);

        // safeUnbox turns a null value into 0, which is View.VISIBLE, so with no model or no value
        // yet the view is shown.
        visibility = ViewDataBinding.safeUnbox(
            (visibilityData != null) ? visibilityData.getValue() : noValue);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, text);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.titleText.setVisibility(visibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 replaces any pending bits, but 0x8 matches both masks, so the next pass
      // rebinds the text and the visibility.
      dirtyFlags = 0x08L;
    }
    requestRebind();
  }
}
