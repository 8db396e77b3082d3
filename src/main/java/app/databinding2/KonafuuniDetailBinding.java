/*
 * Shows one short video full screen: the player takes the value held in the view model's live
 * data, and two text views take that value's title and its recipe's title. setViewModel marks bit
 * 0x2, a change in the observed live data arrives through onFieldChange and marks 0x1, and
 * invalidateAll sets 0x4. Any of these makes executeBindings re-read the whole chain and
 * re-register the live data in observation slot 0. The constructor ends with invalidateAll, so the
 * first pass runs before any variable is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.formatting.ImageBindingAdapter;
import com.lorderel.android.data.BR;
import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.data.model.SimpleRecipe;
import com.lorderel.android.media.video.VideoFullScreenView;
import com.lorderel.android.syreren.R;
import com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.SyrerenText;

/**
 * Binding of fragment_konafuuni_full_screen (a short video full screen), in the form the
 * data-binding compiler writes: the player shows the view model's konafuuni, the two texts its
 * title and its recipe's title. Dirty bits: 0x1 viewModel.konafuuniLiveData, 0x2 viewModel, 0x4
 * full invalidation.
 */
public class KonafuuniDetailBinding extends FullScreenVideoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views at indexes 4 to 8 are found by id, while 1 to 3 carry binding tags; all nine
        // slots, with the root at 0, go to mapBindings.
        sViewsWithIds.put(R.id.closeIcon, 4);
        sViewsWithIds.put(R.id.controlLayout, 5);
        sViewsWithIds.put(R.id.firstIconText, 6);
        sViewsWithIds.put(R.id.secondIconText, 7);
        sViewsWithIds.put(R.id.adLabel, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KonafuuniDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KonafuuniDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, used for the live data at index 0.
        super(bindingComponent, root, 1
            , (VideoFullScreenView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SyrerenIcon) bindings[4]
            , (LinearLayout) bindings[5]
            , (SyrerenText) bindings[6]
            , (SyrerenText) bindings[7]
            , (TextView) bindings[8]
            );
        this.bloodPressure1.setTag(null);
        this.bloodPressure2.setTag(null);
        this.konafuuniFullVideoPlayer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 alone, which already hits the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((KonafuuniFullScreenViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // it was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KonafuuniFullScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, by updateLiveDataRegistration in
                // executeBindings, so this cast matches what was stored there; other slots return
                // false.
                return onChangeViewModelKonafuuniLiveData((MutableLiveData<Konafuuni>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKonafuuniLiveData(MutableLiveData<Konafuuni> ViewModelKonafuuniLiveData, int fieldId) {
        // Only a whole-object change counts: the bit is set and true is returned to ask for a
        // rebind, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Konafuuni viewModelKonafuuniLiveDataGetValue = null;
        MutableLiveData<Konafuuni> viewModelKonafuuniLiveData = null;
        java.lang.String viewModelKonafuuniLiveDataTitle = null;
        SimpleRecipe viewModelKonafuuniLiveDataRecipe = null;
        java.lang.String viewModelKonafuuniLiveDataRecipeTitle = null;
        KonafuuniFullScreenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.konafuuniLiveData
                    viewModelKonafuuniLiveData = viewModel.getKonafuuniLiveData();
                }
                // Runs on every pass, so when the view model or its live data is replaced, slot 0
                // follows the current object; with no view model it is passed null.
                updateLiveDataRegistration(0, viewModelKonafuuniLiveData);
                if (viewModelKonafuuniLiveData != null) {
                    // read viewModel.konafuuniLiveData.getValue()
                    viewModelKonafuuniLiveDataGetValue = viewModelKonafuuniLiveData.getValue();
                }
                // A null live data or value leaves both title and recipe title null, and a null
                // recipe leaves just the recipe title null.
                if (viewModelKonafuuniLiveDataGetValue != null) {
                    // read viewModel.konafuuniLiveData.getValue().title
                    viewModelKonafuuniLiveDataTitle = viewModelKonafuuniLiveDataGetValue.getTitle();
                    // read viewModel.konafuuniLiveData.getValue().recipe
                    viewModelKonafuuniLiveDataRecipe = viewModelKonafuuniLiveDataGetValue.getRecipe();
                }
                if (viewModelKonafuuniLiveDataRecipe != null) {
                    // read viewModel.konafuuniLiveData.getValue().recipe.title
                    viewModelKonafuuniLiveDataRecipeTitle = viewModelKonafuuniLiveDataRecipe.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            if (viewModelKonafuuniLiveDataGetValue != null) {
                // Called only with a value, so when the value is null the player keeps what it
                // showed before, while both texts are still set, possibly to null.
                ImageBindingAdapter.setFullScreenVideoData(this.konafuuniFullVideoPlayer, viewModelKonafuuniLiveDataGetValue);
            }
            // Example: a new value posted to the live data sets 0x1 through onFieldChange; 0x1 &
            // 0x7 is nonzero, so both titles and the player are refreshed from that value.
            TextViewBindingAdapter.setText(this.bloodPressure1, viewModelKonafuuniLiveDataTitle);
            TextViewBindingAdapter.setText(this.bloodPressure2, viewModelKonafuuniLiveDataRecipeTitle);
        }
    }
}
