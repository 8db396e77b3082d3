/*
 * Binds a registration screen to a MultipleDietaryConcernViewModel. The screen has three option
 * layouts with an icon and a label each, a next button, and an included toolbar binding whose
 * progress and button this class drives. Each observed LiveData, and the toolbar, owns a numbered
 * slot, and onFieldChange sends a change in slot n to a handler that sets bit n. executeBindings
 * re-reads only the values whose masks meet the dirty bits, re-registers their observers and
 * pushes the results into the views, then runs the toolbar's own pass. Toolbar clicks come back
 * through _internalCallbackOnClick to the current view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernViewModel;

/**
 * Dirty bits: 0–14 are the observed slots (6 is the toolbar, the rest LiveData), 32768 is the view
 * model and 65536 is full invalidation.
 */
public class FragmentDietaryConcernForDietBindingImpl extends MultipleDietaryConcernBinding implements ClickListener.Listener {

    /**
     * Sized for the 20 views mapped below. The toolbar layout is included inside view 1 (the app
     * bar), and its binding lands at index 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    private static final SparseIntArray sViewsWithIds;

    /**
     * Outside the constructor, every read and write of this field happens under this object's
     * lock.
     */
    private long mDirtyFlags;

    /**
     * A single listener with source id 1 that reports to this object. The full-invalidation step
     * hands it to the toolbar's button.
     */
    private final View.OnClickListener clickListener;

    /**
     * These icon views only ever receive a background drawable, and the label views below only a
     * text color, each from its own LiveData slot.
     */
    private final ImageView leftIcon;

    private final TextView leftLabel;

    private final ImageView centerIcon;

    private final TextView centerLabel;

    private final ImageView rightIcon;

    private final TextView rightLabel;


    static {
        sIncludes.setIncludes(1, new String[]{"view_registration_toolbar"}, new int[]{12}, new int[]{LayoutIds.view_registration_toolbar});
        // Any view with an id listed here is returned by mapBindings at the given index, whether
        // or not it has an expression.
        sViewsWithIds = new SparseIntArray();
        // Views that carry ids but no binding expressions sit at indexes 13–19, so mapBindings
        // returns them too.
        sViewsWithIds.put(ViewIds.contentLayout, 13);
        sViewsWithIds.put(ViewIds.titleText, 14);
        sViewsWithIds.put(ViewIds.descriptionText, 15);
        sViewsWithIds.put(ViewIds.noteText, 16);
        sViewsWithIds.put(ViewIds.captionText, 17);
        sViewsWithIds.put(ViewIds.bottomLayout, 18);
        sViewsWithIds.put(ViewIds.divider, 19);
    }

    public FragmentDietaryConcernForDietBindingImpl(DataBindingComponent component, View root) {
        // The count 20 must be one more than the highest index in use (19) so that every entry
        // fits into objs.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentDietaryConcernForDietBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        // The superclass parameter order fixes which objs index feeds each field. 15 slots cover
        // local field ids 0–14.
        super(component, root, 15, (AppBarLayout) objs[1], (TextView) objs[17], (ConstraintLayout) objs[13], (CoordinatorLayout) objs[0], (LinearLayout) objs[8], (LinearLayout) objs[2], (TextView) objs[15], (LinearLayout) objs[5], (AppCompatButton) objs[11], (TextView) objs[16], (View) objs[19], (LinearLayout) objs[18], (TextView) objs[14], (ToolbarBinding) objs[12]);
        // All bits set. invalidateAll below replaces this with 65536.
        mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views once they are held in fields.
        appBar.setTag(null);
        coordinatorRoot.setTag(null);
        firstOptionLayout.setTag(null);
        secondOptionLayout.setTag(null);
        leftIcon = (ImageView) objs[10];
        leftIcon.setTag(null);
        leftLabel = (TextView) objs[3];
        leftLabel.setTag(null);
        centerIcon = (ImageView) objs[4];
        centerIcon.setTag(null);
        centerLabel = (TextView) objs[6];
        centerLabel.setTag(null);
        rightIcon = (ImageView) objs[7];
        rightIcon.setTag(null);
        rightLabel = (TextView) objs[9];
        rightLabel.setTag(null);
        thirdOptionLayout.setTag(null);
        nextButton.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        // This is created before invalidateAll so that the first full pass gives the toolbar a
        // listener that is not null.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 6 is the included toolbar binding, not a LiveData. Like every slot handler, it reacts
     * only to whole-object changes (_all).
     */
    private boolean onChangeToolbarLayout(ToolbarBinding object, int localFieldId) {
        // Changes to a single property id are ignored and return false, so they do not trigger a
        // rebind.
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings includes 64, and the outer 131007 is all 17 bits minus
            // 64. A change in the toolbar alone therefore leads to a pass whose only work is the
            // closing executeBindingsOn(toolbar). Returning true makes the library schedule that
            // pass.
            mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Every slot handler sets bit 1 << n for its slot n. Here slot 11 gives 2048, which together
     * with 98304 makes the mask 100352 that is tested for the next button's alpha.
     */
    private boolean onChangeLiveData11(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeLiveData8(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeLiveData14(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeLiveData7(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeLiveData2(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLiveData0(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLiveData3(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLiveData5(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeLiveData9(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeLiveData10(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeLiveData4(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeLiveData13(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeLiveData1(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLiveData12(LiveData object, int localFieldId) {
        if (localFieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number the object was registered under. The cast depends on the
        // slot, so slot 6 must stay the toolbar and the other slots LiveData, or the casts fail.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData0((LiveData) object, fieldId);
            case 1:
                return onChangeLiveData1((LiveData) object, fieldId);
            case 2:
                return onChangeLiveData2((LiveData) object, fieldId);
            case 3:
                return onChangeLiveData3((LiveData) object, fieldId);
            case 4:
                return onChangeLiveData4((LiveData) object, fieldId);
            case 5:
                return onChangeLiveData5((LiveData) object, fieldId);
            case 6:
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            case 7:
                return onChangeLiveData7((LiveData) object, fieldId);
            case 8:
                return onChangeLiveData8((LiveData) object, fieldId);
            case 9:
                return onChangeLiveData9((LiveData) object, fieldId);
            case 10:
                return onChangeLiveData10((LiveData) object, fieldId);
            case 11:
                return onChangeLiveData11((LiveData) object, fieldId);
            case 12:
                return onChangeLiveData12((LiveData) object, fieldId);
            case 13:
                return onChangeLiveData13((LiveData) object, fieldId);
            case 14:
                return onChangeLiveData14((LiveData) object, fieldId);
            default:
                // An unknown slot reports no change, and nothing is rebound.
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        // viewModel is the only variable. Any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            // A value of another type fails the cast. Null is accepted; every LiveData read then
            // yields null and is registered as null.
            setViewModel((MultipleDietaryConcernViewModel) variable);
        } else {
            set = false;
        }
        return set;
    }

    @Override // app.databinding.MultipleDietaryConcernBinding
    public void setViewModel(MultipleDietaryConcernViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 32768 is part of every per-slot mask, so a new view model re-reads and re-registers
            // every LiveData slot.
            mDirtyFlags |= 32768L;
        }
        // notifyPropertyChanged informs listeners of this binding's viewModel property, and
        // requestRebind schedules the pass that reads the new model.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override // callback.ClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MultipleDietaryConcernViewModel viewModel = this.viewModel;
        // With no view model set, a click does nothing. sourceId is not checked because the
        // constructor creates only one callback, with id 1.
        boolean ready = viewModel != null ? true : false;
        if (ready) {
            viewModel.onToolbarButtonClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultipleDietaryConcernViewModel viewModel = this.viewModel;
        // Only nextButtonAlpha starts with a value. Every other local is assigned on each branch
        // below, as Java's definite-assignment rule requires.
        float nextButtonAlpha = 0.0f;
        int rightLabelTextColor;
        Integer secondOptionTint;
        Integer thirdOptionTint;
        Drawable centerIconBackground;
        float firstOptionElevation;
        Integer firstOptionTint;
        float secondOptionElevation;
        int centerLabelTextColor;
        Drawable rightIconBackground;
        Drawable leftIconBackground;
        int leftLabelTextColor;
        int progress;
        float thirdOptionElevation;
        // The view model is read once into a local, and every getter below uses that copy, so all
        // the values in one pass come from the same model.
        if ((131007 & dirtyFlags) != 0) {
            // Each inner mask is 98304 (view model 32768 + full invalidation 65536) plus that
            // slot's bit. For example, 98305 = 98304 + 1 for progress in slot 0.
            if ((dirtyFlags & 98305) != 0) {
                LiveData data = viewModel != null ? viewModel.getProgress() : null;
                // Moves the slot 0 observer to the current view model's LiveData. A null view
                // model gives null here.
                updateLiveDataRegistration(0, data);
                // A null LiveData or a null value unboxes to 0.
                progress = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                // This default is used when slot 0 is clean. The matching setter further down is
                // skipped by the same mask, so this 0 is never applied to a view.
                progress = 0;
            }
            if ((dirtyFlags & 98306) != 0) {
                LiveData data = viewModel != null ? viewModel.getThirdOptionElevation() : null;
                updateLiveDataRegistration(1, data);
                thirdOptionElevation = ViewDataBinding.safeUnbox(data != null ? (Float) data.getValue() : null);
            } else {
                thirdOptionElevation = 0.0f;
            }
            if ((dirtyFlags & 98308) != 0) {
                LiveData data = viewModel != null ? viewModel.getRightLabelTextColor() : null;
                updateLiveDataRegistration(2, data);
                rightLabelTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                rightLabelTextColor = 0;
            }
            if ((dirtyFlags & 98312) != 0) {
                LiveData data = viewModel != null ? viewModel.getSecondOptionTint() : null;
                updateLiveDataRegistration(3, data);
                // Tints and drawables stay null when missing instead of being unboxed.
                if (data != null) {
                    // The cast expects the LiveData to hold an Integer color. A null value stays
                    // null here and becomes 0 only when the tint is applied.
                    secondOptionTint = (Integer) data.getValue();
                } else {
                    secondOptionTint = null;
                }
            } else {
                secondOptionTint = null;
            }
            if ((dirtyFlags & 98320) != 0) {
                LiveData data = viewModel != null ? viewModel.getThirdOptionTint() : null;
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    thirdOptionTint = (Integer) data.getValue();
                } else {
                    thirdOptionTint = null;
                }
            } else {
                thirdOptionTint = null;
            }
            if ((dirtyFlags & 98336) != 0) {
                LiveData data = viewModel != null ? viewModel.getCenterIconBackground() : null;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    centerIconBackground = (Drawable) data.getValue();
                } else {
                    centerIconBackground = null;
                }
            } else {
                centerIconBackground = null;
            }
            // Bit 64 belongs to the toolbar, so the sequence jumps from slot 5 to slot 7: 98432 =
            // 98304 + 128.
            if ((dirtyFlags & 98432) != 0) {
                LiveData data = viewModel != null ? viewModel.getFirstOptionElevation() : null;
                updateLiveDataRegistration(7, data);
                firstOptionElevation = ViewDataBinding.safeUnbox(data != null ? (Float) data.getValue() : null);
            } else {
                firstOptionElevation = 0.0f;
            }
            if ((dirtyFlags & 98560) != 0) {
                LiveData data = viewModel != null ? viewModel.getFirstOptionTint() : null;
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    firstOptionTint = (Integer) data.getValue();
                } else {
                    firstOptionTint = null;
                }
            } else {
                firstOptionTint = null;
            }
            if ((dirtyFlags & 98816) != 0) {
                LiveData data = viewModel != null ? viewModel.getSecondOptionElevation() : null;
                updateLiveDataRegistration(9, data);
                secondOptionElevation = ViewDataBinding.safeUnbox(data != null ? (Float) data.getValue() : null);
            } else {
                secondOptionElevation = 0.0f;
            }
            if ((dirtyFlags & 99328) != 0) {
                LiveData data = viewModel != null ? viewModel.getLeftLabelTextColor() : null;
                updateLiveDataRegistration(10, data);
                leftLabelTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                leftLabelTextColor = 0;
            }
            // 100352 = 98304 + 2048, for slot 11. When that bit is clear, the alpha setter below
            // is skipped.
            if ((dirtyFlags & 100352) != 0) {
                LiveData data = viewModel != null ? viewModel.getNextButtonAlpha() : null;
                updateLiveDataRegistration(11, data);
                // No else branch is needed, because nextButtonAlpha already starts at 0.0f.
                nextButtonAlpha = ViewDataBinding.safeUnbox(data != null ? (Float) data.getValue() : null);
            }
            if ((dirtyFlags & 102400) != 0) {
                LiveData data = viewModel != null ? viewModel.getCenterLabelTextColor() : null;
                updateLiveDataRegistration(12, data);
                centerLabelTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                centerLabelTextColor = 0;
            }
            if ((dirtyFlags & 106496) != 0) {
                LiveData data = viewModel != null ? viewModel.getRightIconBackground() : null;
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    rightIconBackground = (Drawable) data.getValue();
                } else {
                    rightIconBackground = null;
                }
            } else {
                rightIconBackground = null;
            }
            // 114688 = 98304 + 16384, for slot 14, the last slot.
            if ((dirtyFlags & 114688) != 0) {
                LiveData data = viewModel != null ? viewModel.getLeftIconBackground() : null;
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    leftIconBackground = (Drawable) data.getValue();
                } else {
                    leftIconBackground = null;
                }
            } else {
                leftIconBackground = null;
            }
        } else {
            // This branch runs only when no LiveData bit, no view model bit and no
            // full-invalidation bit is set. Every setter below is then skipped, and only the
            // closing toolbar pass does any work.
            nextButtonAlpha = 0.0f;
            firstOptionElevation = 0.0f;
            secondOptionElevation = 0.0f;
            thirdOptionElevation = 0.0f;
            leftIconBackground = null;
            rightIconBackground = null;
            centerLabelTextColor = 0;
            thirdOptionTint = null;
            centerIconBackground = null;
            leftLabelTextColor = 0;
            rightLabelTextColor = 0;
            secondOptionTint = null;
            firstOptionTint = null;
            progress = 0;
        }
        // 65536 is only set by invalidateAll, so this one-time setup runs once per full
        // invalidation. Setting the progress maximum to 20 happens only here, while the progress
        // value comes from slot 0.
        if ((dirtyFlags & 65536) != 0) {
            // Only the third Boolean flag is true. This runs once per full invalidation, not on
            // each value change.
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(coordinatorRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            toolbar.setProgressMax(20);
            // The button gets the shared listener, so each tap calls onToolbarButtonClick on
            // whichever view model is set at the moment of the tap.
            toolbar.setOnButtonClick(clickListener);
        }
        // setBackgroundTintList and setElevation need API 21. The alpha setter below is guarded at
        // API 11.
        if ((dirtyFlags & 98560) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // A null tint unboxes to 0 before it is converted, so a missing value becomes a color
            // state list of color value 0.
            firstOptionLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(firstOptionTint)));
        }
        if ((dirtyFlags & 98432) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            firstOptionLayout.setElevation(firstOptionElevation);
        }
        if ((dirtyFlags & 98312) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            secondOptionLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(secondOptionTint)));
        }
        if ((dirtyFlags & 98816) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            secondOptionLayout.setElevation(secondOptionElevation);
        }
        if ((dirtyFlags & 114688) != 0) {
            // A null drawable is passed on, which clears the icon's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(leftIcon, leftIconBackground);
        }
        if ((99328 & dirtyFlags) != 0) {
            // A missing color unboxes to 0, and the label is given the color value 0.
            leftLabel.setTextColor(leftLabelTextColor);
        }
        if ((dirtyFlags & 98336) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(centerIcon, centerIconBackground);
        }
        if ((102400 & dirtyFlags) != 0) {
            centerLabel.setTextColor(centerLabelTextColor);
        }
        if ((106496 & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(rightIcon, rightIconBackground);
        }
        if ((dirtyFlags & 98308) != 0) {
            rightLabel.setTextColor(rightLabelTextColor);
        }
        if ((dirtyFlags & 98320) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            thirdOptionLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(thirdOptionTint)));
        }
        if ((dirtyFlags & 98306) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            thirdOptionLayout.setElevation(thirdOptionElevation);
        }
        if ((100352 & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            nextButton.setAlpha(nextButtonAlpha);
        }
        if ((dirtyFlags & 98305) != 0) {
            // The progress is handed to the toolbar binding before its pending bindings run below.
            toolbar.setProgress(progress);
        }
        // Runs the toolbar's pending bindings in this same pass, after the setters above have
        // updated it.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending when either this binding or the included toolbar has work
            // left.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every pending bit with 65536. The toolbar is invalidated as well, so
            // both rebind fully.
            mDirtyFlags = 65536L;
        }
        toolbar.invalidateAll();
        // requestRebind comes last, after both this binding's flags and the toolbar's have been
        // reset, so the scheduled pass sees the full invalidation.
        requestRebind();
    }
}
