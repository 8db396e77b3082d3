/*
 * Binds a video card from four inputs: a click listener, a Konafuuni item, a title string and a
 * view model whose four LiveData values each set one view's visibility. Each setter raises its own
 * dirty bit and requests a rebind. executeBindings then swaps the bits out under the lock,
 * re-reads only the values behind the set bits and writes them to the matching views. The four
 * LiveData are registered in observation slots 0 to 3. When one emits, onFieldChange sets that
 * slot's bit, so only its view's visibility is refreshed on the next pass.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding5.BindingIds;
import app.binding5.ViewIds;

import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;

public class VideoBinding extends VideoPlayerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // loadingProgress and captionText are found by view ID into slots 7 and 8. Slots 1 to 6
        // are tagged views and slot 0 is the card root.
        sViewsWithIds.put(ViewIds.loadingProgress, 7);
        sViewsWithIds.put(ViewIds.captionText, 8);
    }
    private final androidx.cardview.widget.CardView cardView;
    // bits 0-3: observed live data, bits 4-7: variables, bit 8: initial full bind
    private long mDirtyFlags = -1L;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one local field slot for each visibility LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lorderel.android.media.video.VideoExpandedView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.footerLayout.setTag(null);
        this.playerContainer.setTag(null);
        this.sentence.setTag(null);
        this.superpower.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only a value-change notification raises bit 0x1, which refreshes the superpower view's
     * visibility; other field IDs are ignored.
     */
    private boolean onChangeViewModelFirstVisibility(LiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the footer layout's visibility.
     */
    private boolean onChangeViewModelSecondVisibility(LiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the player container's visibility.
     */
    private boolean onChangeViewModelThirdVisibility(LiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the header layout's visibility.
     */
    private boolean onChangeViewModelFourthVisibility(LiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must follow the slot IDs passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstVisibility((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSecondVisibility((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelThirdVisibility((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFourthVisibility((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four variable IDs are accepted, with konafuuni routed to setVideo; any other ID returns
        // false.
        if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingIds.konafuuni == variableId) {
            setVideo((com.lorderel.android.data.model.Konafuuni) variable);
        }
        else if (BindingIds.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorderel.android.syreren.home.new_home.basics.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideo(com.lorderel.android.data.model.Konafuuni konafuuni) {
        this.konafuuni = konafuuni;
        synchronized(this) {
            // Bit 0x20 refreshes the sentence text and the superpower view's data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.konafuuni);
        super.requestRebind();
    }
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x40 refreshes only the title view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x10 re-attaches the card's click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }
    public void setViewModel(com.lorderel.android.syreren.home.new_home.basics.VideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in all four visibility masks, so a new view model re-registers and
            // re-reads every visibility LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Konafuuni konafuuni = this.konafuuni;
        java.lang.String title = this.title;
        VideoViewModel viewModel = this.viewModel;
        java.lang.String konafuuniTitle = null;
        // 0x120 is the Konafuuni bit plus the initial-bind bit. A null item leaves the title null.
        if ((dirtyFlags & 0x120L) != 0 && konafuuni != null) {
            // read konafuuni.title
            konafuuniTitle = konafuuni.getTitle();
        }
        int viewModelFirstVisibilityValue = 0;
        int viewModelSecondVisibilityValue = 0;
        int viewModelThirdVisibilityValue = 0;
        int viewModelFourthVisibilityValue = 0;
        // 0x18f combines the four LiveData bits, the view model bit and the initial-bind bit. When
        // only a plain setter such as setTitle has raised its bit, the whole block is skipped.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelFirstVisibility = null;
                if (viewModel != null) {
                    // read viewModel.firstVisibility
                    viewModelFirstVisibility = viewModel.getFirstVisibility();
                }
                // Registering on every pass, even with null, keeps slot 0 pointed at the current
                // view model's LiveData and drops the observer on the previous one.
                updateLiveDataRegistration(0, viewModelFirstVisibility);

                // safeUnbox maps a null LiveData or a null value to 0, which is View.VISIBLE, so
                // the view shows when no value is available; the other three blocks follow the
                // same rule.
                viewModelFirstVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelFirstVisibility != null ? (java.lang.Integer) viewModelFirstVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelSecondVisibility = null;
                if (viewModel != null) {
                    // read viewModel.secondVisibility
                    viewModelSecondVisibility = viewModel.getSecondVisibility();
                }
                updateLiveDataRegistration(1, viewModelSecondVisibility);

                viewModelSecondVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelSecondVisibility != null ? (java.lang.Integer) viewModelSecondVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelThirdVisibility = null;
                if (viewModel != null) {
                    // read viewModel.thirdVisibility
                    viewModelThirdVisibility = viewModel.getThirdVisibility();
                }
                updateLiveDataRegistration(2, viewModelThirdVisibility);

                viewModelThirdVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelThirdVisibility != null ? (java.lang.Integer) viewModelThirdVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelFourthVisibility = null;
                if (viewModel != null) {
                    // read viewModel.fourthVisibility
                    viewModelFourthVisibility = viewModel.getFourthVisibility();
                }
                updateLiveDataRegistration(3, viewModelFourthVisibility);

                viewModelFourthVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelFourthVisibility != null ? (java.lang.Integer) viewModelFourthVisibility.getValue() : null);
            }
        }
        // Each update uses the mask that guarded the read of its value, so only freshly read
        // values are written. Example: the third LiveData emitting gives flags 0x4, which matches
        // only 0x184, so just the player container's visibility changes.
        if ((dirtyFlags & 0x188L) != 0) {
            this.headerLayout.setVisibility(viewModelFourthVisibilityValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.footerLayout.setVisibility(viewModelSecondVisibilityValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.playerContainer.setVisibility(viewModelThirdVisibilityValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The Konafuuni item is passed whole to the superpower view, even when null, while its
            // title goes into the sentence text.
            TextViewBindingAdapter.setText(this.sentence, konafuuniTitle);
            this.superpower.setData(konafuuni);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.superpower.setVisibility(viewModelFirstVisibilityValue);
        }
        // Example: setTitle gives flags 0x40. 0x40 & 0x140 is non-zero and every other mask
        // misses, so only titleView's text is rewritten.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 drops any pending bits. Because 0x100 is in every mask, the next
            // pass still rewrites all views and re-registers all LiveData.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
