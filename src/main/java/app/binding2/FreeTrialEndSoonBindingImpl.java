/*
 * Concrete binding for the trial-ending dialog that copies five LiveData values from the view
 * model into the secondary button, footer, subtitle, title and the shared badge/subtitle
 * visibility. Bits and observer slots pair up as 0x1/slot 0 button text, 0x2/slot 1 footer,
 * 0x4/slot 2 subtitle, 0x8/slot 3 title and 0x10/slot 4 visibility. Bit 0x40 is for the view model
 * and 0x80 for invalidateAll. LiveData callbacks and setViewModel only set bits and request a
 * rebind; executeBindings reads the matching values, re-registers their LiveData and then writes
 * the views.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonViewModel;

import com.lorderel.android.data.BR;
import res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FreeTrialEndSoonBindingImpl extends FreeTrialEndSoonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 6 to 8 (photo, body text, primary button) are mapped by id and receive no values.
    // Slots 1 to 5 are the bound views and slot 0 is the root.
    sViewsWithIds.put(ViewIds.photo_image, 6);
    sViewsWithIds.put(ViewIds.message_text, 7);
    sViewsWithIds.put(ViewIds.action_button, 8);
  }
  // views
  @NonNull
  private final ScrollView rootScrollView;

  // bit flags of the values that still have to be bound
  private long mDirtyFlags = -1L;

  public FreeTrialEndSoonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FreeTrialEndSoonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The five local field slots match the five LiveData registrations in executeBindings.
    super(bindingComponent, root, 5
        , (Button) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[6]
        , (Button) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        );
    // Tags are cleared only on the root and the five bound views; the id-mapped views in slots 6
    // to 8 are left alone.
    this.badgeText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.secondaryButton.setTag(null);
    this.titleText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x80 sits in every mask, so a full invalidate refreshes all five values and their
      // registrations.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case n must match the slot passed to updateLiveDataRegistration for that LiveData. A true
    // result makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeButtonText((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeFooterText((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeSubtitle((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeTitle((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeBadgeVisibility((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonText(LiveData<String> ButtonText, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterText(LiveData<String> FooterText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBadgeVisibility(LiveData<Integer> BadgeVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FreeTrialEndSoonViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x40 is in every mask, so a new or null model re-reads all five values. With null,
      // every slot is unregistered, the texts become null and the visibility becomes 0.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  // the drawable is not used by this layout, so no rebind is requested
  public void setBackgroundDrawable(@Nullable Drawable backgroundDrawable) {
    this.backgroundDrawable = backgroundDrawable;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The drawable is still accepted and reported as set, even though nothing in this layout binds
    // it.
    if (BR.backgroundDrawable == variableId) {
      setBackgroundDrawable((Drawable) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((FreeTrialEndSoonViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and cleared under the lock, so bits set by a callback while the
      // views are being written start the next pass.
      mDirtyFlags = 0;
    }
    com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonViewModel viewModel = this.viewModel;
    java.lang.String bodyTextValue = null;
    java.lang.String secondaryButtonTextValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> badgeTextVisibilityLiveData = null;
    int badgeTextVisibilityInt0 = 0;
    java.lang.String subtitleTextValue = null;
    java.lang.String titleValue = null;
    androidx.lifecycle.LiveData<java.lang.String> bodyTextLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> secondaryButtonTextLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> subtitleTextLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;

    // 0xdf covers the five LiveData bits plus 0x40 and 0x80. When none of them is set, nothing is
    // read or written.
    if (((dirtyFlags & 0xdfL) != 0)) {
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          secondaryButtonTextLiveData = viewModel.getPlanLabel();
        }
        // Passing null drops any previous observer in slot 0, so the LiveData of a replaced model
        // stops calling back.
        updateLiveDataRegistration(0, secondaryButtonTextLiveData);
        if (secondaryButtonTextLiveData != null) {
          secondaryButtonTextValue = secondaryButtonTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) {
          bodyTextLiveData = viewModel.getHeadlineText();
        }
        updateLiveDataRegistration(1, bodyTextLiveData);
        if (bodyTextLiveData != null) {
          bodyTextValue = bodyTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          subtitleTextLiveData = viewModel.getEndDateText();
        }
        updateLiveDataRegistration(2, subtitleTextLiveData);
        if (subtitleTextLiveData != null) {
          subtitleTextValue = subtitleTextLiveData.getValue();
        }
      }
      // Example: a title change alone gives dirtyFlags 0x8, which only 0xc8 matches, so only
      // titleText is written.
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          titleLiveData = viewModel.getOfferLabel();
        }
        updateLiveDataRegistration(3, titleLiveData);
        if (titleLiveData != null) {
          titleValue = titleLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          badgeTextVisibilityLiveData = viewModel.getBadgeVisibility();
        }
        updateLiveDataRegistration(4, badgeTextVisibilityLiveData);
        java.lang.Integer badgeTextVisibility = null;
        if (badgeTextVisibilityLiveData != null) {
          badgeTextVisibility = badgeTextVisibilityLiveData.getValue();
        }

        // A null Integer unboxes to 0, which is View.VISIBLE, so both views show until a value
        // arrives.
        badgeTextVisibilityInt0 = safeUnbox(badgeTextVisibility);

      }
    }
    // batch finished
    if ((dirtyFlags & 0xd0L) != 0) {

      this.badgeText.setVisibility(badgeTextVisibilityInt0);
      this.subtitleText.setVisibility(badgeTextVisibilityInt0);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // The secondary button takes the plan label read through slot 0.
      TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonTextValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // footerText shows the headline value read through slot 1; bodyText is never written here.
      TextViewBindingAdapter.setText(this.footerText, bodyTextValue);
    }
  }
}
