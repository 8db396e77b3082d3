/*
 * Base binding for an app-bar screen layout. It keeps final references to a header view, two
 * RecyclerViews, a title TextView, the AppBarLayout and its Toolbar, so callers reach these views
 * without lookups. A concrete subclass passes the views and its observable-slot count through the
 * protected constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractAppBarBinding extends ViewDataBinding {

    public final View headerView;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final TextView titleText;

    public final AppBarLayout appBarLayout;

    public final Toolbar toolbar;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, where it sizes the observable
     * registrations that the concrete subclass can use.
     */
    protected AbstractAppBarBinding(Object component, View root, int localFieldCount, View headerView, RecyclerView primaryList, RecyclerView secondaryList, TextView titleText, AppBarLayout appBarLayout, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.headerView = headerView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

}
