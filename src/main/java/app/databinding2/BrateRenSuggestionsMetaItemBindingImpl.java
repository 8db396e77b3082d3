/*
 * Binds one suggestion row to a BrateRenSuggestionsMetaItemViewModel. setModel stores the model,
 * sets a dirty bit and schedules executeBindings, which copies the title, subtitles, badge, photo,
 * visibility flags and focusability onto the row's views. One long of dirty bits, guarded by the
 * instance lock, records what changed between the setters and the next bind pass. There are two
 * click paths: titleText goes through a ClickListener into _internalCallbackOnClick and then the
 * model's onItemClick, while the photo frame uses a cached MetaItemClickListener that forwards to
 * onMenuClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorderel.android.syreren.ui.main.menu.BrateRenSuggestionsMetaItemViewModel;

import callback.ClickListener;

import app.ui.common.ImageViewUtilsKt;

import app.di.ViewIds;

import res.ColorIds;

/**
 * Implements ClickListener.Listener so that the clickCallback created with source id 1 calls back
 * into _internalCallbackOnClick.
 */
public class BrateRenSuggestionsMetaItemBindingImpl extends BrateRenSuggestionsMetaItemBinding implements ClickListener.Listener {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists two row containers that carry view ids but no bound expressions. mapBindings puts
        // them in slots 10 and 11 of the bindings array, and the private constructor casts those
        // slots to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.META_ROW, 10);
        sViewsWithIds.put(ViewIds.SUGGESTIONS_ROW, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView titleText2;
    // listeners
    private BrateRenSuggestionsMetaItemBindingImpl.MetaItemClickListener menuClickListener;

    private final ImageView thumbnail;
    @Nullable
    private final View.OnClickListener clickCallback;
    private final TextView subtitleText;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. Starting at -1 sets every bit,
     * so the first pass applies everything.
     */
    private long dirtyFlags = -1L;
    public BrateRenSuggestionsMetaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 12 binding slots: indices 0 to 9 hold the views found in the layout, and 10 and
        // 11 hold the id-only containers from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable local fields (count 0), so
        // no field change can ever ask for a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 153 is accepted. Any other id returns false so the caller can tell the
        // value was not consumed, and a value of the wrong type for 153 throws ClassCastException.
        if (153 == variableId) {
            setModel((BrateRenSuggestionsMetaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BrateRenSuggestionsMetaItemViewModel Model) {
        this.viewModel = Model;
        // The bit is set under the instance lock because executeBindings reads and clears the same
        // field under that lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        // requestRebind only schedules a pass, so the views keep showing the old model until
        // executeBindings runs.
        super.requestRebind();
    }

    /**
     * Slots 1 and 3 through 9 go to the superclass fields, and slots 0, 2, 4 and 5 are kept in
     * this class. Each located view then has its tag cleared, since the layout tags are only
     * needed by mapBindings to find the views.
     */
    private BrateRenSuggestionsMetaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorderel.android.util.ui.SyrerenText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.lorderel.android.util.ui.RoundClipFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[4];
        this.titleText2.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.subtitleOne.setTag(null);
        this.subtitleTwo.setTag(null);
        this.subtitleThree.setTag(null);
        this.photoFrame.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Marks the whole binding dirty so the first pass sets the fixed click callback and tint
        // as well as the model-derived values.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock. A setter called
        // during this pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        com.lorderel.android.data.model.PhotoUrls viewModelPhotoUrls = null;
        com.lorderel.android.data.model.KinuPhotoGeometry viewModelGeometry = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitleOne = null;
        java.lang.String viewModelSubtitleThree = null;
        java.lang.String viewModelSubtitleTwo = null;
        java.lang.String viewModelBadgeText = null;
        com.lorderel.android.syreren.ui.main.menu.BrateRenSuggestionsMetaItemViewModel viewModel = this.viewModel;
        int viewModelIsSubtitleThreeVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsSubtitleTwoVisible = false;
        boolean viewModelIsPhotoFrameFocusable = false;
        int viewModelIsSubtitleTwoVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSubtitleOneVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsSubtitleOneVisible = false;
        BrateRenSuggestionsMetaItemBindingImpl.MetaItemClickListener viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull = null;
        boolean viewModelIsSubtitleThreeVisible = false;

        // Model values are read only when the model changed or a full rebind is pending. With a
        // null model the strings, urls and listener stay null and the flags stay false, so the
        // texts are set to null and all three subtitles become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
                // read viewModel.subtitleThree
                viewModelSubtitleThree = viewModel.getSubtitleThree();
                // read viewModel.isSubtitleOneVisible
                viewModelIsSubtitleOneVisible = viewModel.isSubtitleOneVisible();
                // read viewModel.badgeText
                viewModelBadgeText = viewModel.getBadgeText();
                // read viewModel.photoUrls
                viewModelPhotoUrls = viewModel.getPhotoUrls();
                // read viewModel.subtitleOne
                viewModelSubtitleOne = viewModel.getSubtitleOne();
                // read viewModel.subtitleTwo
                viewModelSubtitleTwo = viewModel.getSubtitleTwo();
                // read viewModel.isSubtitleThreeVisible
                viewModelIsSubtitleThreeVisible = viewModel.isSubtitleThreeVisible();
                // read viewModel.isPhotoFrameFocusable
                viewModelIsPhotoFrameFocusable = viewModel.isPhotoFrameFocusable();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.geometry
                viewModelGeometry = viewModel.getGeometry();
                // reuse the cached menu click listener, creating it on first use
                viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull = menuClickListener;
                if (viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull == null) {
                    viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull = new MetaItemClickListener();
                    this.menuClickListener = viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull;
                }
                // withModel returns null only for a null model, and the model here is non-null, so
                // the cached listener itself is used, now pointing at this model.
                viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull = viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull.withModel(viewModel);
                // read viewModel.isSubtitleTwoVisible
                viewModelIsSubtitleTwoVisible = viewModel.isSubtitleTwoVisible();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSubtitleOneVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSubtitleThreeVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSubtitleTwoVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.isSubtitleOneVisible ? View.VISIBLE : View.GONE
            viewModelIsSubtitleOneVisibleViewVISIBLEViewGONE = (viewModelIsSubtitleOneVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewModel.isSubtitleThreeVisible ? View.VISIBLE : View.GONE
            viewModelIsSubtitleThreeVisibleViewVISIBLEViewGONE = (viewModelIsSubtitleThreeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewModel.isSubtitleTwoVisible ? View.VISIBLE : View.GONE
            viewModelIsSubtitleTwoVisibleViewVISIBLEViewGONE = (viewModelIsSubtitleTwoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Bit 0x2 is set only by invalidateAll and the initial -1. The title's click callback and
        // tint are therefore applied once per full rebind, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(clickCallback);
            // The color resource is resolved against titleText's context each time a full rebind
            // runs.
            this.titleText.setBackgroundTint(ViewDataBinding.getColorFromResource(titleText, ColorIds.buttonTint));
        }
        // GONE rather than INVISIBLE means a hidden subtitle takes no space in the row. For
        // example, isSubtitleTwoVisible false gives View.GONE for subtitleTwo, and its text is
        // still set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The geometry is passed along with the urls, and the four trailing arguments are
            // passed as null.
            ImageViewUtilsKt.loadPhoto(this.thumbnail, viewModelPhotoUrls, viewModelGeometry, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText2, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.subtitleOne.setVisibility(viewModelIsSubtitleOneVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleOne, viewModelSubtitleOne);
            this.subtitleTwo.setVisibility(viewModelIsSubtitleTwoVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleTwo, viewModelSubtitleTwo);
            this.subtitleThree.setVisibility(viewModelIsSubtitleThreeVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleThree, viewModelSubtitleThree);
            this.photoFrame.setFocusable(viewModelIsPhotoFrameFocusable);
            // The focusable flag is also passed as the clickable flag, so a frame that isn't
            // focusable is not clickable either. A null listener from a null model clears any
            // earlier listener.
            ViewBindingAdapter.setOnClick(this.photoFrame, viewModelMenuClickListenerAndroidXDatabindingViewDataBindingSafeUnboxViewModelNotNull, viewModelIsPhotoFrameFocusable);
            TextViewBindingAdapter.setText(this.badgeText, viewModelBadgeText);
        }
    }
    /**
     * The sourceId is not checked because only one callback, id 1, is wired to this method. The
     * model is copied into a local once, so a concurrent setModel cannot null it between the check
     * and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorderel.android.syreren.ui.main.menu.BrateRenSuggestionsMetaItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending 0x1. This is harmless because 0x2
            // alone also passes the 0x3 test that triggers every model read.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Holds the current model so the photo frame's listener can forward clicks, with the clicked
     * view, to onMenuClick.
     */
    public static class MetaItemClickListener implements android.view.View.OnClickListener{
        private BrateRenSuggestionsMetaItemViewModel value;
        public MetaItemClickListener withModel(BrateRenSuggestionsMetaItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClick clear the frame's listener rather
            // than install one whose onClick would dereference null.
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMenuClick(arg0);
        }
    }
}
