package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.models.BindingVariables;

/**
 * Binds a single TextView so that tapping it calls onSafetyClick on the AvoidIngredientsViewModel
 * held by AvoidIngredientsBaseBinding. setViewModel stores the model and sets dirty bit 0b1, and
 * invalidateAll sets 0b10. executeBindings consumes either bit to install or remove the click
 * listener. One AvoidIngredientsClickListener is created lazily and then re-pointed at each new
 * view model rather than replaced.
 */
public class EpoxyViewAllergenLinkRegistrationBindingImpl extends AvoidIngredientsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final TextView textView;

    private long dirtyFlags = -1L;

    public EpoxyViewAllergenLinkRegistrationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map is needed: the single slot holds the root TextView, which is also the bound
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private EpoxyViewAllergenLinkRegistrationBindingImpl(DataBindingComponent bindingComponent, View view,
                                     Object[] bindings) {
        super(bindingComponent, view, 0
        );
        // The root is the only view, taken from slot 0; its layout tag is cleared after mapping.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object mask, int bindingComponent) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setViewModel that arrives during
        // binding marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel viewModel = this.viewModel;
        AvoidIngredientsClickListener viewModelOnSafetyClickAndroidxDatabindingViewDataBindingCompatAvoidIngredientsClickListener = null;

        // Mask 0b11 covers both a new view model and a full invalidation; with neither bit set,
        // nothing is touched.
        if ((dirtyFlags & 0b11L) != 0) {
            // The shared listener is created on first use and then re-pointed at the current
            // model, so repeated rebinds allocate nothing new.
            if (viewModel != null) {
                // read viewModel::onSafetyClick
                viewModelOnSafetyClickAndroidxDatabindingViewDataBindingCompatAvoidIngredientsClickListener = (((this.clickListener == null) ? (this.clickListener = new AvoidIngredientsClickListener()) : this.clickListener).bind(viewModel));
            }
        }
        if ((dirtyFlags & 0b11L) != 0) {
                // A null model installs no listener, so taps do nothing. For example,
                // setViewModel(null) sets bit 0b1, and the next pass removes the earlier listener.
                this.textView.setOnClickListener(((viewModel) == (null))? ((android.view.View.OnClickListener) null): viewModelOnSafetyClickAndroidxDatabindingViewDataBindingCompatAvoidIngredientsClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AvoidIngredientsClickListener implements android.view.View.OnClickListener{
        /**
         * Target of the click, replaced on every bind.
         */
        private com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel viewModel;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public AvoidIngredientsClickListener bind(com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view. executeBindings installs this listener only while the
            // model is non-null.
            this.viewModel.onSafetyClick(arg0);
        }
    }
    /**
     * Created lazily in executeBindings and reused for the life of this binding.
     */
    private AvoidIngredientsClickListener clickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setViewModel((com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0b1 records that the model changed; executeBindings reads it through the 0b11
            // mask.
            dirtyFlags |= 0b1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
}
