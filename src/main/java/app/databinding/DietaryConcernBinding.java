/*
 * Binds a text-input layout to a DietaryConcernViewModel in both directions. The view model's
 * inputText LiveData fills the edit text, and edits flow back into it through
 * mInverseBindingListener. Its submitEnabled LiveData sets the button's alpha. A change in either
 * LiveData, a new view model or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views tied
 * to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DietaryConcernBinding extends AbstractTextInputBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Label and title are looked up by view id at binding indexes 3 and 4. Indexes 0 to 2 hold the
    // root, edit text and button, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.label, 3);
    sViewsWithIds.put(ViewIds.title, 4);
  }

  @NonNull private final ConstraintLayout root;
  /**
   * Bit meanings: 0x1 means submitEnabled changed, 0x2 means inputText changed, 0x4 means the view
   * model was replaced, and 0x8 means a full invalidation. The field is only read or written while
   * holding this object's lock.
   */
  private long mDirtyFlags;

  public DietaryConcernBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DietaryConcernBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 gives one LiveData slot each: 0 for submitEnabled and 1 for inputText.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (TextView) bindings[4]
        , (AppCompatButton) bindings[2]
        , (TextView) bindings[3]
        );
    // -1 keeps everything pending until invalidateAll below narrows the flags to 0x8 and requests
    // the first rebind.
    this.mDirtyFlags = -1;
    this.editText.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Handles slot 0 (submitEnabled). Only the any-change field id marks the binding dirty; any
   * other id returns false and leaves the flags alone.
   */
  private boolean onChangeData0(LiveData data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
      return true;
    }
    return false;
  }

  private boolean onChangeData1(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
    if (fieldId == BindingVariables.anyChangeId ) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData0((LiveData) object, fieldId);
      case 1 :
        return onChangeData1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only the view model id is accepted. Any other id is ignored and returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModelId == variableId) {
      setViewModel((DietaryConcernViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is assigned outside the lock. Bit 0x4 lies in both masks 0xd and 0xe, so the next
   * pass re-reads both LiveData.
   */
  public void setViewModel(@Nullable DietaryConcernViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModelId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    float mViewModelSubmitEnabledGetBoolean5Int50Float10Float072f = 0.0f;
    java.lang.String mViewModelInputTextGet = null;
    LiveData<Boolean> mViewModelSubmitEnabled = null;
    java.lang.Boolean mViewModelSubmitEnabledValue = null;
    boolean mViewModelSubmitEnabledGet = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelInputText = null;
    DietaryConcernViewModel mViewModel = this.mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is 0x1 | 0x4 | 0x8. Example: only submitEnabled changed, so the flags are
            // 0x1. Then 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the alpha is
            // recomputed and applied.
            if ((dirtyFlags & 0xdL) != 0) {
              if (mViewModel != null) {
                // read viewModel.submitEnabled
                mViewModelSubmitEnabled = mViewModel.getSubmitEnabled();
              }
              // Ties slot 0 to the current LiveData, or to null when there is no view model, so
              // its later changes arrive through onFieldChange.
              updateLiveDataRegistration(0, mViewModelSubmitEnabled);

              if (mViewModelSubmitEnabled != null) {
                // read viewModel.submitEnabled.get()
                mViewModelSubmitEnabledValue = mViewModelSubmitEnabled.getValue();
              }
              // A missing view model, LiveData or value unboxes to false, which gives alpha 0.5.
              mViewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(mViewModelSubmitEnabledValue);
              if ((dirtyFlags & 0xdL) != 0) {
                      if (mViewModelSubmitEnabledGet) {
                              dirtyFlags |= 0x20L;
                      }
                      else {
                              dirtyFlags |= 0x10L;
                      }
              }
                // fully opaque when submitting is enabled, half transparent otherwise
                mViewModelSubmitEnabledGetBoolean5Int50Float10Float072f = mViewModelSubmitEnabledGet ? 1.0f : 0.5f;
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8. The text is re-read on an inputText change, a new view
            // model or a full invalidation, but never on a submitEnabled change alone.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (mViewModel != null) {
                      // read viewModel.inputText
                      mViewModelInputText = mViewModel.getInputText();
                    }
                    updateLiveDataRegistration(1, mViewModelInputText);

                    if (mViewModelInputText != null) {
                      // read viewModel.inputText.get()
                      mViewModelInputTextGet = mViewModelInputText.getValue();
                    }
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.editText, mViewModelInputTextGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The watcher is attached only on a full invalidation (0x8), so after construction it is set
      // once rather than on every data change.
      TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, mInverseBindingListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // View.setAlpha needs API level 11, hence the build SDK check.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.button.setAlpha(mViewModelSubmitEnabledGetBoolean5Int50Float10Float072f);
        }
    }
  }

  /**
   * Reads the edit text's current string and writes it into viewModel.inputText. Nothing is
   * written while the view model or its inputText is null. Setting the LiveData makes slot 1
   * report a change, which sets bit 0x2 for the next pass.
   */
  private androidx.databinding.InverseBindingListener
  mInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel
            DietaryConcernViewModel viewModel = mViewModel;
            // viewModel.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    viewModelInputText.setValue(callbackArg_0);
                }
            }
        }
    };

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them. 0x8 alone satisfies every mask in
      // executeBindings, so all views refresh and the watcher is attached.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

}
