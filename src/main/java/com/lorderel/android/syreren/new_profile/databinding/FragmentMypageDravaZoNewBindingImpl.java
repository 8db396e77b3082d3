/*
 * Wires the body profile layout to DravaZoViewModel through a bit mask of pending changes. Bits 0
 * to 6 stand for the seven LiveData values, bit 7 (0x80) for a new view model and bit 8 (0x100)
 * for a full rebind. setViewModel, onFieldChange and invalidateAll set bits. executeBindings takes
 * and clears the mask under the lock, then updates only the text views whose bits are set. Height
 * and weight edits flow back through text watchers that only a full rebind installs.
 */
package com.lorderel.android.syreren.new_profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.data.BR;
import com.lorderel.android.data.enums.NickNames;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModel;

/**
 * Binding of fragment_mypage_body_profile_new for DravaZoViewModel: height and weight both ways, the nickname,
 * birthday, due date, BMI and proper weight shown from the view model's LiveData.
 */
public class FragmentMypageDravaZoNewBindingImpl extends FragmentMypageDravaZoNewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.contentLayout, 9);
    sViewsWithIds.put(R.id.iconSelectView, 10);
    sViewsWithIds.put(R.id.limitPercentView, 11);
    sViewsWithIds.put(R.id.activityView, 12);
    sViewsWithIds.put(R.id.cookingSkillView, 13);
    sViewsWithIds.put(R.id.itemList, 14);
    sViewsWithIds.put(R.id.priorityValue, 15);
    sViewsWithIds.put(R.id.chartView, 16);
    sViewsWithIds.put(R.id.petsList, 17);
    sViewsWithIds.put(R.id.backgroundLayout, 18);
    sViewsWithIds.put(R.id.contentGroup, 19);
    sViewsWithIds.put(R.id.allrgenChipGroup, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Copies the input's text into the view model's height LiveData on each change, and does nothing
   * while no view model is set.
   */
  private InverseBindingListener heightInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(heightInput);
      DravaZoViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> height = viewModel.getHeight();
        if (height != null) {
          height.setValue(callbackArg);
        }
      }
    }
  };

  private InverseBindingListener weightInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg = TextViewBindingAdapter.getTextString(weightInput);
      DravaZoViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> weight = viewModel.getWeight();
        if (weight != null) {
          weight.setValue(callbackArg);
        }
      }
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMypageDravaZoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the number of slots in the view array, indices 0 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentMypageDravaZoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of LiveData slots, matching the 0 to 6 range onFieldChange accepts.
    super(bindingComponent, root, 7,
        (Toolbar) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10],
        (LinearLayout) bindings[11], (TextView) bindings[1], (TextView) bindings[2],
        (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
        (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14],
        (View) bindings[15], (ComposeView) bindings[16], (ComposeView) bindings[17],
        (TextView) bindings[7], (LinearLayout) bindings[18], (LinearLayout) bindings[19],
        (ChipGroup) bindings[20]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tags mapBindings used to locate the bound views.
    this.mboundView0.setTag(null);
    this.nickNameText.setTag(null);
    this.birthdayView.setTag(null);
    this.heightInput.setTag(null);
    this.weightInput.setTag(null);
    this.bmiText.setTag(null);
    this.properWeightText.setTag(null);
    this.targetDateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x100 alone hits every mask in executeBindings, so all values are
      // read, all text views set and the watchers installed.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((DravaZoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DravaZoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 7 is in every setText mask (0x180), so a new view model refreshes all seven text
      // views. The watchers are not reinstalled, but they read mViewModel when they fire.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-value change on slots 0 to 6 counts; the birthday slot 3, for example, sets
    // 0x8. Returning true makes the base schedule a rebind.
    if (localFieldId < 0 || localFieldId > 6 || fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the mask under the lock lets changes that arrive during this bind set
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DravaZoViewModel viewModel = mViewModel;
    String height = null;
    String weight = null;
    String nickName = null;
    String birthday = null;
    String dueDate = null;
    String bmi = null;
    String properWeight = null;
    // Any dirty bit rereads all seven values, and re-registering each slot routes its later
    // changes to onFieldChange. With no view model every string stays null, so the chosen text
    // views are cleared.
    if ((dirtyFlags & 0x1ffL) != 0 && viewModel != null) {
      MutableLiveData<String> heightLive = viewModel.getHeight();
      updateLiveDataRegistration(0, heightLive);
      height = heightLive.getValue();
      MutableLiveData<String> weightLive = viewModel.getWeight();
      updateLiveDataRegistration(1, weightLive);
      weight = weightLive.getValue();
      LiveData<NickNames> nickNameLive = viewModel.getNickName();
      updateLiveDataRegistration(2, nickNameLive);
      NickNames nickNames = nickNameLive.getValue();
      // Shows the enum's getValue() string, or null while the LiveData holds nothing.
      nickName = nickNames != null ? nickNames.getValue() : null;
      MutableLiveData<String> birthdayLive = viewModel.getBirthday();
      updateLiveDataRegistration(3, birthdayLive);
      birthday = birthdayLive.getValue();
      MutableLiveData<String> dueDateLive = viewModel.getDueDate();
      updateLiveDataRegistration(4, dueDateLive);
      dueDate = dueDateLive.getValue();
      LiveData<String> bmiLive = viewModel.getBmi();
      updateLiveDataRegistration(5, bmiLive);
      bmi = bmiLive.getValue();
      LiveData<String> properWeightLive = viewModel.getProperWeight();
      updateLiveDataRegistration(6, properWeightLive);
      properWeight = properWeightLive.getValue();
    }
    // 0x181 is height bit 0x1, view model bit 0x80 and full bit 0x100. A weight change alone gives
    // 0x2, so only the next block runs.
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setText(this.heightInput, height);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      TextViewBindingAdapter.setText(this.weightInput, weight);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.nickNameText, nickName);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      TextViewBindingAdapter.setText(this.birthdayView, birthday);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      TextViewBindingAdapter.setText(this.targetDateView, dueDate);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.bmiText, bmi);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      TextViewBindingAdapter.setText(this.properWeightText, properWeight);
    }
    // Only a full rebind installs the watchers, so a mask from field changes or a new view model
    // leaves them in place.
    if ((dirtyFlags & 0x100L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, heightInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, weightInputandroidTextAttrChanged);
    }
  }
}
