/*
 * Binds an AvoidIngredientsViewModel to a layout whose root is a single TextView used as a button.
 * setViewModel stores the model and marks it dirty. executeBindings then wraps the model in a
 * reusable click listener and attaches it to the button, so a tap calls the model's onActionClick
 * with the tapped view. When the model is null, the button's listener is cleared instead.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel;
import com.lorderel.android.data.BR;

public class EpoxyViewAllergenLinkBindingImpl extends AvoidIngredientsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final TextView button;

    /**
     * Created on the first bind that has a non-null model and reused afterwards, so a rebind only
     * swaps the model it forwards to.
     */
    private AvoidIngredientsClickListener clickHandler;
    /**
     * Bits: 0x1 means the view model changed and 0x2 means a full refresh from invalidateAll. Both
     * are tested together through the 0x3 mask.
     */
    private long dirtyFlags = -1;

    public EpoxyViewAllergenLinkBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private EpoxyViewAllergenLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.button = (TextView) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AvoidIngredientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AvoidIngredientsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public static class AvoidIngredientsClickListener implements android.view.View.OnClickListener{
        private AvoidIngredientsViewModel value;
        /**
         * Returns this listener for a non-null model and null otherwise. The caller can pass the
         * result straight to setOnClickListener, so a null model removes the listener.
         */
        public AvoidIngredientsClickListener setValue(AvoidIngredientsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onActionClick(view);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel viewModel = this.viewModel;
        // Stays null when the model is null, so the later setOnClickListener call removes any
        // earlier listener.
        EpoxyViewAllergenLinkBindingImpl.AvoidIngredientsClickListener viewModelOnActionClickAndroidViewViewJavaLangObjectAndroidViewView = null;

        long dirtyFlagsAnd = dirtyFlags & 0x3L;

            if (viewModel != null) {
                // read viewModel::onActionClick
                    if ((dirtyFlagsAnd) != 0) {
                        if (this.clickHandler == null) {
                            this.clickHandler = new AvoidIngredientsClickListener();
                        }
                        viewModelOnActionClickAndroidViewViewJavaLangObjectAndroidViewView = this.clickHandler.setValue(viewModel);
                    }
            }

        // Runs for either bit. Example: with nothing else pending, setViewModel(null) leaves the
        // flags at 0x1. Since 0x1 & 0x3 is nonzero, the button gets a null listener.
        if ((dirtyFlagsAnd) != 0) {
            this.button.setOnClickListener(viewModelOnActionClickAndroidViewViewJavaLangObjectAndroidViewView);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
