/*
 * Holds the view references of a search timing filter screen and its view model, without observing
 * any data or writing to the views. setViewModel only stores the reference, and executeBindings
 * just clears the dirty bits. As a result, hasPendingBindings is true only between invalidateAll
 * and the next pass. Twelve views are found by id, and only the root scroll view is reached
 * through a layout tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.search.SearchFilterTimingViewModel;
import com.lorderel.android.util.ui.ExpandableHeightGridView;
import com.lorderel.android.util.ui.SyrerenIcon;

public class FragmentSearchFilterTimingBindingImpl extends SearchFilterTimingBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The ids take slots 1 to 12, which the constructor passes to the parent; slot 0 is the
        // root scroll view.
        VIEWS_WITH_IDS.put(ViewIds.footerText, 1);
        VIEWS_WITH_IDS.put(ViewIds.applyButton, 2);
        VIEWS_WITH_IDS.put(ViewIds.secondText, 3);
        VIEWS_WITH_IDS.put(ViewIds.thirdText, 4);
        VIEWS_WITH_IDS.put(ViewIds.gridView, 5);
        VIEWS_WITH_IDS.put(ViewIds.timingRightLayout, 6);
        VIEWS_WITH_IDS.put(ViewIds.timingLeftLayout, 7);
        VIEWS_WITH_IDS.put(ViewIds.timingTitleText, 8);
        VIEWS_WITH_IDS.put(ViewIds.timingCloseIcon, 9);
        VIEWS_WITH_IDS.put(ViewIds.group, 10);
        VIEWS_WITH_IDS.put(ViewIds.firstText, 11);
        VIEWS_WITH_IDS.put(ViewIds.toggleSwitch, 12);
    }

    private final ScrollView rootScrollView;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public FragmentSearchFilterTimingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentSearchFilterTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ExpandableHeightGridView) bindings[5]
                , (TextView) bindings[8]
                , (SyrerenIcon) bindings[9]
                , (Group) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Switch) bindings[12]
                , (TextView) bindings[1]
        );
        rootScrollView = (ScrollView) bindings[0];
        // Clears the binding tag from the root once it has been mapped; the id-found views carry
        // none.
        rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 153 is accepted and returns true; other ids return false.
        if (153 == variableId) {
            setViewModel((SearchFilterTimingViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchFilterTimingViewModel viewModel) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit; because executeBindings writes nothing, the rebind only clears
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
