/*
 * Binds the meal introduction layout to a PointOfMealIntroductionViewModel and drives the included
 * toolbar binding. The presenter's button-label LiveData is observed on slot 1, and its value is
 * passed to the toolbar as the icon resource. Window insets and the toolbar's fixed title,
 * progress visibility and navigation listener are set only on a full invalidation. Each pass ends
 * by running the toolbar's own pending bindings. Invalidation, the lifecycle owner and
 * pending-binding checks are all forwarded to the toolbar, and the shared click callback toggles
 * the presenter's sound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionViewModel;

import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;
import callback.ClickListener;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class MealIntroductionContentBinding extends MealIntroductionBinding implements ClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, the app bar, and fills slot 2 with the toolbar layout's
        // binding.
        sIncludes.setIncludes(1
            , new String[]{"view_registration_toolbar"}
            , new int[]{2}
            , new int[]{LayoutIds.view_registration_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.playerView, 3);
        sViewsWithIds.put(ViewIds.container, 4);
        sViewsWithIds.put(ViewIds.titleText, 5);
        sViewsWithIds.put(ViewIds.actionButton, 6);
    }
    // listeners
    private final android.view.View.OnClickListener onClickListener;
    // holder for data flag values
    private long dirtyFlags = -1L;
    public MealIntroductionContentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 coordinator root, 1 app bar, 2 toolbar binding, 3 player view, 4
        // container, 5 title text, 6 action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7  , sIncludes, sViewsWithIds));
    }
    private MealIntroductionContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the toolbar binding and 1 for the button-label LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // One listener instance with callback argument 1 is created here and reused for the
        // toolbar navigation click.
        onClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this binding's lifecycle owner.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.MODEL == variableId) {
            setPresenter((PointOfMealIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(PointOfMealIntroductionViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 toolbar, 0x2 button-label LiveData, 0x4 presenter, 0x8 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionViewModel presenter = this.presenter;
        java.lang.Integer androidxLifecycleLiveDataGetValuePresenterGetButtonLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> presenterGetButtonLabel = null;
        int presenterButtonLabel = 0;
        // Mask 0xe is label, presenter and full invalidation. Example: with no presenter or a null
        // value the label unboxes to 0, so setIconRes receives 0.
        if ((dirtyFlags & 0xeL) != 0) {
                if (presenter != null) {
                    presenterGetButtonLabel = presenter.getButtonLabel();
                }
                // Re-registers slot 1 each time, so a new presenter's LiveData replaces the old
                // observer; null drops it.
                updateLiveDataRegistration(1, presenterGetButtonLabel);

                if (presenterGetButtonLabel != null) {
                    androidxLifecycleLiveDataGetValuePresenterGetButtonLabel = presenterGetButtonLabel.getValue();
                }

                presenterButtonLabel = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValuePresenterGetButtonLabel);
        }
        // Insets and the toolbar's fixed setup run only on bit 0x8, which only invalidateAll sets,
        // so a presenter change does not repeat them.
        if ((dirtyFlags & 0x8L) != 0) {
            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator
              , false
              , false
              , true
              , false
              , false
              , false
              , false
              , false
              , false
              , false
              , false
              , false
              , false
              , false
              , false
              , false
              , false);
            this.toolbarInclude.setTitleRes(0);
            this.toolbarInclude.setProgressVisibility(View.GONE);
            this.toolbarInclude.setNavigationClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarInclude.setIconRes(presenterButtonLabel);
        }
        // Runs after the toolbar setters above, so it flushes the values set in this pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg, View view) {
        // Read once into a local so the null check and the call use the same reference;
        // callbackArg and view are ignored, and a null presenter makes the click do nothing.
        com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionViewModel presenter = this.presenter;

        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.toggleSound();

        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so the next pass rebinds it in full.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onPresenterDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> PresenterData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets 0x2, only for the ALL field id; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onPresenterDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
}
