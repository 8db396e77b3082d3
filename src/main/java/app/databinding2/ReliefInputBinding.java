/*
 * Exposes the views of the relief input screen, from the title and tab layout to three text inputs
 * and the submit button, and holds the screen's view model for a subclass to bind. bind attaches
 * the binding to a view that is already inflated. The constructor keeps the views it is given and
 * sets up two button aliases for fragment code: one reuses the submit button, and one is found by
 * id under the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.main.relief.input.ReliefInputViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import res.LayoutIds;

public abstract class ReliefInputBinding extends ViewDataBinding {
    protected ReliefInputViewModel viewModel;
    public final LinearLayout footerRow;
    public final TextView footerText;
    public final SyrerenIcon icon;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final LinearLayout inputRow;
    public final AppCompatButton submitButton;
    public final TextView subtitleView;
    public final TabItem tabOne;
    public final TabItem tabTwo;
    public final TextView tabHint;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView errorView;
    public final TextView labelView;
    public final TextView titleView;
    // The record and delete buttons the fragment wires: the record button is the layout's button, the delete button
    // sits beside it.
    public final AppCompatButton buttonRecord;
    public final AppCompatButton buttonDelete;

    protected ReliefInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView, TextView labelView
        , AppCompatButton submitButton, SyrerenIcon icon, EditText inputA, EditText inputB
        , EditText inputC, LinearLayout inputRow, TabItem tabOne, TabItem tabTwo
        , TextView tabHint, TabLayout tabLayout, LinearLayout footerRow, TextView footerText
        , Toolbar toolbar, TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.submitButton = submitButton;
        this.icon = icon;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputRow = inputRow;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabHint = tabHint;
        this.tabLayout = tabLayout;
        this.footerRow = footerRow;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.errorView = errorView;
        // buttonRecord and submitButton refer to the same object, so a listener set through either
        // reaches the one view.
        this.buttonRecord = submitButton;
        // findViewById searches the root and its descendants and returns null when none has the
        // id, so buttonDelete is null in a layout without that view. The result is cast to the
        // field's type, so a view of another type fails here with ClassCastException.
        this.buttonDelete = _root.findViewById(app.di.ViewIds.buttonDelete);
    }

    public ReliefInputViewModel getViewModel() {
        return viewModel;
    }

    public static ReliefInputBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the two-argument form.
        return bind(view, null);
    }

    public static ReliefInputBinding bind(View view, Object component) {
        return (ReliefInputBinding)bind(component, view, LayoutIds.relief_input);
    }

    public abstract void setViewModel(ReliefInputViewModel viewModel);
}
