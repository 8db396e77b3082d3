/*
 * Drives a reminder screen from a MembershipRemindViewModel and a drawable. The view model's six
 * LiveData properties are observed through slots 0 to 5. A change arrives in onFieldChange, which
 * sets that slot's dirty bit and triggers a rebind; executeBindings then re-reads only the values
 * whose bits are set and pushes them into the text views, images and buttons. Four click listeners
 * carry ids 1 to 4 into _internalCallbackOnClick, which dispatches to the view model. The
 * dirtyFlags word is shared by every setter and callback and is read and written under the
 * object's lock.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.billing.ui.remind.MembershipRemindViewModel;

import callback.ClickListener;
import app.datetime.ViewUtilsKt;
import com.lorderel.android.data.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MembershipRemindBindingImpl extends MembershipRemindBinding implements ClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is located by ID, so all nine entries that the private constructor reads come from
    // mapBindings alone.
    sViewsWithIds = null;
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  /**
   * A private ImageView in slot 1 that shows the drawable. It is separate from the public
   * imageView in slot 4, which shows the view model's photo.
   */
  private final android.widget.ImageView imageView2;

  private final android.view.View.OnClickListener photoClickListener;

  private final android.view.View.OnClickListener dismissClickListener;

  private final android.view.View.OnClickListener laterClickListener;

  private final android.view.View.OnClickListener ctaClickListener;

  /**
   * Bits 0x1 to 0x20 are the six LiveData slots in order: title, subtitle, photo URLs, button
   * text, image visibility and button visibility. Bit 0x40 is the drawable, 0x80 the view model
   * and 0x100 a full invalidation.
   */
  private long dirtyFlags = -1L;

  public MembershipRemindBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number matches the slot passed to updateLiveDataRegistration in executeBindings;
    // returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangePhotoUrls((androidx.lifecycle.LiveData<com.lorderel.android.data.model.PhotoUrls>) object, fieldId);
      case 3 :
        return onChangeButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeImageVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a whole-object change (BR._all) marks the slot dirty; any other fieldId returns false
    // and no rebind follows, and the five handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhotoUrls(androidx.lifecycle.LiveData<com.lorderel.android.data.model.PhotoUrls> ViewModelPhotoUrls, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeImageVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Unknown variable ids return false, so the caller can tell that this layout does not declare
    // the variable; a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.drawable == variableId) {
      setDrawable((Drawable) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MembershipRemindViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDrawable(Drawable drawable) {
    this.drawable = drawable;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.drawable);
    super.requestRebind();
  }

  @Override
  public void setViewModel(MembershipRemindViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x80 is in every view-model mask (0x181 through 0x1a0 and 0x180), so the next pass
      // re-fetches and re-registers all six LiveData objects and re-reads the image scale.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // Ids come from the constructor. Id 1 is the photo button and calls onPurchaseClick, 2 is the
    // later button (onCheckAccountClick), 3 the dismiss button (onInquiryClick) and 4 the CTA
    // button (onCtaClick). Each case reads viewModel at click time and does nothing while it is
    // null.
    switch(callbackArg_0) {
      case 1: {
        MembershipRemindViewModel viewModel1 = viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel1.onPurchaseClick(callbackArg_1);
        }
        break;
      }
      case 2: {
        MembershipRemindViewModel viewModel2 = viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel2) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel2.onCheckAccountClick(callbackArg_1);
        }
        break;
      }
      case 3: {
        MembershipRemindViewModel viewModel3 = viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel3) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel3.onInquiryClick(callbackArg_1);
        }
        break;
      }
      case 4: {
        MembershipRemindViewModel viewModel4 = viewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel4) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel4.onCtaClick(callbackArg_1);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are taken and zeroed under the lock, so a change that arrives during this pass
      // sets a fresh bit and is handled by the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    android.graphics.drawable.Drawable drawable = this.drawable;
    MembershipRemindViewModel viewModel = this.viewModel;
    // Mask 0x140 means the drawable or a full invalidation. The outer mask 0x1bf covers every bit
    // except 0x40, so a drawable change on its own skips all view model reads.
    long drawableDirtyFlags = dirtyFlags & 0x140L;
    // These defaults are what the views receive when the view model or a LiveData is null: null
    // text, null photo URLs and geometry, scale 0 and visibility 0.
    float viewModelImageScale = 0.0f;
    PhotoUrls viewModelPhotoUrlsValue = null;
    int viewModelButtonVisibilityValue = 0;
    java.lang.String viewModelButtonTextValue = null;
    java.lang.String viewModelTitleValue = null;
    KinuPhotoGeometry viewModelPhotoGeometry = null;
    java.lang.String viewModelSubtitleValue = null;
    int viewModelImageVisibilityValue = 0;

    if ((dirtyFlags & 0x1bfL) != 0) {


        if ((dirtyFlags & 0x181L) != 0) {
              LiveData<java.lang.String> viewModelTitle = null;
              if (viewModel != null) {
                    viewModelTitle = viewModel.getStatusMessage();
              }
              // Registering the current LiveData under slot 0 is what routes its later changes to
              // onChangeTitle.
              updateLiveDataRegistration(0, viewModelTitle);

              if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
              }
        }


        if ((dirtyFlags & 0x182L) != 0) {
              LiveData<java.lang.String> viewModelSubtitle = null;
              if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
              }
              updateLiveDataRegistration(1, viewModelSubtitle);

              if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
              }
        }


        if ((dirtyFlags & 0x180L) != 0) {
          if (viewModel != null) {
                // The image scale is a plain value, not LiveData, so it refreshes only on a view
                // model change or a full invalidation (mask 0x180), never on its own.
                viewModelImageScale = viewModel.getImageScale();
          }
        }


        if ((dirtyFlags & 0x184L) != 0) {
              LiveData<PhotoUrls> viewModelPhotoUrls = null;
              if (viewModel != null) {
                    viewModelPhotoUrls = viewModel.getEyecatchUrls();
                    // The geometry is rebuilt together with the URLs, so setPhotoUrls below
                    // receives both from the same pass.
                    viewModelPhotoGeometry = viewModel.buildPhotoGeometry();
              }
              updateLiveDataRegistration(2, viewModelPhotoUrls);

              if (viewModelPhotoUrls != null) {
                    viewModelPhotoUrlsValue = viewModelPhotoUrls.getValue();
              }
        }


        if ((dirtyFlags & 0x188L) != 0) {
              LiveData<java.lang.String> viewModelButtonText = null;
              if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonLabel();
              }
              updateLiveDataRegistration(3, viewModelButtonText);

              if (viewModelButtonText != null) {
                    viewModelButtonTextValue = viewModelButtonText.getValue();
              }
        }


        if ((dirtyFlags & 0x190L) != 0) {
              LiveData<java.lang.Integer> viewModelImageVisibility = null;
              if (viewModel != null) {
                    viewModelImageVisibility = viewModel.getSummerVisibility();
              }
              updateLiveDataRegistration(4, viewModelImageVisibility);

              // safeUnbox turns a missing LiveData or a null value into 0, which is View.VISIBLE.
              // For example, a visibility LiveData that still holds null leaves the image shown.
              viewModelImageVisibilityValue = ViewDataBinding.safeUnbox(viewModelImageVisibility != null ? viewModelImageVisibility.getValue() : null);
        }


        if ((dirtyFlags & 0x1a0L) != 0) {
              LiveData<java.lang.Integer> viewModelButtonVisibility = null;
              if (viewModel != null) {
                    viewModelButtonVisibility = viewModel.getRestrictedVisibility();
              }
              updateLiveDataRegistration(5, viewModelButtonVisibility);

              viewModelButtonVisibilityValue = ViewDataBinding.safeUnbox(viewModelButtonVisibility != null ? viewModelButtonVisibility.getValue() : null);
        }
    }
    // Example: the title LiveData emits, so onChangeTitle sets 0x1. Since 0x1 & 0x1bf is nonzero,
    // only the 0x181 block reads a value, and below only titleView's text is set while every other
    // view is left untouched.
    if ((dirtyFlags & 0x180L) != 0) {
            ViewUtilsKt.setViewHeight(this.imageView, viewModelImageScale);
    }
    if ((dirtyFlags & 0x190L) != 0) {

          this.imageView.setVisibility(viewModelImageVisibilityValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

            BindingAdaptersKt.setPhotoUrls(this.imageView, viewModelPhotoUrlsValue, viewModelPhotoGeometry);
    }
    // The drawable goes to imageView2, not imageView, so it is kept apart from the photo that
    // setPhotoUrls loads.
    if (drawableDirtyFlags != 0) {



          ViewUtilsKt.loadImageWithScaleType(this.imageView2, drawable, "centerCrop");
    }
    if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, viewModelSubtitleValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

          this.laterButton.setVisibility(viewModelButtonVisibilityValue);
    }
    // Listeners are attached only on a full invalidation, which the constructor triggers. They
    // need no refresh because each one reads viewModel when clicked.
    if ((dirtyFlags & 0x100L) != 0) {

          this.laterButton.setOnClickListener(laterClickListener);
          this.dismissButton.setOnClickListener(dismissClickListener);
          this.ctaButton.setOnClickListener(ctaClickListener);
          this.photoButton.setOnClickListener(photoClickListener);
    }
    if ((dirtyFlags & 0x188L) != 0) {

            // photoButton shows the view model's button label, which comes from slot 3 (bit 0x8).
            TextViewBindingAdapter.setText(this.photoButton, viewModelButtonTextValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x100 instead of OR-ing it in is enough, because 0x100 is part of every mask
        // in executeBindings and so the next pass rewrites every view.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

    private MembershipRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the bindings array: 0 is the root, 1 imageView2, 2 message, 3 title, 4
        // image, 5 photo, 6 later, 7 dismiss and 8 the CTA button. The 6 is the number of LiveData
        // slots that onFieldChange handles.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            );
        this.imageView.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[1];
        this.imageView2.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.laterButton.setTag(null);
        this.dismissButton.setTag(null);
        this.ctaButton.setTag(null);
        this.photoButton.setTag(null);
        setRootTag(root);
        // listeners
        dismissClickListener = new ClickListener(this, 3);
        photoClickListener = new ClickListener(this, 1);
        ctaClickListener = new ClickListener(this, 4);
        laterClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

}
