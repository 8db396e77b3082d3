/*
 * Abstract data-binding holder for a suggestion meta-item layout. It keeps public references to a
 * title, two rows, three subtitle text views, a rounded photo frame and a badge text view, plus a
 * protected view-model slot. A concrete subclass finds the views and passes them to the
 * constructor. The constructor forwards the binding component, root view and observed-field count
 * to ViewDataBinding, then stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.menu.BrateRenSuggestionsMetaItemViewModel;
import com.lorderel.android.util.ui.SyrerenText;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class BrateRenSuggestionsMetaItemBinding extends ViewDataBinding {
    public final AppCompatTextView badgeText;
    public final RoundClipFrameLayout photoFrame;
    public final LinearLayout suggestionsRow;
    public final AppCompatTextView subtitleOne;
    public final AppCompatTextView subtitleThree;
    public final AppCompatTextView subtitleTwo;
    public final SyrerenText titleText;
    /**
     * The constructor leaves this null, and being protected it can only be assigned from a
     * subclass or this package.
     */
    protected BrateRenSuggestionsMetaItemViewModel viewModel;
    public final LinearLayout metaRow;

    /**
     * Views are matched by position, not by name, so a subclass must pass them in exactly this
     * order. That order differs from the field declaration order.
     */
    protected BrateRenSuggestionsMetaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SyrerenText titleText2, LinearLayout metaRow2, LinearLayout suggestionsRow2, AppCompatTextView subtitleOne2, AppCompatTextView subtitleTwo2,
        AppCompatTextView subtitleThree2, RoundClipFrameLayout photoFrame2, AppCompatTextView badgeText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
        this.metaRow = metaRow2;
        this.suggestionsRow = suggestionsRow2;
        this.subtitleOne = subtitleOne2;
        this.subtitleTwo = subtitleTwo2;
        this.subtitleThree = subtitleThree2;
        this.photoFrame = photoFrame2;
        this.badgeText = badgeText2;
    }
}
