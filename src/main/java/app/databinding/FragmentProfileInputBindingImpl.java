/*
 * Connects a profile-input screen's views to a ProfileInputViewModel. Its LiveData and StateFlow
 * values become colors, drawables, text, visibility and alpha. Two edit fields write their text
 * back into the view model, and taps call view-model methods. Observer callbacks reach
 * onFieldChange, which routes to an onChangeN method that sets bit n in mDirtyFlags and schedules
 * a rebind. executeBindings then snapshots and clears those bits, re-reads only the flagged
 * sources and applies them. setViewModel sets bit 21 and invalidateAll sets bit 22, and either one
 * forces every source to reload. The included toolbar binding is kept in step through
 * setLifecycleOwner, invalidateAll and executeBindingsOn.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import registration.storage.RegistrationPrefs.ActivityLevel;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Implements ClickListener.Listener so that the six click listeners built in the constructor all
 * call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentProfileInputBindingImpl extends ProfileInputBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 32 slots, indices 0 to 31; mapBindings fills it and the private
        // constructor casts each slot to its view type.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The toolbar layout is included inside the view at index 28, which the constructor casts
        // to AppBarLayout, and its binding is stored at index 29, which is cast to ToolbarBinding
        // and kept as toolbarInclude.
        sIncludes.setIncludes(28, new String[]{"view_registration_toolbar"}, new int[]{29}, new int[]{R.layout.view_registration_toolbar});
        // Views that have an id but no bound expression are found by id and given slots 30 and 31,
        // cast to LinearLayout and SyrerenIcon in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_layout, 30);
        sViewsWithIds.put(R.id.header_icon, 31);
    }

    // Two-way binding: pushes the edited text back into viewModel.getHeightInput()
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires after each change to editHeight's text, through the watcher attached in the
            // setup pass, and copies the current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editHeight);
            // localize variables for thread safety
            ProfileInputViewModel viewModel = mViewModel;
            // With no view model set, or a null LiveData, the edit stays only in the view and
            // nothing is stored.
            if (viewModel != null) {
                MutableLiveData<String> viewModelNameText = viewModel.getHeightInput();
                if (viewModelNameText != null) {
                    // Storing the value here notifies the observer registered under local id 19,
                    // so onChange19 sets 0x80000 and the next pass writes the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, which stops the round trip from looping.
                    viewModelNameText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way binding: pushes the edited text back into viewModel.getWeightInput()
    private InverseBindingListener mboundView8androidTextAttrChanged1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the height listener for editWeight, storing into getWeightInput, whose
            // observer is registered under local id 5 (bit 0x20).
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editWeight);
            // localize variables for thread safety
            ProfileInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmailText = viewModel.getWeightInput();
                if (viewModelEmailText != null) {
                    viewModelEmailText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0 to 20 stand for the observable sources by local id (bit n = 1 << n), bit 21
     * (0x200000) means the view model was replaced, and bit 22 (0x400000) means a full invalidate.
     * It starts at all ones, but the constructor's invalidateAll overwrites it with bit 22 alone.
     * Reads and writes are done under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final Space mboundView1;
    /**
     * Shares detailsVisibility with mboundView9, so both hide together when getGroupsSelectedLive
     * is true.
     */
    @NonNull
    private final View mboundView11;
    /**
     * mboundView12, mboundView17 and mboundView22 are the tappable activity containers: taps
     * select SIT, WALK and RUN, and their backgrounds come from getSitCardDrawable,
     * getWalkCardDrawable and getRunCardDrawable.
     */
    @NonNull
    private final ConstraintLayout mboundView12;
    @NonNull
    private final ConstraintLayout mboundView17;
    /**
     * mboundView1 and mboundView2 take spacerVisibility, which is always the opposite of the
     * summaryVisibility given to mboundView3 and mboundView6.
     */
    @NonNull
    private final Space mboundView2;
    @NonNull
    private final ConstraintLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * mboundView4 and mboundView5 are the two gender choices: a tap on mboundView4 calls
     * onGenderSelected(false) and a tap on mboundView5 calls onGenderSelected(true), and each has
     * its own background and text-color source.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback33;
    /**
     * Each mCallback3N is built with source id N, for example mCallback33 with id 3, so the view
     * it is attached to determines which case of _internalCallbackOnClick runs.
     */
    @NonNull
    private final View.OnClickListener mCallback32;
    @NonNull
    private final View.OnClickListener mCallback31;
    @NonNull
    private final View.OnClickListener mCallback35;
    @NonNull
    private final View.OnClickListener mCallback36;
    @NonNull
    private final View.OnClickListener mCallback34;

    public FragmentProfileInputBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the inflated tree using sIncludes and sViewsWithIds to fill the
        // 32-slot array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * The toolbar bit 0x40000 is left out of the view-model mask in executeBindings, so it reloads
     * no source here; it only keeps hasPendingBindings true until a pass runs
     * executeBindingsOn(toolbarInclude).
     */
    private boolean onChange18(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Tracks the StateFlow from getBirthdayInputFlow, registered under id 13; bit 0x2000 makes the
     * next pass reload it and set the title text.
     */
    private boolean onChange13(StateFlow ViewModelValueState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each onChangeN turns local id n into bit 1 << n, so id 3 sets 0x8. Only BR._all counts,
     * which is the field id LiveData changes arrive with; any other field id returns false and
     * sets no bit.
     */
    private boolean onChange3(LiveData ViewModelYesBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange16(LiveData ViewModelYesTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 19 is the getHeightInput LiveData, which changes both from the view model and from the
     * editHeight inverse listener.
     */
    private boolean onChange19(MutableLiveData ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is getSubmitBlocked; bit 0x80 reloads it and updates the submit button's alpha.
     */
    private boolean onChange7(LiveData ViewModelIsDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange0(LiveData ViewModelToolbarIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is getGroupsSelectedLive; its bit drives the visibility of mboundView9 and
     * mboundView11.
     */
    private boolean onChange6(LiveData ViewModelIsDetailsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 15 is isSoundEnabled; its bit drives both the summary views and the spacers, which always
     * move in opposite directions.
     */
    private boolean onChange15(LiveData ViewModelIsSummaryHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange10(LiveData ViewModelNoBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange14(LiveData ViewModelNoTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange20(LiveData ViewModelRunBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange12(LiveData ViewModelAvatarIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange8(LiveData ViewModelNameTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange4(LiveData ViewModelSitBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange17(LiveData ViewModelEditIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange2(LiveData ViewModelHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange1(LiveData ViewModelWalkBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange11(LiveData ViewModelCloseIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange9(LiveData ViewModelPhoneTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChange5(MutableLiveData ViewModelEmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those passed to updateLiveDataRegistration and
        // updateStateFlowRegistration in executeBindings, and each cast matches the type
        // registered under that id. A true result is what tells the base class to schedule a
        // rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChange0((LiveData) object, fieldId);
            case 1:
                return onChange1((LiveData) object, fieldId);
            case 2:
                return onChange2((LiveData) object, fieldId);
            case 3:
                return onChange3((LiveData) object, fieldId);
            case 4:
                return onChange4((LiveData) object, fieldId);
            case 5:
                return onChange5((MutableLiveData) object, fieldId);
            case 6:
                return onChange6((LiveData) object, fieldId);
            case 7:
                return onChange7((LiveData) object, fieldId);
            case 8:
                return onChange8((LiveData) object, fieldId);
            case 9:
                return onChange9((LiveData) object, fieldId);
            case 10:
                return onChange10((LiveData) object, fieldId);
            case 11:
                return onChange11((LiveData) object, fieldId);
            case 12:
                return onChange12((LiveData) object, fieldId);
            case 13:
                return onChange13((StateFlow) object, fieldId);
            case 14:
                return onChange14((LiveData) object, fieldId);
            case 15:
                return onChange15((LiveData) object, fieldId);
            case 16:
                return onChange16((LiveData) object, fieldId);
            case 17:
                return onChange17((LiveData) object, fieldId);
            case 18:
                return onChange18((ToolbarBinding) object, fieldId);
            case 19:
                return onChange19((MutableLiveData) object, fieldId);
            case 20:
                return onChange20((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar's own observers are bound to the same
        // lifecycle as this binding's.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A non-ProfileInputViewModel value fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInputViewModel ViewModel) {
        // The field is written outside the lock, which is why readers copy it into a local once
        // before using it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200000 appears in every source mask in executeBindings, so a new view model
            // makes each block fetch its LiveData again and move the observer registration to it.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids map to views as follows: 1 mboundView4, 2 mboundView5, 3 mboundView12, 4
        // mboundView17, 5 mboundView22, 6 toolbar navigation. Clicks are ignored while no view
        // model is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProfileInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGenderSelected(false);
                }
                break;
            }
            case 2: {
                ProfileInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onGenderSelected(true);
                }
                break;
            }
            case 3: {
                ProfileInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActivityStatusSelected(ActivityLevel.SIT);
                }
                break;
            }
            case 4: {
                ProfileInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActivityStatusSelected(ActivityLevel.WALK);
                }
                break;
            }
            case 5: {
                ProfileInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActivityStatusSelected(ActivityLevel.RUN);
                }
                break;
            }
            case 6: {
                ProfileInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSoundToggled();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives
            // mid-pass sets fresh bits and gets its own rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileInputViewModel viewModel = mViewModel;
        // Starts with a default because only the submit-blocked block assigns it, and the compiler
        // needs a value on every path.
        float disabledAlpha = 0.0F;
        Drawable noBackground;
        int toolbarIconRes;
        Drawable walkBackground;
        int phoneTextColor;
        int yesTextColor;
        Drawable avatarIcon;
        int noTextColor;
        Drawable editIcon;
        int headerTextColor;
        int nameTextColor;
        int detailsVisibility;
        Drawable sitBackground;
        String emailText;
        int spacerVisibility;
        Drawable closeIcon;
        int summaryVisibility;
        String nameText;
        String valueState;
        Drawable yesBackground;
        Drawable runBackground;
        // every viewModel-dependent bit except the included toolbar (bit 18)
        if ((0x7bffffL & dirtyFlags) != 0L) {
            // Each block tests 0x600000 together with its own bit, so it runs on a full
            // invalidate, on a view-model swap, or when its own source changes. If only
            // getWalkColor changes, onChange9 sets 0x200, and of the source blocks only the
            // 0x600200 one runs, recoloring the walk views.
            if ((dirtyFlags & 0x600001L) != 0L) {
                LiveData<Integer> viewModelToolbarIconRes = null;
                if (viewModel != null) {
                    viewModelToolbarIconRes = viewModel.getSoundIconRes();
                }
                // Moves the observer for id 0 onto the current LiveData; passing null drops the
                // old registration, so a cleared view model stops feeding this binding.
                updateLiveDataRegistration(0, viewModelToolbarIconRes);
                // safeUnbox turns a null value into 0, so an unset LiveData yields resource id 0.
                toolbarIconRes = ViewDataBinding.safeUnbox(viewModelToolbarIconRes != null ? viewModelToolbarIconRes.getValue() : null);
            } else {
                toolbarIconRes = 0;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                LiveData<Integer> viewModelWalkBackgroundRes = null;
                if (viewModel != null) {
                    viewModelWalkBackgroundRes = viewModel.getWalkCardDrawable();
                }
                updateLiveDataRegistration(1, viewModelWalkBackgroundRes);
                int resId = ViewDataBinding.safeUnbox(viewModelWalkBackgroundRes != null ? viewModelWalkBackgroundRes.getValue() : null);
                // Resolves the resource id against the root view's Context on each pass where this
                // bit is dirty, so a new id loads a new drawable.
                walkBackground = getRoot().getContext().getDrawable(resId);
            } else {
                walkBackground = null;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                LiveData<Integer> viewModelHeaderTextColor = null;
                if (viewModel != null) {
                    viewModelHeaderTextColor = viewModel.getSitColor();
                }
                updateLiveDataRegistration(2, viewModelHeaderTextColor);
                int resId = ViewDataBinding.safeUnbox(viewModelHeaderTextColor != null ? viewModelHeaderTextColor.getValue() : null);
                // Color ids are resolved to ARGB ints with Context.getColor before they reach
                // setTextColor.
                headerTextColor = getRoot().getContext().getColor(resId);
            } else {
                headerTextColor = 0;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                LiveData<Integer> viewModelYesBackgroundRes = null;
                if (viewModel != null) {
                    viewModelYesBackgroundRes = viewModel.getFemaleDrawable();
                }
                updateLiveDataRegistration(3, viewModelYesBackgroundRes);
                int resId = ViewDataBinding.safeUnbox(viewModelYesBackgroundRes != null ? viewModelYesBackgroundRes.getValue() : null);
                yesBackground = getRoot().getContext().getDrawable(resId);
            } else {
                yesBackground = null;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                LiveData<Integer> viewModelSitBackgroundRes = null;
                if (viewModel != null) {
                    viewModelSitBackgroundRes = viewModel.getSitCardDrawable();
                }
                updateLiveDataRegistration(4, viewModelSitBackgroundRes);
                int resId = ViewDataBinding.safeUnbox(viewModelSitBackgroundRes != null ? viewModelSitBackgroundRes.getValue() : null);
                sitBackground = getRoot().getContext().getDrawable(resId);
            } else {
                sitBackground = null;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                LiveData<String> viewModelEmailText = null;
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getWeightInput();
                }
                updateLiveDataRegistration(5, viewModelEmailText);
                if (viewModelEmailText != null) {
                    emailText = viewModelEmailText.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            long detailsDirty = dirtyFlags & 0x600040L;
            if (detailsDirty != 0L) {
                LiveData<Boolean> viewModelIsDetailsVisible = null;
                if (viewModel != null) {
                    viewModelIsDetailsVisible = viewModel.getGroupsSelectedLive();
                }
                updateLiveDataRegistration(6, viewModelIsDetailsVisible);
                boolean detailsVisible = ViewDataBinding.safeUnbox(viewModelIsDetailsVisible != null ? viewModelIsDetailsVisible.getValue() : null);
                if (detailsDirty != 0L) {
                    dirtyFlags |= detailsVisible ? 0x1000000L : 0x800000L;
                }
                // A true value from getGroupsSelectedLive hides the details views with GONE, and
                // false shows them with VISIBLE.
                if (detailsVisible) {
                    detailsVisibility = View.GONE;
                } else {
                    detailsVisibility = View.VISIBLE;
                }
            } else {
                // The placeholder 0 is never applied, because the visibility step below uses the
                // same 0x600040 guard as this block.
                detailsVisibility = 0;
            }
            long disabledDirty = dirtyFlags & 0x600080L;
            if (disabledDirty != 0L) {
                LiveData<Boolean> viewModelIsDisabled = null;
                if (viewModel != null) {
                    viewModelIsDisabled = viewModel.getSubmitBlocked();
                }
                updateLiveDataRegistration(7, viewModelIsDisabled);
                boolean disabled = ViewDataBinding.safeUnbox(viewModelIsDisabled != null ? viewModelIsDisabled.getValue() : null);
                if (disabledDirty != 0L) {
                    dirtyFlags |= disabled ? 0x40000000L : 0x20000000L;
                }
                // A blocked submit draws the button at half opacity (0.5), otherwise at full
                // (1.0); the button's enabled state is not changed here.
                disabledAlpha = disabled ? 0.5F : 1.0F;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                LiveData<Integer> viewModelNameTextColor = null;
                if (viewModel != null) {
                    viewModelNameTextColor = viewModel.getRunColor();
                }
                updateLiveDataRegistration(8, viewModelNameTextColor);
                int resId = ViewDataBinding.safeUnbox(viewModelNameTextColor != null ? viewModelNameTextColor.getValue() : null);
                nameTextColor = getRoot().getContext().getColor(resId);
            } else {
                nameTextColor = 0;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                LiveData<Integer> viewModelPhoneTextColor = null;
                if (viewModel != null) {
                    viewModelPhoneTextColor = viewModel.getWalkColor();
                }
                updateLiveDataRegistration(9, viewModelPhoneTextColor);
                int resId = ViewDataBinding.safeUnbox(viewModelPhoneTextColor != null ? viewModelPhoneTextColor.getValue() : null);
                phoneTextColor = getRoot().getContext().getColor(resId);
            } else {
                phoneTextColor = 0;
            }
            if ((dirtyFlags & 0x600400L) != 0L) {
                LiveData<Integer> viewModelNoBackgroundRes = null;
                if (viewModel != null) {
                    viewModelNoBackgroundRes = viewModel.getGenderDrawable();
                }
                updateLiveDataRegistration(10, viewModelNoBackgroundRes);
                int resId = ViewDataBinding.safeUnbox(viewModelNoBackgroundRes != null ? viewModelNoBackgroundRes.getValue() : null);
                noBackground = getRoot().getContext().getDrawable(resId);
            } else {
                noBackground = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                LiveData<Integer> viewModelCloseIconRes = null;
                if (viewModel != null) {
                    viewModelCloseIconRes = viewModel.getWalkDrawable();
                }
                updateLiveDataRegistration(11, viewModelCloseIconRes);
                int resId = ViewDataBinding.safeUnbox(viewModelCloseIconRes != null ? viewModelCloseIconRes.getValue() : null);
                closeIcon = getRoot().getContext().getDrawable(resId);
            } else {
                closeIcon = null;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                LiveData<Integer> viewModelAvatarIconRes = null;
                if (viewModel != null) {
                    viewModelAvatarIconRes = viewModel.getRunDrawable();
                }
                updateLiveDataRegistration(12, viewModelAvatarIconRes);
                int resId = ViewDataBinding.safeUnbox(viewModelAvatarIconRes != null ? viewModelAvatarIconRes.getValue() : null);
                avatarIcon = getRoot().getContext().getDrawable(resId);
            } else {
                avatarIcon = null;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                StateFlow<String> viewModelValueState = null;
                if (viewModel != null) {
                    viewModelValueState = viewModel.getBirthdayInputFlow();
                }
                // StateFlow needs ViewDataBindingKtx to register a collector tied to the lifecycle
                // owner; updates then arrive as local id 13 through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelValueState);
                if (viewModelValueState != null) {
                    valueState = viewModelValueState.getValue();
                } else {
                    valueState = null;
                }
            } else {
                valueState = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                LiveData<Integer> viewModelNoTextColor = null;
                if (viewModel != null) {
                    viewModelNoTextColor = viewModel.getGenderColor();
                }
                updateLiveDataRegistration(14, viewModelNoTextColor);
                int resId = ViewDataBinding.safeUnbox(viewModelNoTextColor != null ? viewModelNoTextColor.getValue() : null);
                noTextColor = getRoot().getContext().getColor(resId);
            } else {
                noTextColor = 0;
            }
            long summaryDirty = dirtyFlags & 0x608000L;
            if (summaryDirty != 0L) {
                LiveData<Boolean> viewModelIsSummaryHidden = null;
                if (viewModel != null) {
                    viewModelIsSummaryHidden = viewModel.isSoundEnabled();
                }
                updateLiveDataRegistration(15, viewModelIsSummaryHidden);
                boolean summaryHidden = ViewDataBinding.safeUnbox(viewModelIsSummaryHidden != null ? viewModelIsSummaryHidden.getValue() : null);
                if (summaryDirty != 0L) {
                    if (summaryHidden) {
                        dirtyFlags |= 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x8000000L;
                    }
                }
                // When isSoundEnabled is true, mboundView3 and mboundView6 become GONE and both
                // spacers VISIBLE; when false, the summary shows and the spacers collapse.
                summaryVisibility = summaryHidden ? View.GONE : View.VISIBLE;
                if (!summaryHidden) {
                    spacerVisibility = View.GONE;
                } else {
                    spacerVisibility = View.VISIBLE;
                }
            } else {
                summaryVisibility = 0;
                spacerVisibility = 0;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                LiveData<Integer> viewModelYesTextColor = null;
                if (viewModel != null) {
                    viewModelYesTextColor = viewModel.getFemaleColor();
                }
                updateLiveDataRegistration(16, viewModelYesTextColor);
                int resId = ViewDataBinding.safeUnbox(viewModelYesTextColor != null ? viewModelYesTextColor.getValue() : null);
                yesTextColor = getRoot().getContext().getColor(resId);
            } else {
                yesTextColor = 0;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                LiveData<Integer> viewModelEditIconRes = null;
                if (viewModel != null) {
                    viewModelEditIconRes = viewModel.getSitDrawable();
                }
                updateLiveDataRegistration(17, viewModelEditIconRes);
                int resId = ViewDataBinding.safeUnbox(viewModelEditIconRes != null ? viewModelEditIconRes.getValue() : null);
                editIcon = getRoot().getContext().getDrawable(resId);
            } else {
                editIcon = null;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                LiveData<String> viewModelNameText = null;
                if (viewModel != null) {
                    viewModelNameText = viewModel.getHeightInput();
                }
                updateLiveDataRegistration(19, viewModelNameText);
                if (viewModelNameText != null) {
                    nameText = viewModelNameText.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                LiveData<Integer> viewModelRunBackgroundRes = null;
                if (viewModel != null) {
                    viewModelRunBackgroundRes = viewModel.getRunCardDrawable();
                }
                updateLiveDataRegistration(20, viewModelRunBackgroundRes);
                int resId = ViewDataBinding.safeUnbox(viewModelRunBackgroundRes != null ? viewModelRunBackgroundRes.getValue() : null);
                runBackground = getRoot().getContext().getDrawable(resId);
            } else {
                runBackground = null;
            }
        } else {
            // This branch runs when only the toolbar bit or no bit is set; no apply step below
            // matches then, so the defaults go unused and only the toolbar pass runs.
            disabledAlpha = 0.0F;
            runBackground = null;
            valueState = null;
            nameText = null;
            walkBackground = null;
            detailsVisibility = 0;
            summaryVisibility = 0;
            spacerVisibility = 0;
            yesBackground = null;
            sitBackground = null;
            emailText = null;
            nameTextColor = 0;
            headerTextColor = 0;
            phoneTextColor = 0;
            closeIcon = null;
            editIcon = null;
            avatarIcon = null;
            noBackground = null;
            yesTextColor = 0;
            noTextColor = 0;
            toolbarIconRes = 0;
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            // The title text comes from the birthday StateFlow, not from a LiveData.
            TextViewBindingAdapter.setText(title, valueState);
        }
        // one-time setup after invalidateAll()
        if ((dirtyFlags & 0x400000L) != 0L) {
            // Only invalidateAll sets 0x400000, so watchers, click listeners and toolbar wiring
            // are attached once; a later setViewModel does not re-attach them, and they still
            // reach the new model because they read mViewModel when they fire.
            InsetterBindingAdapters.applyInsetsFromBooleans(coordinator, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false);
            // The null before, on and after callbacks leave only the inverse listener on each
            // field, so its onChange runs after every text change.
            TextViewBindingAdapter.setTextWatcher(editHeight, null, null, null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(editWeight, null, null, null, mboundView8androidTextAttrChanged1);
            mboundView12.setOnClickListener(mCallback33);
            mboundView17.setOnClickListener(mCallback34);
            mboundView22.setOnClickListener(mCallback35);
            mboundView4.setOnClickListener(mCallback31);
            mboundView5.setOnClickListener(mCallback32);
            toolbarInclude.setTitleRes(50);
            // Toolbar navigation taps reach case 6 and call onSoundToggled; the toolbar icon comes
            // from getSoundIconRes through setIconRes further down.
            toolbarInclude.setNavigationClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            // Applied after the watchers are attached, so on the first pass the inverse listener
            // runs against the view model's own value and stores it back unchanged.
            TextViewBindingAdapter.setText(editHeight, nameText);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            TextViewBindingAdapter.setText(editWeight, emailText);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            // One run color from getRunColor is shared by the run icon, label and description; the
            // sit and walk blocks below follow the same pattern.
            runIcon.setTextColor(nameTextColor);
            runLabel.setTextColor(nameTextColor);
            runDescription.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            sitIcon.setTextColor(headerTextColor);
            sitLabel.setTextColor(headerTextColor);
            sitDescription.setTextColor(headerTextColor);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            walkIcon.setTextColor(phoneTextColor);
            walkLabel.setTextColor(phoneTextColor);
            walkDescription.setTextColor(phoneTextColor);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            mboundView1.setVisibility(spacerVisibility);
            mboundView2.setVisibility(spacerVisibility);
            mboundView3.setVisibility(summaryVisibility);
            mboundView6.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            mboundView11.setVisibility(detailsVisibility);
            mboundView9.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            // Backgrounds go through ViewBindingAdapter.setBackground, and a null drawable clears
            // the background.
            ViewBindingAdapter.setBackground(mboundView12, sitBackground);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView17, walkBackground);
        }
        if ((0x700000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(mboundView22, runBackground);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView4, yesBackground);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            mboundView4.setTextColor(yesTextColor);
        }
        if ((0x600400L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(mboundView5, noBackground);
        }
        if ((0x604000L & dirtyFlags) != 0L) {
            mboundView5.setTextColor(noTextColor);
        }
        // View.setAlpha exists only from API 11, so on older builds the alpha step is skipped.
        if ((dirtyFlags & 0x600080L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            submitButton.setAlpha(disabledAlpha);
        }
        if ((0x601000L & dirtyFlags) != 0L) {
            // The check icons take their backgrounds from getRunDrawable, getSitDrawable and
            // getWalkDrawable respectively.
            ViewBindingAdapter.setBackground(runCheckIcon, avatarIcon);
        }
        if ((0x620000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(sitCheckIcon, editIcon);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            // toolbarIconRes is set on the toolbar binding before executeBindingsOn below, so the
            // same pass applies it.
            toolbarInclude.setIconRes(toolbarIconRes);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            ViewBindingAdapter.setBackground(walkCheckIcon, closeIcon);
        }
        // Runs on every pass, even when no bit of this binding is set, so the toolbar's pending
        // changes are applied together with this binding.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit, including the toolbar bit, or if
        // the toolbar binding reports its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4194304 is 0x400000, the full-invalidate bit, which every apply guard and the setup
            // step test. Overwriting rather than OR-ing loses nothing, because that bit alone
            // already selects every block.
            mDirtyFlags = 4194304L;
        }
        toolbarInclude.invalidateAll();
        // Invalidates the toolbar first so that the rebind requested here also refreshes it
        // through executeBindingsOn.
        requestRebind();
    }

    private FragmentProfileInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable local ids, 0 to 20, that onFieldChange dispatches; the
        // positional casts must match the slot indices mapBindings filled.
        super(bindingComponent, root, 21
                , (AppBarLayout) bindings[28]
                , (TextView) bindings[7]
                , (SyrerenIcon) bindings[31]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[8]
                , (EditText) bindings[10]
                , (SyrerenIcon) bindings[23]
                , (SyrerenIcon) bindings[13]
                , (SyrerenIcon) bindings[18]
                , (AppCompatButton) bindings[27]
                , (LinearLayout) bindings[30]
                , (SyrerenIcon) bindings[26]
                , (SyrerenIcon) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (ToolbarBinding) bindings[29]
                , (SyrerenIcon) bindings[21]
        );
        // Clearing the tags that mapBindings used to locate bound views leaves them free for other
        // uses.
        this.appBar.setTag(null);
        this.title.setTag(null);
        this.coordinator.setTag(null);
        this.editHeight.setTag(null);
        this.editWeight.setTag(null);
        this.runIcon.setTag(null);
        this.sitIcon.setTag(null);
        this.walkIcon.setTag(null);
        this.mboundView1 = (Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        this.runCheckIcon.setTag(null);
        this.sitCheckIcon.setTag(null);
        this.runLabel.setTag(null);
        this.sitLabel.setTag(null);
        this.walkLabel.setTag(null);
        this.runDescription.setTag(null);
        this.sitDescription.setTag(null);
        this.walkDescription.setTag(null);
        // Registers toolbarInclude as a contained binding so the base class treats it as a child
        // of this one.
        setContainedBinding(this.toolbarInclude);
        this.walkCheckIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickListener(this, 3);
        mCallback32 = new ClickListener(this, 2);
        mCallback31 = new ClickListener(this, 1);
        mCallback35 = new ClickListener(this, 5);
        mCallback36 = new ClickListener(this, 6);
        mCallback34 = new ClickListener(this, 4);
        // Called last so the first executeBindings runs with only bit 22 set, which reads every
        // source and performs the one-time listener setup.
        invalidateAll();
    }
}
