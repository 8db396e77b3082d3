/*
 * Base binding for a search filter screen. It holds three chip groups, three buttons, two icon
 * views, a keyword text field, two recycler lists, five text views and a scroll view, plus one
 * bindable SearchFilterPhysicalViewModel. The static bind methods attach it to an existing view by
 * the layout id ResourceIds.FRAGMENT_SEARCH_FILTER_PHYSICAL. Subclasses supply the view references
 * through the constructor and implement setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel;

public abstract class FragmentSearchFilterPhysicalBinding extends ViewDataBinding {
    /**
     * One of three chip groups, together with physicalChipGroup and allergenChipGroup. Only their
     * constructor position tells them apart.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    /**
     * button, secondButton and thirdButton share a type, so each one's role comes only from the
     * argument order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final com.google.android.material.chip.ChipGroup physicalChipGroup;
    @NonNull
    public final com.lorderel.android.util.ui.SyrerenIcon icon;
    @NonNull
    public final com.lorderel.android.util.ui.SyrerenIcon secondIcon;
    /**
     * The only text input on this screen. Its text is not bound by any code here.
     */
    @NonNull
    public final android.widget.EditText negativeKeywordsEditText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final com.google.android.material.chip.ChipGroup allergenChipGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    /**
     * Read by getViewModel. Nothing in this class writes it.
     */
    @Bindable
    protected SearchFilterPhysicalViewModel mViewModel;

    /**
     * Each argument goes to the field of the same name. Many arguments share a type: three
     * ChipGroup, three AppCompatButton, two icon views, two RecyclerView and five TextView.
     * Swapped arguments therefore compile but wire views to the wrong fields, so callers must keep
     * exactly this order.
     */
    protected FragmentSearchFilterPhysicalBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.google.android.material.chip.ChipGroup chipGroup
        , androidx.appcompat.widget.AppCompatButton button
        , com.google.android.material.chip.ChipGroup physicalChipGroup
        , com.lorderel.android.util.ui.SyrerenIcon icon
        , com.lorderel.android.util.ui.SyrerenIcon secondIcon, android.widget.EditText negativeKeywordsEditText
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.appcompat.widget.AppCompatButton secondButton
        , androidx.recyclerview.widget.RecyclerView secondList
        , com.google.android.material.chip.ChipGroup allergenChipGroup
        , androidx.appcompat.widget.AppCompatButton thirdButton, android.widget.ScrollView scrollView
        , android.widget.TextView firstText, android.widget.TextView secondText
        , android.widget.TextView thirdText, android.widget.TextView fourthText) {
        // The local field count is forwarded unchanged. It tells the base class how many
        // observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.button = button;
        this.physicalChipGroup = physicalChipGroup;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.negativeKeywordsEditText = negativeKeywordsEditText;
        this.titleText = titleText;
        this.listView = listView;
        this.secondButton = secondButton;
        this.secondList = secondList;
        this.allergenChipGroup = allergenChipGroup;
        this.thirdButton = thirdButton;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Abstract, so the concrete subclass controls storing and rebinding. getViewModel sees the
     * value only if that subclass writes mViewModel.
     */
    public abstract void setViewModel(@Nullable SearchFilterPhysicalViewModel viewModel);

    @Nullable
    public SearchFilterPhysicalViewModel getViewModel() {
        // Returns null until a subclass assigns mViewModel.
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchFilterPhysicalBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below.
        return bind(view, null);
    }

    @NonNull
    public static FragmentSearchFilterPhysicalBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The cast relies on the base bind returning a binding of this class for this layout id. A
        // view inflated from a different layout would not match.
        return (FragmentSearchFilterPhysicalBinding)bind(component, view, ResourceIds.FRAGMENT_SEARCH_FILTER_PHYSICAL);
    }
}
