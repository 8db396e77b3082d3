/*
 * Binds an ActivitySelectViewModel to the dialog's icons, texts and layouts, and turns layout
 * clicks into selectStatus calls. Nine LiveData of resource ids are observed under local ids 0 to
 * 8. Each change sets bit 1 << id in dirtyFlags, and executeBindings later reads and clears those
 * bits under the same lock. It then re-reads only the matching LiveData, resolving icon values as
 * colors and the rest as drawables. Bit 0x200 (new view model) and bit 0x400 (invalidateAll)
 * appear in every mask, so either one refreshes the whole view. Click listeners are attached only
 * on the 0x400 pass.
 */
package app.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import androidx.databinding.adapters.ViewBindingAdapter;

import callback.ClickListener;

import registration.storage.RegistrationPrefs.ActivityLevel;

import com.lorderel.android.data.BR;
import ui.epoxy.models.ViewIds;

public class ActivitySelectBindingImpl extends ActivitySelectBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only titleText is located by view id, in slot 16 of the 17-slot array; mapBindings fills
        // the other slots without an entry here.
        sparseIntArray.put(ViewIds.titleText, 16);
    }

    // One bit per observed LiveData (0x1..0x100), 0x200 for the view model, 0x400 for the initial bind.
    private long dirtyFlags;
    private final LinearLayout sitLayout;
    private final ConstraintLayout walkLayout;
    private final ConstraintLayout runLayout;
    private final ConstraintLayout bikeLayout;
    /**
     * Each listener carries the number it was built with in the constructor, and
     * _internalCallbackOnClick maps that number to an ActivityLevel: runClickListener 2 to WALK,
     * walkClickListener 1 to SIT, sitClickListener 3 to RUN.
     */
    private final View.OnClickListener runClickListener;
    private final View.OnClickListener walkClickListener;
    private final View.OnClickListener sitClickListener;

    /**
     * mapBindings fills a 17-element array from the inflated root, and the private constructor
     * unpacks it by fixed index.
     */
    public ActivitySelectBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Like every onChangeItem method, it accepts only BR._all and then sets one dirty bit; this
     * one sets 0x80, the bit for local field 7 (runColorLive). Any other field id returns false,
     * so that change is reported as unhandled.
     */
    private boolean onChangeItemEight(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        // The lock guards dirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeItemTwo(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeItemNine(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeItemSeven(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeItemSix(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeItemFive(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeItemFour(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeItemOne(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeItemZero(LiveData data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Local id n goes to a handler that sets bit 1 << n. For example, case 3 calls
     * onChangeItemFour, which sets 0x8. The ids are those passed to updateLiveDataRegistration in
     * executeBindings, so case 3 is walkColorLive. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeItemZero((LiveData) object, fieldId);
            case 1 -> onChangeItemOne((LiveData) object, fieldId);
            case 2 -> onChangeItemTwo((LiveData) object, fieldId);
            case 3 -> onChangeItemFour((LiveData) object, fieldId);
            case 4 -> onChangeItemFive((LiveData) object, fieldId);
            case 5 -> onChangeItemSix((LiveData) object, fieldId);
            case 6 -> onChangeItemSeven((LiveData) object, fieldId);
            case 7 -> onChangeItemEight((LiveData) object, fieldId);
            case 8 -> onChangeItemNine((LiveData) object, fieldId);
            default -> false;
        };
    }

    /**
     * Returns true only for BR.viewModel; any other variable id is left alone and reported with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (BR.viewModel == variableId) {
            setViewModel((ActivitySelectViewModel) value);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Bit 0x200 is in every mask in executeBindings, so the next pass re-reads and re-registers
     * all nine LiveData from the new model. notifyPropertyChanged tells observers of this binding
     * about the swap, and requestRebind schedules that pass.
     */
    @Override
    public void setViewModel(ActivitySelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the number of the ClickListener that fired: 1 selects SIT, 2 WALK and 3 RUN, always
     * with false as the second argument. With no view model the click is dropped, and any other
     * number does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z;
        if (i != 1) {
            if (i == 2) {
                ActivitySelectViewModel viewModel = this.viewModel;
                z = viewModel != null;
                if (z) {
                    viewModel.selectStatus(ActivityLevel.WALK, false);
                }
            } else if (i == 3) {
                ActivitySelectViewModel viewModel = this.viewModel;
                z = viewModel != null;
                if (z) {
                    viewModel.selectStatus(ActivityLevel.RUN, false);
                }
            }
        } else {
            ActivitySelectViewModel viewModel = this.viewModel;
            z = viewModel != null;
            if (z) {
                viewModel.selectStatus(ActivityLevel.SIT, false);
            }
        }
    }

    /**
     * Rebuilds only the values whose mask matches the taken bits. Each mask is 0x600 plus one
     * field bit; for example, 1537 = 0x400 | 0x200 | 0x1. So the first bind and a new view model
     * refresh everything, while a change to walkIconLive alone (j = 0x1) only recolors runIcon,
     * runText and sleepText.
     */
    @Override
    protected void executeBindings() {
        long j;
        long j2;
        // Clearing inside the lock means a change flagged while this method runs sets a fresh bit
        // and gets its own pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActivitySelectViewModel viewModel = this.viewModel;
        Drawable drawable = null;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        Drawable drawable4 = null;
        Drawable drawable5 = null;
        Drawable drawable6 = null;
        Drawable drawable7 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // 2047 = 0x7FF covers every bit; with none set, the else branch leaves every value null
        // and no setter below fires.
        if ((j & 2047) != 0) {
            if ((j & 1537) != 0) {
                // A null view model yields a null LiveData, which is also what gets registered.
                // Registering under local id 0 routes later walkIconLive changes to case 0 of
                // onFieldChange.
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getWalkIconLive() : null;
                updateLiveDataRegistration(0, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                // safeUnbox turns a missing value into 0, and that 0 is then used as the resource
                // id.
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                // Icon LiveData hold color resource ids resolved with getColor, while text and
                // color LiveData hold drawable ids resolved with getDrawable.
                i = this.getRoot().getContext().getColor(viewColorId);
            }
            if ((j & 1538) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getWalkTextLive() : null;
                updateLiveDataRegistration(1, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                drawable = this.getRoot().getContext().getDrawable(viewColorId);
            }
            if ((j & 1540) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getRunTextLive() : null;
                updateLiveDataRegistration(2, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                drawable2 = this.getRoot().getContext().getDrawable(viewColorId);
            }
            if ((j & 1544) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getWalkColorLive() : null;
                updateLiveDataRegistration(3, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                drawable3 = this.getRoot().getContext().getDrawable(viewColorId);
            }
            if ((j & 1552) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getSitIconLive() : null;
                updateLiveDataRegistration(4, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                i2 = this.getRoot().getContext().getColor(viewColorId);
            }
            if ((j & 1568) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getSitTextLive() : null;
                updateLiveDataRegistration(5, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                drawable7 = this.getRoot().getContext().getDrawable(viewColorId);
            }
            if ((j & 1600) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getSitColorLive() : null;
                updateLiveDataRegistration(6, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                drawable5 = this.getRoot().getContext().getDrawable(viewColorId);
            }
            if ((j & 1664) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getRunColorLive() : null;
                updateLiveDataRegistration(7, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                drawable4 = this.getRoot().getContext().getDrawable(viewColorId);
            }
            if ((j & 1792) != 0) {
                LiveData<Integer> itemLReturnHandler = viewModel != null ? viewModel.getRunIconLive() : null;
                updateLiveDataRegistration(8, itemLReturnHandler);
                Integer intValue = itemLReturnHandler != null ? itemLReturnHandler.getValue() : null;
                int viewColorId = ViewDataBinding.safeUnbox(intValue);
                i3 = this.getRoot().getContext().getColor(viewColorId);
            }
            j2 = j;
            // The walkColorLive drawable is copied into drawable6, which the bikeLayout background
            // below reads.
            drawable6 = drawable3;
        } else {
            drawable = null;
            drawable7 = null;
            drawable2 = null;
            j2 = j;
        }

        // The color from runIconLive (bit 0x100) goes to sitIcon, sitText and bikeText. The next
        // two blocks likewise send sitIconLive to the walk views and swimText, and walkIconLive to
        // the run views and sleepText.
        if ((j2 & 1792) != 0) {
            this.sitIcon.setTextColor(i3);
            this.sitText.setTextColor(i3);
            this.bikeText.setTextColor(i3);
        }
        if ((j2 & 1552) != 0) {
            this.walkIcon.setTextColor(i2);
            this.walkText.setTextColor(i2);
            this.swimText.setTextColor(i2);
        }
        if ((j2 & 1537) != 0) {
            this.runIcon.setTextColor(i);
            this.runText.setTextColor(i);
            this.sleepText.setTextColor(i);
        }
        // The listeners are final, so they are attached only on the 0x400 pass. A new view model
        // (0x200) needs no reattachment because the callback reads this.viewModel at click time.
        if ((j2 & 1024) != 0) {
            this.walkLayout.setOnClickListener(this.walkClickListener);
            this.runLayout.setOnClickListener(this.sitClickListener);
            this.bikeLayout.setOnClickListener(this.runClickListener);
        }
        // Backgrounds come from drawable ids: sitColorLive to walkLayout, runColorLive to
        // runLayout, walkColorLive to bikeLayout, runTextLive to bikeIcon, sitTextLive to swimIcon
        // and walkTextLive to sleepIcon.
        if ((j2 & 1600) != 0) {
            ViewBindingAdapter.setBackground(this.walkLayout, drawable5);
        }
        if ((j2 & 1664) != 0) {
            ViewBindingAdapter.setBackground(this.runLayout, drawable4);
        }
        if ((j2 & 1544) != 0) {
            ViewBindingAdapter.setBackground(this.bikeLayout, drawable6);
        }
        if ((j2 & 1540) != 0) {
            ViewBindingAdapter.setBackground(this.bikeIcon, drawable2);
        }
        if ((j2 & 1568) != 0) {
            ViewBindingAdapter.setBackground(this.swimIcon, drawable7);
        }
        if ((j2 & 1538) != 0) {
            ViewBindingAdapter.setBackground(this.sleepIcon, drawable);
        }
    }

    /**
     * True while any bit is still set, including 0x400 from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits with 0x400 alone rather than OR-ing. Every mask in executeBindings
     * contains 0x400, so this still forces a full rebind, click listeners included.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Views come from fixed indexes of the mapBindings array; for example, bindings[12] is sitIcon
     * and bindings[0] the root LinearLayout. The layout and these indexes must change together.
     */
    private ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9, (TextView) bindings[16], (SyrerenIcon) bindings[12],
                (SyrerenIcon) bindings[2], (SyrerenIcon) bindings[7], (SyrerenIcon) bindings[15],
                (SyrerenIcon) bindings[5], (TextView) bindings[13], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[4],
                (TextView) bindings[9], (SyrerenIcon) bindings[10]);
        // The -1 is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.sitIcon.setTag(null);
        this.walkIcon.setTag(null);
        this.runIcon.setTag(null);

        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.sitLayout = linearLayout;
        linearLayout.setTag(null);

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.walkLayout = constraintLayout;
        constraintLayout.setTag(null);

        final ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[11];
        this.runLayout = constraintLayout2;
        constraintLayout2.setTag(null);

        final ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[6];
        this.bikeLayout = constraintLayout3;
        constraintLayout3.setTag(null);

        this.sitText.setTag(null);
        this.walkText.setTag(null);
        this.runText.setTag(null);
        this.bikeText.setTag(null);
        this.bikeIcon.setTag(null);
        this.swimIcon.setTag(null);
        this.swimText.setTag(null);
        this.sleepText.setTag(null);
        this.sleepIcon.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // These are created before invalidateAll so the pass it schedules has listeners to attach.
        this.runClickListener = new ClickListener(this, 2);
        this.walkClickListener = new ClickListener(this, 1);
        this.sitClickListener = new ClickListener(this, 3);
        invalidateAll();
    }
}
