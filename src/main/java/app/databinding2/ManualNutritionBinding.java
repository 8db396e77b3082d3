/*
 * Base binding for a manual nutrition-standards screen. It holds an app bar and toolbar, a nested
 * scroll view, content and footer layouts, two recycler lists, two text inputs, a save button, an
 * icon and six text views, plus one bindable ManualNutritionStandardsViewModel. The class only
 * stores references and exposes a getter. There are no bind or inflate methods here, and
 * subclasses implement setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardsViewModel;

public abstract class ManualNutritionBinding extends ViewDataBinding {
    /**
     * headerText, labelText, summaryText, valueText, unitText and footerText are all plain
     * TextViews, distinguished only by constructor order.
     */
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView summaryText;
    /**
     * inputEdit and secondInput are the two text inputs. Nothing in this class reads their
     * content.
     */
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final com.lorderel.android.util.ui.SyrerenIcon icon;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Unlike the other bindings, this field is named viewModel without the m prefix. getViewModel
     * reads it, so a subclass setter must write this field for the getter to return the value.
     */
    @Bindable
    protected ManualNutritionStandardsViewModel viewModel;

    /**
     * Every argument is stored in the field of the same name. Six TextViews, two EditTexts, two
     * RecyclerViews and two LinearLayouts share types, so reordering arguments compiles silently
     * and binds the wrong views.
     */
    protected ManualNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText
        , androidx.appcompat.widget.AppCompatButton saveButton, android.widget.TextView labelText
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView summaryText
        , android.widget.EditText inputEdit
        , androidx.recyclerview.widget.RecyclerView resultList
        , com.lorderel.android.util.ui.SyrerenIcon icon, android.widget.TextView valueText
        , android.widget.TextView unitText, android.widget.EditText secondInput
        , android.widget.LinearLayout footerLayout, android.widget.TextView footerText) {
        // Runs first, so the base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.saveButton = saveButton;
        this.labelText = labelText;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.inputEdit = inputEdit;
        this.resultList = resultList;
        this.icon = icon;
        this.valueText = valueText;
        this.unitText = unitText;
        this.secondInput = secondInput;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Implementations receive null as well as a model, since the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable ManualNutritionStandardsViewModel viewModel);

    @Nullable
    public ManualNutritionStandardsViewModel getViewModel() {
        // Returns null until a subclass stores a model in viewModel.
        return viewModel;
    }
}
