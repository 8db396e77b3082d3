/*
 * Binds one text view's text and visibility to two LiveData values from a search view model, and
 * keeps an icon and another text view as plain references. The bits are 0x1 for the text LiveData,
 * 0x2 for the visibility LiveData, 0x4 for the view model and 0x8 for a full refresh.
 * executeBindings snapshots and clears them under the lock. It then recomputes and applies only
 * the side whose bits are set, so a change to one LiveData never rewrites the other property.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

import app.di.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchTextBinding extends AbstractSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two id-located views land in slots 2 and 3. Slots 0 and 1, the root layout and the bound
        // text view, come from binding tags.
        sViewsWithIds.put(res.ViewIds.tabIcon, 2);
        sViewsWithIds.put(res.ViewIds.tabTitle, 3);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  SearchTextBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindingResults) {
        // Two local fields: id 0 for the text LiveData and id 1 for the visibility LiveData.
        super(bindingComponent, root, 2
           , (TextView) bindingResults[1]
           , (ImageView) bindingResults[2]
           , (TextView) bindingResults[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingResults[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from the LiveData registered in executeBindings arrive here by local id and set
        // only their own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTextData((LiveData) object, fieldId);
            case 1 :
                return onChangeVisibilityData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextData(LiveData TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityData(MutableLiveData VisibilityData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which both masks below include, so text and visibility
            // are both fetched from its LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel viewModel = this.mViewModel;
        int visibility = 0;
        String textDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the text, view model and full-refresh bits. For example, a
            // visibility-only change gives flags 0x2, so this block is skipped and the text keeps
            // its last value.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData textData = null;
                if (viewModel != null) {
                    textData = viewModel.getMealBadgeCount();
                }
                updateLiveDataRegistration(0, textData);
                if (textData != null) {
                    // The value is cast to String; a missing LiveData or unset value leaves null.
                    textDataValue = (String) textData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData visibilityData = null;
                if (viewModel != null) {
                    visibilityData = viewModel.getMealBadgeVisibility();
                }
                updateLiveDataRegistration(1, visibilityData);
                // safeUnbox maps a missing or null Integer to 0, which is View.VISIBLE.
                visibility = ViewDataBinding.safeUnbox(visibilityData != null ? (Integer) visibilityData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter leaves the view untouched when the new text equals the current one, so
            // repeated passes do not reset it.
            TextViewBindingAdapter.setText(this.titleText, textDataValue);
        }
        // Applied only when recomputed, because otherwise the default 0 would force the view
        // visible.
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleText.setVisibility(visibility);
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
                // A full refresh sets only 0x8, which every mask in executeBindings includes.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
