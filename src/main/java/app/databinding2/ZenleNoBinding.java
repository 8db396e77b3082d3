/*
 * Exposes the title, icon, date and value views of a record row and holds the row's variables in
 * protected fields, with no setters; assigning and binding them belongs to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Has the same four views as EpoxyReliefWeightRecordTopBinding, but carries mMaxCount and no hint, highlight or
 * click listener.
 */
public abstract class ZenleNoBinding extends ViewDataBinding {
    /**
     * These fields drop the m prefix used by the sibling record binding, so subclasses refer to
     * record, count, limit and the others by these plain names.
     */
    protected ZenleNo record;
    protected Integer maxCount;
    protected Integer limit;
    protected String note;
    protected String label;
    public final TextView dateView;
    public final SyrerenIcon icon;
    public final TextView titleView;
    protected String subtitle;
    protected Integer count;
    protected Boolean enabled;
    public final TextView valueView;

    protected ZenleNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, SyrerenIcon icon, TextView dateView, TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.icon = icon;
        this.dateView = dateView;
        this.valueView = valueView;
    }
}
