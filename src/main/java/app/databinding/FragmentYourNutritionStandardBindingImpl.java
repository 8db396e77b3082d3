/*
 * Binds a registration screen's coordinator and included toolbar to a
 * YourNutritionStandardViewModel. Setters and LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits and feeds the presenter's sound-text
 * Integer to the toolbar icon. On full invalidation it also applies insets, the title and the
 * navigation listener, and toolbar navigation clicks call toggleSound on the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardViewModel;

import callback.ClickListener;
import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentYourNutritionStandardBindingImpl extends YourNutritionsStandardBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five bound views: index 1, the app bar, includes the toolbar layout, and that layout's
        // binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_registration_toolbar"}, new int[]{2}, new int[]{LayoutIds.viewRegistrationToolbar});
        // These views are found by id rather than by binding tag: the recycler view goes to index
        // 3 and the confirm button to index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 3);
        sViewsWithIds.put(ViewIds.confirmButton, 4);
    }

    private final android.view.View.OnClickListener mClickCallback;
    /**
     * Bits: 0x1 toolbar field change, 0x2 sound-text LiveData change, 0x4 presenter set, 0x8 full
     * invalidation. The initial all-ones value is replaced by 0x8 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentYourNutritionStandardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentYourNutritionStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 for the toolbar and 1 for the presenter's LiveData;
        // bindings[0] is the root coordinator.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (app.databinding.ToolbarBinding) bindings[2]
        );
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.item);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeToolbar(app.databinding.LoadingToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case BindingVariables.liveData:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.LoadingToolbarBinding) object, fieldId);
            case 1:
                return onChangeData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its own LiveData observers follow this
        // lifecycle.
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setPresenter((YourNutritionStandardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(YourNutritionStandardViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call both use the same presenter.
        YourNutritionStandardViewModel presenter = mPresenter;
        if (presenter != null) {
            presenter.toggleSound();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterSoundEnabledTextValue = 0;
        YourNutritionStandardViewModel presenter = mPresenter;
        LiveData presenterSoundEnabledText = null;

        // 0xe covers LiveData change, presenter set and full invalidation; for example,
        // setPresenter right after construction leaves 0xC, so the LiveData is read again.
        if ((dirtyFlags & 0xeL) != 0) {
            if (presenter != null) {
                presenterSoundEnabledText = presenter.getSoundEnabledText();
            }
            // Moves local field 1 to the current LiveData, or unregisters it when that is null, so
            // its changes reach onChangeData.
            updateLiveDataRegistration(1, presenterSoundEnabledText);

            // A null presenter, LiveData or value unboxes to 0, which then goes to setIconRes.
            presenterSoundEnabledTextValue = ViewDataBinding.safeUnbox(presenterSoundEnabledText != null ? (Integer) presenterSoundEnabledText.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            this.item.setTitleRes(100);
            this.item.setNavigationClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.item.setIconRes(presenterSoundEnabledTextValue);
        }
        executeBindingsOn(item);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped; since 0x8 lies inside the 0xe mask,
            // the icon is refreshed too.
            mDirtyFlags = 0x8L;
        }
        item.invalidateAll();
        super.requestRebind();
    }

}
