/*
 * Concrete binding that drives a floating note button from a MenuNoteFABViewModel: a LiveData
 * string becomes the text view's text, and a LiveData boolean decides whether the frame container
 * is visible or gone. Setting the view model marks bit 4, changes from the two observed LiveData
 * objects in local slots 0 and 1 mark bits 1 and 2, and invalidateAll marks bit 8. executeBindings
 * snapshots those bits and re-reads only the values whose mask they hit, so a visibility change
 * alone leaves the text untouched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.MenuNoteFABViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenuNoteFabBinding extends MenuNoteFABBinding  {



    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private final FrameLayout container;
    private long dirtyFlags;

    public MenuNoteFabBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four views: the viewIds table places the view with id ViewIds.fab at index 3, and
        // indexes 0 to 2 are the root layout, the text view and the container as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private MenuNoteFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields, matching the two LiveData slots handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (LinearLayout) bindings[3]);

        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
        // Only a fieldId of 0, meaning the LiveData value as a whole changed, counts; returning
        // true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onVisibleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((MenuNoteFABViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MenuNoteFABViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4;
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
        int containerVisibility = 0;
        LiveData<String> titleLiveData = null;
        MenuNoteFABViewModel viewModel = this.viewModel;
        String tLTitle = null;
        LiveData<Boolean> visibilityLiveData = null;
        Boolean visibleValue = null;
        boolean visible = false;

        // Mask 15 spans bits 1, 2, 4 and 8, so any change enters this block; mask 13 (bits 8, 4
        // and 1) refreshes the title, and mask 14 (bits 8, 4 and 2) refreshes the visibility.
        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleLiveData()
                    titleLiveData = viewModel.getCountText();
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData.
                // With a null view model this passes null, which drops the old observer, and the
                // text later becomes null.
                updateLiveDataRegistration(0, titleLiveData);


                if (titleLiveData != null) {
                    // read viewModel.getTitleLiveData().getValue()
                    tLTitle = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVisibilityLiveData()
                    visibilityLiveData = viewModel.getShowCount();
                }
                updateLiveDataRegistration(1, visibilityLiveData);


                if (visibilityLiveData != null) {
                    // read viewModel.getVisibilityLiveData().getValue()
                    visibleValue = visibilityLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing or unset LiveData hides
                // the container.
                visible = safeUnbox(visibleValue);
                if((dirtyFlags & 14L) != 0) {
                    if(visible) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                // For example, true gives VISIBLE, while false or null gives GONE.
                containerVisibility = visible ? View.VISIBLE : View.GONE;
            }
        }
        // Text and visibility are written only after both reads, each one only when its own mask
        // matched.
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.textView, tLTitle);
        }
        if ((dirtyFlags & 14L) != 0) {
            this.container.setVisibility(containerVisibility);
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
                dirtyFlags = 8;
        }
        requestRebind();
    }

        static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.fab, 3);
    }

}
