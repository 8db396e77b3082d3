/*
 * Binds the membership-plan dialog layout. The static table gives nine views with ids their
 * binding slots, and the constructor casts those slots into the superclass's view fields. The
 * dirty-flag methods follow the usual data-binding rebind cycle. No value is bound to any view:
 * executeBindings only clears the pending flag that invalidateAll set. The view model passed to
 * setViewModel or setVariable is stored without triggering a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;

public class DialogMembershipPlanViewBindingImpl extends MembershipPlanViewDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 9 index the array built by mapBindings. Slot 0 is the root ScrollView, which
        // is why the array size passed below is 10.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.closeImage, 1);
        VIEWS_WITH_IDS.put(ViewIds.titleLayout, 2);
        VIEWS_WITH_IDS.put(ViewIds.headerImage, 3);
        VIEWS_WITH_IDS.put(ViewIds.sampleImage, 4);
        VIEWS_WITH_IDS.put(ViewIds.previewImage, 5);
        VIEWS_WITH_IDS.put(ViewIds.noteText, 6);
        VIEWS_WITH_IDS.put(ViewIds.planImage, 7);
        VIEWS_WITH_IDS.put(ViewIds.benefitText, 8);
        VIEWS_WITH_IDS.put(ViewIds.cautionText, 9);
    }

    @NonNull
    private final ScrollView scrollView;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0b10 at once,
     * and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public DialogMembershipPlanViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the view tree once and collects the root and each view listed in VIEWS_WITH_IDS
        // into a 10-element array indexed by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogMembershipPlanViewBindingImpl(DataBindingComponent bindingComponent, View view,
                                             Object[] bindings) {
        // The 0 means no observable local fields, which matches the empty switch in onFieldChange.
        // Slots are passed by position in the superclass constructor's parameter order, so the
        // indices are not sequential; for example bindings[8] is the benefitText view.
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.scrollView.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0b10 is the only flag this class sets; it just marks a rebind as pending.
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
        // No observables are registered, so there is no field id to dispatch and every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
           // Nothing is bound to any view here; running bindings only clears the pending flag, so
           // hasPendingBindings then returns false.
           this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any other variable id returns false, so the caller can tell the variable was not
            // taken.
            if (BindingVariables.viewModel == variableId) {
                setViewModel((com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogViewModel viewModel) {
        // Stores the reference without setting a dirty bit, notifying listeners or requesting a
        // rebind.
        this.viewModel = viewModel;
    }
}
