/*
 * Binds the free-trial start dialog's views to a FreeTrialStartViewModel and an optional Drawable,
 * using the same dirty-bit scheme as the offer binding. Bits 0x1 to 0x40 track seven LiveData
 * slots, 0x80 the drawable, 0x100 the view model and 0x200 a full invalidation. Setters and
 * LiveData callbacks only set bits and request a rebind. executeBindings clears them under the
 * lock, re-reads and re-registers just the slots that changed, then writes texts, visibilities and
 * the photo into the views.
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

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartViewModel;

import com.lorderel.android.data.BR;
import res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FreeTrialStartBindingImpl extends FreeTrialStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // trialText sits in slot 7 and is found by id rather than by tag, so the constructor does
        // not reset its tag.
        sViewsWithIds.put(ViewIds.TRIAL_TEXT, 7);
    }

    private final ScrollView scrollView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    private long mDirtyFlags = -1;

    public FreeTrialStartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array (slots 0 to 7); slot 0 is the root ScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FreeTrialStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Tags on the tag-located views are reset to null once mapped.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.photoImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.startButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until a view model is set, every slot binds to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is in every mask checked in executeBindings, so assigning it forces a
            // full refresh.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare.
        if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FreeTrialStartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        // Only the photo binding reads this value. Bit 0x80 is covered only by mask 0x390, so a
        // new drawable reruns setPhotoUrls and nothing else.
        this.drawable = Drawable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FreeTrialStartViewModel ViewModel) {
        // Bit 0x100 is in every per-field mask, so a new model, or null, re-reads and re-registers
        // all seven slots.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. The
        // helper methods below are declared in a different order, but each case still sets its own
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangePrice((LiveData<String>) object, fieldId);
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

    private boolean onChangeTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only BR._all marks bit 0x1 and asks for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(LiveData<Integer> ViewModelSubtitle, int fieldId) {
        // Same rule for slot 1, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(LiveData<String> ViewModelPrice, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set while views are being
        // written survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawable = this.drawable;
        FreeTrialStartViewModel viewModel = this.viewModel;
        LiveData<Integer> ViewModelSubtitle = null;
        int priceTextVisibility = 0;
        String ViewModelFooterGetValue = null;
        LiveData<Integer> ViewModelButtonVisibility = null;
        PhotoUrls ViewModelPhotoGetValue = null;
        String ViewModelTrialTextGetValue = null;
        int titleTextVisibility = 0;
        String ViewModelPriceGetValue = null;
        String ViewModelTitleGetValue = null;
        LiveData<String> ViewModelTrialText = null;
        LiveData<String> ViewModelPrice = null;
        LiveData<String> ViewModelTitle = null;
        LiveData<String> ViewModelFooter = null;
        LiveData<PhotoUrls> ViewModelPhoto = null;
        KinuPhotoGeometry ViewModelPhotoGeometry = null;

        // Each inner mask joins one slot bit with 0x100 and 0x200. For example, a change only to
        // getEarlyVisibilityData leaves 0x40, which passes just 0x340, so only titleText's
        // visibility is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                // With no view model the slot-0 LiveData stays null, and registering null drops
                // the previous observer.
                if (viewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = viewModel.getSubtitleData();
                }
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.subtitle
                    ViewModelSubtitle = viewModel.getBannerVisibilityData();
                }
                updateLiveDataRegistration(1, ViewModelSubtitle);


                // Slot 1 is an Integer, and a null value unboxes to 0 (View.VISIBLE).
                if (ViewModelSubtitle != null) {
                    // read ViewModel.subtitle.getValue()
                    priceTextVisibility = ViewDataBinding.safeUnbox(ViewModelSubtitle.getValue());
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.price
                    ViewModelPrice = viewModel.getButtonTextData();
                }
                updateLiveDataRegistration(2, ViewModelPrice);


                if (ViewModelPrice != null) {
                    // read ViewModel.price.getValue()
                    ViewModelPriceGetValue = ViewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.trialText
                    ViewModelTrialText = viewModel.getTitleData();
                }
                updateLiveDataRegistration(3, ViewModelTrialText);


                if (ViewModelTrialText != null) {
                    // read ViewModel.trialText.getValue()
                    ViewModelTrialTextGetValue = ViewModelTrialText.getValue();
                }
            }
            // 0x390 includes the drawable bit, because setPhotoUrls needs the photo, geometry and
            // drawable together. getKinuPhotoGeometry is read directly and not observed.
            if ((dirtyFlags & 0x390L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.photo
                    ViewModelPhoto = viewModel.getHeaderImageData();
                    // read ViewModel.photoGeometry
                    ViewModelPhotoGeometry = viewModel.getKinuPhotoGeometry();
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
                    ViewModelFooter = viewModel.getEndsAtTextData();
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
                    ViewModelButtonVisibility = viewModel.getEarlyVisibilityData();
                }
                updateLiveDataRegistration(6, ViewModelButtonVisibility);


                // A missing LiveData or a null value leaves titleTextVisibility at 0, so titleText
                // stays visible.
                if (ViewModelButtonVisibility != null) {
                    // read ViewModel.buttonVisibility.getValue()
                    titleTextVisibility = ViewDataBinding.safeUnbox(ViewModelButtonVisibility.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // titleText takes its text from slot 5 and, just below, its visibility from slot 6.
            // Each is written only when its own bit, 0x100 or 0x200 is set.
            TextViewBindingAdapter.setText(this.titleText, ViewModelFooterGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // One slot-1 value sets the visibility of both priceText and subtitleText.
            this.priceText.setVisibility(priceTextVisibility);
            this.subtitleText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // subtitleText's text comes from slot 0, separate from the slot-1 visibility above.
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // Receives null photo and geometry when no view model is set; the drawable is passed
            // through as it is.
            BindingAdaptersKt.setPhotoUrls(this.photoImage, ViewModelPhotoGetValue, ViewModelPhotoGeometry, drawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The slot-2 string becomes the label of startButton.
            TextViewBindingAdapter.setText(this.startButton, ViewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The slot-3 string is shown in footerText; the trialText view itself is not bound.
            TextViewBindingAdapter.setText(this.footerText, ViewModelTrialTextGetValue);
        }
    }
}
