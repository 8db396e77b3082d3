/*
 * Binds the free-trial offer screen's views to a FreeTrialOfferMembershipViewModel and an optional
 * Drawable. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads just the LiveData
 * the bits call for, re-registers its observers on them, and pushes text, visibility and photo
 * values into the views. Bits 0x1 to 0x40 track the seven observed LiveData slots, 0x80 the
 * drawable, 0x100 the view model and 0x200 a full invalidation. The view model bit or a full
 * invalidation therefore refreshes every view.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipViewModel;

import com.lorderel.android.data.BR;
import res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FreeTrialOfferMembershipBindingImpl extends FreeTrialOfferMembershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with only an id are found through this table and land in slots 7 and 8 of the bindings
     * array; all other slots are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.BODY_TEXT, 7);
        sViewsWithIds.put(ViewIds.PRIMARY_BUTTON, 8);
    }

    /**
     * Root view of the layout, taken from slot 0; it is kept here because the base type has no
     * field for it.
     */
    private final ScrollView scrollView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public FreeTrialOfferMembershipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array (slots 0 to 8) from the root hierarchy, using
        // sViewsWithIds for the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FreeTrialOfferMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 of onFieldChange and the
        // slots registered in executeBindings.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Tags on the tag-located views and the root ScrollView are reset to null once mapped; the
        // id-located slots 7 and 8 are left untouched.
        this.badgeText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.photoImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass that fills every bound view, because the view model and drawable
        // are still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is part of every mask executeBindings tests (0x301,
            // 0x302 and so on up to 0x390), so this single bit forces a full refresh and any other
            // pending bits become redundant.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit counts as pending, including the 0x200 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller can see that
        // the value was not taken.
        if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FreeTrialOfferMembershipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FreeTrialOfferMembershipViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind sees the new model. 0x100 is in
        // every per-field mask, so all seven LiveData are re-read and re-registered against it. If
        // the new model is null, the observers are dropped instead.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setDrawable(@Nullable Drawable Drawable) {
        // Only the photo binding uses this value. Bit 0x80 falls only under mask 0x390, so a new
        // drawable reruns setPhotoUrls without touching any text view.
        this.backgroundDrawable = Drawable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangePrice((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeTrialText((LiveData<String>) object, fieldId);
            case 4:
                return onChangePhoto((LiveData<PhotoUrls>) object, fieldId);
            case 5:
                return onChangeFooter((LiveData<String>) object, fieldId);
            case 6:
                return onChangeButtonVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind;
        // any other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        // Same rule for slot 1, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(LiveData<Integer> ViewModelPrice, int fieldId) {
        // Same rule for slot 2, which sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrialText(LiveData<String> ViewModelTrialText, int fieldId) {
        // Same rule for slot 3, which sets bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoto(LiveData<PhotoUrls> ViewModelPhoto, int fieldId) {
        // Same rule for slot 4, which sets bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(LiveData<String> ViewModelFooter, int fieldId) {
        // Same rule for slot 5, which sets bit 0x20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonVisibility(LiveData<Integer> ViewModelButtonVisibility, int fieldId) {
        // Same rule for slot 6, which sets bit 0x40.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and those bits are not wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawable = this.backgroundDrawable;
        FreeTrialOfferMembershipViewModel viewModel = this.viewModel;
        String ViewModelTitleGetValue = null;
        String ViewModelSubtitleGetValue = null;
        LiveData<String> ViewModelSubtitle = null;
        PhotoUrls ViewModelPhotoGetValue = null;
        LiveData<Integer> ViewModelPrice = null;
        LiveData<String> ViewModelTrialText = null;
        LiveData<PhotoUrls> ViewModelPhoto = null;
        LiveData<String> ViewModelFooter = null;
        KinuPhotoGeometry ViewModelPhotoGeometry = null;
        LiveData<String> ViewModelTitle = null;
        int price_or_else = 0;
        LiveData<Integer> ViewModelButtonVisibility = null;
        int ViewModelPriceGetValueJLoadIntegerSIntegerCastToInt = 0;
        int buttonVisibility = 0;
        String ViewModelTrialTextGetValue = null;
        String ViewModelFooterGetValue = null;

        // 0x3ff covers all ten bits, and each inner mask joins one LiveData bit with 0x100 and
        // 0x200. For example, a subtitle update leaves dirtyFlags at 0x2, which passes only the
        // 0x302 check, so only slot 1 is re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                // With no view model the LiveData stays null, and registering null in slot 0 drops
                // the observer on whatever LiveData held that slot before.
                if (viewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = viewModel.getSoundIcon();
                }
                // Re-registering on each pass keeps the observer on the current LiveData instance,
                // so a new view model's LiveData replaces the old one in this slot.
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.subtitle
                    ViewModelSubtitle = viewModel.getFilteredGroupAlpha();
                }
                updateLiveDataRegistration(1, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    // read ViewModel.subtitle.getValue()
                    ViewModelSubtitleGetValue = ViewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.price
                    ViewModelPrice = viewModel.getFilteredGroupItems();
                }
                updateLiveDataRegistration(2, ViewModelPrice);


                // safeUnbox turns a null Integer into 0, so a LiveData with no value yet gives 0.
                if (ViewModelPrice != null) {
                    // read ViewModel.price.getValue()
                    ViewModelPriceGetValueJLoadIntegerSIntegerCastToInt = ViewDataBinding.safeUnbox(ViewModelPrice.getValue());
                }


                // When the LiveData itself is absent, price_or_else keeps its 0 default. 0 is
                // View.VISIBLE, so the two views driven by this value stay shown.
                if (ViewModelPrice != null) {
                    price_or_else = ViewModelPriceGetValueJLoadIntegerSIntegerCastToInt;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.trialText
                    ViewModelTrialText = viewModel.getCurrentItemFlow();
                }
                updateLiveDataRegistration(3, ViewModelTrialText);


                if (ViewModelTrialText != null) {
                    // read ViewModel.trialText.getValue()
                    ViewModelTrialTextGetValue = ViewModelTrialText.getValue();
                }
            }
            // Mask 0x390 also includes the drawable bit 0x80, because setPhotoUrls takes the
            // drawable together with the photo and geometry. The geometry comes from a plain call
            // and is not observed.
            if ((dirtyFlags & 0x390L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.photo
                    ViewModelPhoto = viewModel.getSelectedItemsState();
                    // read ViewModel.photoGeometry
                    ViewModelPhotoGeometry = viewModel.photoGeometry();
                }
                updateLiveDataRegistration(4, ViewModelPhoto);


                if (ViewModelPhoto != null) {
                    // read ViewModel.photo.getValue()
                    ViewModelPhotoGetValue = ViewModelPhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.footer
                    ViewModelFooter = viewModel.getCampaignDeadlineText();
                }
                updateLiveDataRegistration(5, ViewModelFooter);


                if (ViewModelFooter != null) {
                    // read ViewModel.footer.getValue()
                    ViewModelFooterGetValue = ViewModelFooter.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.buttonVisibility
                    ViewModelButtonVisibility = viewModel.getSelectableItemsState();
                }
                updateLiveDataRegistration(6, ViewModelButtonVisibility);


                // A null value unboxes to 0, which keeps titleText visible.
                if (ViewModelButtonVisibility != null) {
                    // read ViewModel.buttonVisibility.getValue()
                    buttonVisibility = ViewDataBinding.safeUnbox(ViewModelButtonVisibility.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // These writes run after all reads. The one slot-2 value sets the visibility of both
            // badgeText and subtitleText.
            this.badgeText.setVisibility(price_or_else);
            this.subtitleText.setVisibility(price_or_else);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // subtitleText takes its text from slot 1 here and its visibility from slot 2 above.
            // Each is written only when its own bit, 0x100 or 0x200 is set.
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // titleText shows the slot-5 text, while its visibility below comes from slot 6.
            TextViewBindingAdapter.setText(this.titleText, ViewModelFooterGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.titleText.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // Receives null photo and geometry when no view model is set; the drawable is passed
            // through as it is.
            BindingAdaptersKt.setPhotoUrls(this.photoImage, ViewModelPhotoGetValue, ViewModelPhotoGeometry, drawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The slot-3 text becomes the label of secondaryButton.
            TextViewBindingAdapter.setText(this.secondaryButton, ViewModelTrialTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The slot-0 text goes to footerText.
            TextViewBindingAdapter.setText(this.footerText, ViewModelTitleGetValue);
        }
    }
}
