/*
 * Two-way binds a keyword String between a view model's MutableLiveData and a search edit text,
 * and keeps references to the surrounding chip groups, titles and dividers. A new view model (bit
 * 0x2) or a keyword change (bit 0x1) pushes the current value into the field through
 * ImageBindingAdapter.setKeyword. A full refresh (bit 0x4) also attaches textInverseListener. That
 * listener reads the edited text back and writes it into the LiveData, closing the loop.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.syreren.ui.common.edittext.EditSearchText;
import com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsViewModel;

import app.di.ViewIds;
import app.formatting.ImageBindingAdapter;

public class SearchKeywordChipsBinding extends AbstractSearchKeywordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven views are looked up by id into slots 2 to 8. Slots 0 and 1, the scroll view root
        // and the edit text, come from binding tags.
        sViewsWithIds.put(ViewIds.popularChips, 2);
        sViewsWithIds.put(ViewIds.topDivider, 3);
        sViewsWithIds.put(ViewIds.recentTitle, 4);
        sViewsWithIds.put(ViewIds.recentChips, 5);
        sViewsWithIds.put(ViewIds.bottomDivider, 6);
        sViewsWithIds.put(ViewIds.popularTitle, 7);
        sViewsWithIds.put(ViewIds.historyChips, 8);
    }

    private long dirtyFlags = -1;
    public SearchKeywordChipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private  SearchKeywordChipsBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindingResults) {
        // One local field, id 0, for the observed keyword LiveData.
        super(bindingComponent, root, 1
           , (EditSearchText) bindingResults[1]
           , (View) bindingResults[3]
           , (View) bindingResults[6]
           , (ChipGroup) bindingResults[5]
           , (NestedScrollView) bindingResults[0]
           , (TextView) bindingResults[4]
           , (TextView) bindingResults[7]
           , (ChipGroup) bindingResults[2]
           , (ChipGroup) bindingResults[8]
        );
        // Clears the tags that marked these two views for lookup.
        this.dishOrFoodEditSearchText.setTag(null);
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeywordData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeywordData(MutableLiveData KeywordData, int fieldId) {
        // Only field id 0, the id that LiveData changes report, marks the keyword dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((SearchKeywordChipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchKeywordChipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchKeywordChipsViewModel viewModel = this.mViewModel;
        String readTextValue = null;

        // 0x7 covers all three bits. The LiveData is registered again under id 0 on each such
        // pass, so a new view model's keyword replaces the old registration.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData keywordData = null;
            if (viewModel != null) {
                keywordData = viewModel.getKeyword();
            }
            updateLiveDataRegistration(0, keywordData);
            if (keywordData != null) {
                // A missing LiveData or an unset value leaves null for setKeyword.
                readTextValue = (String) keywordData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setKeyword(this.dishOrFoodEditSearchText, readTextValue);
        }
        // Attached only on a full refresh, so the listener is added after construction and again
        // after each invalidateAll, not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindingAdapter.addKeywordListener(this.dishOrFoodEditSearchText, textInverseListener);
        }
    }

    // writes the edited text back into the view model's keyword
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current keyword and stores it only when both the view model and
            // its keyword LiveData exist; otherwise the edit is not stored.
            String callbackArg0 = ImageBindingAdapter.getKeyword(dishOrFoodEditSearchText);
            SearchKeywordChipsViewModel viewModel = SearchKeywordChipsBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData keywordData = viewModel.getKeyword();
                if (keywordData != null) {
                    // While this LiveData is observed, setting it marks bit 0x1 through
                    // onChangeKeywordData and requests a pass that passes the value to setKeyword
                    // again.
                    keywordData.setValue(callbackArg0);
                }
            }
        }
    };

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
                // Assigns rather than ORs, because bit 0x4 both refreshes the text and reattaches
                // the listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
