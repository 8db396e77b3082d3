/*
 * Data-binding base for the list summary layout, exposing its Compose view and two text views as
 * fields. The static inflate methods inflate that layout through ViewDataBinding and cast the
 * result, and ListSummaryBindingImpl supplies the concrete instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

public abstract class ListSummaryBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    protected ListSummaryBinding(Object obj, View view, int i, ComposeView composeView, TextView firstTextView, TextView secondTextView) {
        super(obj, view, i);
        this.composeView = composeView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * attached decides whether the inflated root is added to viewGroup.
     */
    public static ListSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attached) {
        // The default component is fetched and dropped; inflateInternal is given null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, attached, null);
    }

    public static ListSummaryBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attached, Object obj) {
        // The cast holds only if LayoutIds.listSummaryLayout is the layout that generates this
        // binding class.
        return (ListSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.listSummaryLayout, viewGroup, attached, obj);
    }
}
