/*
 * Binds the search filter layout. The public constructor maps seven views: the root ScrollView at
 * slot 0 and six views found by id at slots 1 to 6. The private constructor casts those views into
 * the base class fields. The three setters only store their values and never mark dirty or request
 * a rebind. One long guarded by this object's lock holds the pending state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar;
import com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoViewModel;

/**
 * Binding for the search filter layout. It holds three variables, but executeBindings writes no
 * view.
 */
public class FragmentSearchFilterHowtoBindingImpl extends SearchFilterHowtoBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsIndex = new SparseIntArray();

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 8.
     * Either way, hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;

    static {
        // Slots 1 to 6 are all found by id. Slot 0 is the root ScrollView.
        viewsIndex.put(ViewIds.searchFilterFirstText, 1);
        viewsIndex.put(ViewIds.searchFilterFirstButton, 2);
        viewsIndex.put(ViewIds.searchFilterRangeBar, 3);
        viewsIndex.put(ViewIds.searchFilterSecondText, 4);
        viewsIndex.put(ViewIds.searchFilterSecondButton, 5);
        viewsIndex.put(ViewIds.searchFilterLayout, 6);
    }

    public FragmentSearchFilterHowtoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the slot count: the root plus the six views mapped in viewsIndex.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsIndex)
        );
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldObj, int fieldIndex) {
        // Observes nothing: the super constructor is given 0 local fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        // Ids 144, 153 and 120 select text, view model and click listener. Any other id returns
        // false, so the caller knows it was not consumed.
        if (144 == variableId) {
            setText((String) variable);
        } else if (153 == variableId) {
            setViewModel((SearchFilterHowtoViewModel) variable);
        } else if (120 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(SearchFilterHowtoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setText(String keyword) {
        // The text variable is kept in the keyword field.
        this.keyword = keyword;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state, so hasPendingBindings becomes false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the only value this class sets. Any nonzero value keeps hasPendingBindings true
            // until executeBindings resets the flags to 0.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private FragmentSearchFilterHowtoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 local fields. Each cast takes the slot number given in viewsIndex, so changing a slot
        // there needs the same change here.
        super(
                bindingComponent,
                view,
                0,
                (LinearLayout) bindings[6],
                (SearchDetailRangeBar) bindings[3],
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4]
        );

        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);

        setRootTag(view);
        // Runs last, after every field is assigned, because requestRebind can lead to
        // executeBindings.
        invalidateAll();
    }
}
