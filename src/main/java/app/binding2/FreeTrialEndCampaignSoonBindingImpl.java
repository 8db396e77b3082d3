/*
 * Concrete binding for the campaign-ending dialog that copies six LiveData values from the view
 * model into the badge, subtitle, title, body, button and photo views. Each source owns one dirty
 * bit and one observer slot: subtitle 0x1/slot 0, visibility 0x2/slot 1, button label 0x4/slot 2,
 * title 0x8/slot 3, body 0x10/slot 4, photo URLs 0x20/slot 5. Bit 0x40 is for the drawable, 0x80
 * for the view model and 0x100 for invalidateAll. Setters and LiveData callbacks only set bits and
 * request a rebind; executeBindings later reads the matching values, re-registers their LiveData
 * and then writes the views in one batch.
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

import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndCampaignSoonViewModel;

import com.lorderel.android.data.BR;
import res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FreeTrialEndCampaignSoonBindingImpl extends FreeTrialEndCampaignSoonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the primary button, slot 7, is mapped by id, and executeBindings never writes to it.
    sViewsWithIds.put(ViewIds.action_button, 7);
  }
  // views
  @NonNull
  private final ScrollView rootScrollView;

  // bit flags of the values that still have to be bound
  private long mDirtyFlags = -1L;

  public FreeTrialEndCampaignSoonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FreeTrialEndCampaignSoonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The six local field slots match the six LiveData registrations in executeBindings, numbered
    // 0 to 5.
    super(bindingComponent, root, 6
        , (Button) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (Button) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Tags are cleared only on the root and on views that executeBindings writes to; the primary
    // button in slot 7 is left alone.
    this.badgeText.setTag(null);
    this.subtitleText.setTag(null);
    this.photoImage.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.secondaryButton.setTag(null);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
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
      // Bit 0x100 is in every mask of executeBindings, so a full invalidate refreshes all views
      // and re-registers all six slots.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case n must match the slot number passed to updateLiveDataRegistration for that LiveData. A
    // true result makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSubtitle((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeBadgeVisibility((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangePrimaryLabel((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeTitle((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeBody((LiveData<String>) object, fieldId);
      case 5 :
        return onChangePhotoUrls((LiveData<PhotoUrls>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
    // schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBadgeVisibility(LiveData<Integer> BadgeVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryLabel(LiveData<String> PrimaryLabel, int fieldId) {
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
  private boolean onChangeBody(LiveData<String> Body, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhotoUrls(LiveData<PhotoUrls> PhotoUrls, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FreeTrialEndCampaignSoonViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x80 is in every value mask, so a new or null model re-reads all six sources and
      // rebinds every view.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setBackgroundDrawable(@Nullable Drawable backgroundDrawable) {
    this.backgroundDrawable = backgroundDrawable;
    synchronized(this) {
      // Bit 0x40 matches only the photo mask 0x1e0, so a new drawable redraws the photo and
      // nothing else.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.backgroundDrawable);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.backgroundDrawable == variableId) {
      setBackgroundDrawable((Drawable) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((FreeTrialEndCampaignSoonViewModel) variable);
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
      // The flags are snapshotted and cleared under the lock, so bits set by a LiveData callback
      // while the views are being written start the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable backgroundDrawable = this.backgroundDrawable;
    com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndCampaignSoonViewModel viewModel = this.viewModel;
    java.lang.String subtitleValue = null;
    com.lorderel.android.data.model.PhotoUrls photoUrlsValue = null;
    com.lorderel.android.data.model.KinuPhotoGeometry photoGeometryValue = null;
    int badgeTextVisibilityInt0 = 0;
    java.lang.String primaryLabelValue = null;
    androidx.lifecycle.LiveData<java.lang.String> subtitleLiveData = null;
    androidx.lifecycle.LiveData<com.lorderel.android.data.model.PhotoUrls> photoUrlsLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> bodyLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;
    androidx.lifecycle.LiveData<java.lang.Integer> badgeTextVisibilityLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> primaryLabelLiveData = null;
    java.lang.String bodyValue = null;
    java.lang.String titleValue = null;

    // 0x1ff is the union of all nine bits, so nothing is read when no bit is pending.
    if (((dirtyFlags & 0x1ffL) != 0)) {
      // Example: a subtitle change alone gives dirtyFlags 0x1. That matches 0x181 here and at the
      // subtitle write below but no other mask, so only the subtitle text is touched.
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          subtitleLiveData = viewModel.getEndsAtText();
        }
        // This registers the current LiveData in slot 0, or drops the old observer when the model
        // is null, so later subtitle changes arrive through onFieldChange case 0.
        updateLiveDataRegistration(0, subtitleLiveData);
        if (subtitleLiveData != null) {
          subtitleValue = subtitleLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        if (viewModel != null) {
          badgeTextVisibilityLiveData = viewModel.getVisibility();
        }
        updateLiveDataRegistration(1, badgeTextVisibilityLiveData);
        java.lang.Integer badgeTextVisibility = null;
        if (badgeTextVisibilityLiveData != null) {
          badgeTextVisibility = badgeTextVisibilityLiveData.getValue();
        }

        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so both views show until a
        // value arrives.
        badgeTextVisibilityInt0 = safeUnbox(badgeTextVisibility);

      }
      if ((dirtyFlags & 0x184L) != 0) {
        if (viewModel != null) {
          primaryLabelLiveData = viewModel.getEarlyButtonText();
        }
        updateLiveDataRegistration(2, primaryLabelLiveData);
        if (primaryLabelLiveData != null) {
          primaryLabelValue = primaryLabelLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        if (viewModel != null) {
          titleLiveData = viewModel.getEarlyLabel();
        }
        updateLiveDataRegistration(3, titleLiveData);
        if (titleLiveData != null) {
          titleValue = titleLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        if (viewModel != null) {
          bodyLiveData = viewModel.getTrialEndText();
        }
        updateLiveDataRegistration(4, bodyLiveData);
        if (bodyLiveData != null) {
          bodyValue = bodyLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x1e0L) != 0) {
        if (viewModel != null) {
          photoUrlsLiveData = viewModel.getModalHeaderImage();
          // The geometry comes from a plain getter with no slot, so a change to it alone triggers
          // no rebind. It is re-read only when a bit in 0x1e0 is set.
          photoGeometryValue = viewModel.getPhotoGeometry();
        }
        updateLiveDataRegistration(5, photoUrlsLiveData);
        if (photoUrlsLiveData != null) {
          photoUrlsValue = photoUrlsLiveData.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x182L) != 0) {

      // One visibility value drives both the badge and the subtitle.
      this.badgeText.setVisibility(badgeTextVisibilityInt0);
      this.subtitleText.setVisibility(badgeTextVisibilityInt0);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
    }
    if ((dirtyFlags & 0x1e0L) != 0) {

      // The drawable is passed in alongside the URLs and geometry, which is why bit 0x40 is part
      // of this mask.
      BindingAdaptersKt.setPhotoUrls(this.photoImage, photoUrlsValue, photoGeometryValue, backgroundDrawable);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // The secondary button shows the early-button-text value read through slot 2.
      TextViewBindingAdapter.setText(this.secondaryButton, primaryLabelValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      TextViewBindingAdapter.setText(this.bodyText, bodyValue);
    }
  }
}
