/*
 * Exposes the views of a web view screen, namely a toolbar, title, icon, image, a web view with an
 * overlay, two edit fields, three rows and a divider, plus the screen's view model. The
 * constructor only stores the views it is given. Binding the view model is left to the subclass
 * that implements setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.webview.WebViewViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * Two view model fields exist, mViewModel and viewModel; which one setViewModel fills is
     * decided by the subclass, so read the field it writes.
     */
    protected WebViewViewModel mViewModel;
    public final ConstraintLayout container;
    public final View divider;
    public final EditText fieldA;
    public final EditText fieldB;
    public final SyrerenIcon icon;
    public final ImageView imageView;
    public final View overlay;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final WebView webView;

    protected WebViewViewModel viewModel;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyrerenIcon icon, ConstraintLayout container, ImageView imageView, View divider
        , EditText fieldA, EditText fieldB, LinearLayout rowA, LinearLayout rowB
        , LinearLayout rowC, TextView titleView, Toolbar toolbar, View overlay
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.imageView = imageView;
        this.divider = divider;
        this.fieldA = fieldA;
        this.fieldB = fieldB;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.overlay = overlay;
        this.webView = webView;
    }

    public abstract void setViewModel(WebViewViewModel viewModel);
}
