/*
 * Binds a screen whose texts, visibilities and toolbar icon come from LiveData on a
 * PointOfDietaryConcernViewModel, with an included toolbar binding nested inside it. Slot 0 tracks
 * the toolbar binding and slots 1 to 5 track LiveData read from the view model. A change in slot n
 * sets bit 1<<n, the view model sets 0x40 and a full refresh sets 0x80. executeBindings re-reads
 * and re-registers each LiveData whose bit, the view model bit or the full-refresh bit is set,
 * writes the affected views, and then runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.PointOfDietaryConcernViewModel;
import com.lorderel.android.util.ui.SyrerenText;

import callback.ClickListener;
import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class PointOfDietaryConcernBinding extends PointOfDietaryConcernBindingBase implements ClickListener.Listener {

  // views exposed for faster access
  private final TextView title;
  private final TextView subtitle;
  private final TextView description;
  private final View divider;
  private final TextView badge;
  // listeners
  private final View.OnClickListener clickListener;

  public PointOfDietaryConcernBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven views are mapped: slots 0 to 5 are the coordinator, title, subtitle, description,
    // divider and badge, 6 is the app bar, 7 the included toolbar, and 8 to 10 the views found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PointOfDietaryConcernBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (AppBarLayout) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (PlayerView) bindings[8]
        , (AppCompatButton) bindings[9]
        , (SyrerenText) bindings[10]
        , (ToolbarBinding) bindings[7]
    );
    this.appBar.setTag(null);
    this.coordinator.setTag(null);
    this.title = (TextView) bindings[1];
    this.title.setTag(null);
    this.subtitle = (TextView) bindings[2];
    this.subtitle.setTag(null);
    this.description = (TextView) bindings[3];
    this.description.setTag(null);
    this.divider = (View) bindings[4];
    this.divider.setTag(null);
    this.badge = (TextView) bindings[5];
    this.badge.setTag(null);
    // Marks the toolbar as contained, so its rebind requests are routed to this binding and it is
    // executed from this binding's pass.
    setContainedBinding(this.toolbar);

    setRootTag(root);
    // One listener with callback id 1 serves the navigation click and calls back into
    // _internalCallbackOnClick.
    this.clickListener = new ClickListener(this, 1);
    // Runs last, so the full-refresh bit is set only once all views and the listener exist.
    invalidateAll();
  }

  private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  static {
    // The app bar at slot 6 includes view_registration_toolbar, whose binding lands in slot 7.
    sIncludes.setIncludes(6, new String[]{"view_registration_toolbar"},
        new int[]{7}, new int[]{R.layout.view_registration_toolbar});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_point_of_concern_image, 8);
    sViewsWithIds.put(R.id.button, 9);
    sViewsWithIds.put(R.id.view_point_of_concern_disclaimer, 10);
  }

  private long dirtyFlags = -1L;

  /**
   * Bit 0x1 falls in none of the masks in executeBindings; the toolbar's changes are applied by
   * executeBindingsOn at the end of each pass.
   */
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Only fieldId BR._all marks the slot dirty; other ids return false.
   */
  private boolean onChangeCount(LiveData count, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitle(LiveData title, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSecondPoint(LiveData secondPoint, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeFirstPoint(LiveData firstPoint, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeThirdPoint(LiveData thirdPoint, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Each slot sets bit 1<<slot. For example, slot 2, registered with getFirstPoint in
   * executeBindings, reaches onChangeTitle and sets 0x4, which matches mask 0xc4 and rewrites the
   * subtitle from the first point.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((ToolbarBinding) object
            , fieldId);
      case 1:
        return onChangeCount((LiveData) object
            , fieldId);
      case 2:
        return onChangeTitle((LiveData) object
            , fieldId);
      case 3:
        return onChangeFirstPoint((LiveData) object
            , fieldId);
      case 4:
        return onChangeSecondPoint((LiveData) object
            , fieldId);
      case 5:
        return onChangeThirdPoint((LiveData) object
            , fieldId);
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variable_set = true;
    if (BR.viewModel == variableId) {
      setViewModel((PointOfDietaryConcernViewModel) variable);
    }
    else {
      variable_set = false;
    }
    return variable_set;
  }

  @Override
  public void setViewModel(@Nullable PointOfDietaryConcernViewModel viewModel) {

    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets changes that arrive mid-pass queue up for
    // the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int iconRes = 0;
    String titleValue = null;
    PointOfDietaryConcernViewModel viewModel = this.viewModel;
    String firstPointTitle = null;
    java.lang.String secondPointVal = null;
    int secondPointVisibility = 0;
    java.lang.String thirdPointVal = null;
    androidx.lifecycle.LiveData secondPointLiveData = null;
    int thirdPointVisibility = 0;
    androidx.lifecycle.LiveData soundIconLiveData = null;
    androidx.lifecycle.LiveData firstPointLiveData = null;
    androidx.lifecycle.LiveData thirdPointLiveData = null;
    androidx.lifecycle.LiveData titleLiveData = null;
    java.lang.String[] firstPointArray = null;
    java.lang.String[] secondPointArray = null;
    java.lang.String[] thirdPointArray = null;

    // 0xfe is every bit except the toolbar's 0x1.
    if ((dirtyFlags & 0xfeL) != 0) {


      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.getSoundIcon()
          soundIconLiveData = viewModel.getSoundIcon();
        }
        // Registering replaces the observer held in slot 1, and a null LiveData leaves the slot
        // unobserved. This registration is what makes later sound icon changes arrive as slot 1.
        updateLiveDataRegistration(1, soundIconLiveData);


        // A missing LiveData or a null value leaves iconRes at 0, which safeUnbox also gives for a
        // null Integer.
        if (soundIconLiveData != null) {
          // read viewModel.getSoundIcon().getValue()
          iconRes = ViewDataBinding.safeUnbox((Integer) soundIconLiveData.getValue());
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.getFirstPoint()
          firstPointLiveData = viewModel.getFirstPoint();
        }
        updateLiveDataRegistration(2, firstPointLiveData);


        if (firstPointLiveData != null) {
          // read viewModel.getFirstPoint().getValue()
          firstPointArray = (java.lang.String[]) firstPointLiveData.getValue();
        }


        // Only element 0 of the array is shown. getFromArray returns null for an index outside the
        // array, so an empty array clears the subtitle.
        if (firstPointArray != null) {
          // read (viewModel.getFirstPoint().getValue())[0]
          firstPointTitle = ViewDataBinding.getFromArray(firstPointArray, 0);
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          // read viewModel.getThirdPoint()
          thirdPointLiveData = viewModel.getThirdPoint();
        }
        updateLiveDataRegistration(3, thirdPointLiveData);


        if (thirdPointLiveData != null) {
          // read viewModel.getThirdPoint().getValue()
          thirdPointArray = (java.lang.String[]) thirdPointLiveData.getValue();
        }


        // Example: a value of {} gives a null thirdPointVal, so the badge becomes GONE; any
        // non-null first element makes it VISIBLE.
        if (thirdPointArray != null) {
          // read (viewModel.getThirdPoint().getValue())[0]
          thirdPointVal = ViewDataBinding.getFromArray(thirdPointArray, 0);
        }
        // read ((viewModel.getThirdPoint().getValue())[0] == null) ? View.GONE : View.VISIBLE
        if (thirdPointVal == null) {
          thirdPointVisibility = View.GONE;
        }
        else {
          thirdPointVisibility = View.VISIBLE;
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.getSecondPoint()
          secondPointLiveData = viewModel.getSecondPoint();
        }
        updateLiveDataRegistration(4, secondPointLiveData);


        if (secondPointLiveData != null) {
          // read viewModel.getSecondPoint().getValue()
          secondPointArray = (java.lang.String[]) secondPointLiveData.getValue();
        }


        // The second point follows the same rule, and its visibility is shared by the description
        // and the divider.
        if (secondPointArray != null) {
          // read (viewModel.getSecondPoint().getValue())[0]
          secondPointVal = ViewDataBinding.getFromArray(secondPointArray, 0);
        }
        // read ((viewModel.getSecondPoint().getValue())[0] == null) ? View.GONE : View.VISIBLE
        if (secondPointVal == null) {
          secondPointVisibility = View.GONE;
        }
        else {
          secondPointVisibility = View.VISIBLE;
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.getTitle()
          titleLiveData = viewModel.getTitle();
        }
        updateLiveDataRegistration(5, titleLiveData);


        // The value is cast to String, so this LiveData must hold a String or null.
        if (titleLiveData != null) {
          // read viewModel.getTitle().getValue()
          titleValue = (String) titleLiveData.getValue();
        }
      }
    }
    // Static setup runs only on a full refresh: coordinator view state, toolbar progress and
    // navigation listener.
    if ((dirtyFlags & 0x80L) != 0) {
      InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator, false, false, true, false, false
          , false, false, false, false, false, false, false, false, false, false
          , false, false);
      this.toolbar.setTitleRes(40);
      // api target 1
      this.toolbar.setNavigationClickListener(this.clickListener);
    }
    // Example: after a new value arrives in slot 5, bit 0x20 matches 0xe0 and only the title view
    // is rewritten.
    if ((dirtyFlags & 0xe0L) != 0) {
      // api target 1
      {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleValue);
      }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // api target 1
      {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, firstPointTitle);
      }
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // api target 1
      {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, secondPointVal);
      }
      // api target 1
      this.description.setVisibility(secondPointVisibility);
      // api target 1
      this.divider.setVisibility(secondPointVisibility);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // api target 1
      {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, thirdPointVal);
      }
      // api target 1
      this.badge.setVisibility(thirdPointVisibility);
    }
    // The toolbar setter receives the resolved icon resource, which is 0 with a null view model.
    if ((dirtyFlags & 0xc2L) != 0) {
      // api target 1
      this.toolbar.setIconRes(iconRes);
    }
    // Runs the toolbar's pending bindings after its setters above, so values set in this pass
    // reach its views in the same pass.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested toolbar also counts, since its views are updated from this
    // binding's pass.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80L;
    }
    // The nested toolbar is invalidated as well, so the next pass redraws it fully.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int _internalCallbackType, View callbackArg) {
    boolean viewModelJAlreadyViewModel = false;
    // read viewModel
    PointOfDietaryConcernViewModel viewModel_1 = viewModel;

    viewModelJAlreadyViewModel = (viewModel_1 != null);

    if (viewModelJAlreadyViewModel) {


      viewModel_1.toggleSound();
    }
  }

}
