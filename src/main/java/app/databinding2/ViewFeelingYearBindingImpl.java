/*
 * Binds a FeelingDetailViewModel's scores LiveData to a FeelingYearView. setViewModel stores the
 * model and sets bit 0x2. executeBindings reads getScores(), registers that LiveData as observed
 * field 0 and passes its current list to bindFeeling. When the LiveData later emits, onFieldChange
 * sets bit 0x1 so the next pass re-reads the value. invalidateAll sets bit 0x4 for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFeelingYearBindingImpl extends FeelingDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private final com.lorderel.android.feelingview.FeelingYearView mboundView1;

  /**
   * Starts at -1 so everything reads as dirty until the constructor's invalidateAll narrows it to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewFeelingYearBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the year view that
    // receives the scores.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
    ));
  }

  private ViewFeelingYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the scores LiveData that executeBindings registers as
    // slot 0.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lorderel.android.feelingview.FeelingYearView) bindings[1];
    // Both views are kept in private fields because the parent binding exposes neither of them.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...). Other slots fall
      // through and return false, so no rebind happens for them.
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData ViewModelData, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-value change that LiveData observation reports. Setting 0x1 and
      // returning true lets the base class schedule a rebind; other ids return false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 153 is the id that setViewModel reports through notifyPropertyChanged; any other id returns
    // false.
    if (153 == variableId) {
      setViewModel((com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change arriving during the pass sets its
      // bit again for the next pass.
      mDirtyFlags = 0;
    }
    com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel viewModel = mViewModel;
    java.util.List viewModelDataGet = null;
    androidx.lifecycle.LiveData viewModelData = null;

    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so scores are re-read
    // and re-registered. A LiveData emission alone gives 0x1, which also passes.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scores
                    viewModelData = viewModel.getScores();
                }
                // Runs even when viewModelData is null, which drops any earlier registration. A
                // cleared or replaced view model therefore no longer triggers rebinds through its
                // old LiveData.
                updateLiveDataRegistration(0, viewModelData);


                // The list stays null when there is no view model or the LiveData holds no value
                // yet, and bindFeeling receives that null.
                if (viewModelData != null) {
                    // read viewModel.scores.getValue()
                    viewModelDataGet = (java.util.List) viewModelData.getValue();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // One branch serves all three bits, so any change redraws the year view from the current
      // list.
      feeling.view.FeelingYearViewKt.bindFeeling(this.mboundView1, viewModelDataGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.scores
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
