/*
 * Binds the header of a search result list to two view models. setViewModel supplies a
 * SearchResultViewModel whose getMenuStageLimit flow hides or shows firstLayout. setListViewModel
 * supplies a SearchResultListViewModel whose result-count LiveData fills firstText and whose
 * isCheckMenuStageLimit LiveData drives filterSwitch. executeBindings re-registers those three
 * observables in slots 0 to 2 on each pass that touches them, and onFieldChange turns each later
 * emission into its own dirty bit, so only the dependent views are rewritten. Setters, observers
 * and invalidateAll mark bits under the binding's lock, and executeBindings consumes them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.syreren.ui.main.result.SortSpinner;
import com.lorderel.android.util.ui.SyrerenIcon;
import app.di.ViewIds;

public class SearchResultListBinding extends AbstractSearchResultListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 4 to 9, letting mapBindings find those views by id rather
     * than by tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 stage-limit flow, 0x2 result-count LiveData, 0x4 filter LiveData, 0x8 viewModel,
     * 0x10 listViewModel, 0x20 invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.headerLayout, 4);
        viewsWithIds.put(ViewIds.headerText, 5);
        viewsWithIds.put(ViewIds.filterLabel, 6);
        viewsWithIds.put(ViewIds.sortLayout, 7);
        viewsWithIds.put(ViewIds.sortIcon, 8);
        viewsWithIds.put(ViewIds.sortSpinner, 9);
    }

    public SearchResultListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private boolean onChangeModelFlag(kotlinx.coroutines.flow.StateFlow modelFlag, int fieldId) {
        // Field id 0 means the observed object's value itself changed; any other field id is
        // ignored and reports no change.
        if (fieldId == 0) {
            synchronized (SearchResultListBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasResultsLiveData(LiveData hasResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (SearchResultListBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultCountLiveData(LiveData resultCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (SearchResultListBinding.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the stage-limit StateFlow, 1 the
        // result-count LiveData and 2 the filter LiveData, each setting its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeModelFlag((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeHasResultsLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeResultCountLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (121 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        } else if (153 == variableId) {
            setListViewModel((SearchResultListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public void setListViewModel(@Nullable SearchResultListViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchResultViewModel viewModel = this.viewModel;
        SearchResultListViewModel listViewModel = this.listViewModel;
        int firstLayoutVisibility = 0;
        boolean resultCountMissing = false;
        Integer resultCount = null;
        boolean filterChecked = false;

        // Mask 0x29 covers invalidateAll, a new viewModel or a flow emission.
        if ((dirtyFlags & 0x29L) != 0) {
            kotlinx.coroutines.flow.StateFlow editMode = null;
            if (viewModel != null) {
                editMode = viewModel.getMenuStageLimit();
            }
            // Registering again on each pass keeps slot 0 observing the flow of the current view
            // model, so replacing the model moves the observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, editMode);
            // safeUnbox turns a null flow or a null value into false. True makes firstLayout
            // INVISIBLE, which keeps its space, and false makes it VISIBLE.
            boolean editModeValue = safeUnbox((editMode != null) ? (Boolean) editMode.getValue() : null);
            if (editModeValue) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (editModeValue) {
                firstLayoutVisibility = View.INVISIBLE;
            } else {
                firstLayoutVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Mask 0x32 (invalidateAll, listViewModel or a count emission) recomputes the count.
            // Mask 0x34 (invalidateAll, listViewModel or a filter emission) recomputes the switch,
            // so a count emission leaves the switch alone.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData resultCountLiveData = null;
                if (listViewModel != null) {
                    resultCountLiveData = listViewModel.getResultCount();
                }
                // The count is treated as missing until a non-null value is read. This covers a
                // null list view model, a null LiveData and a LiveData with no value.
                resultCountMissing = true;
                updateLiveDataRegistration(1, resultCountLiveData);
                if (resultCountLiveData != null) {
                    resultCount = (Integer) resultCountLiveData.getValue();
                }
                if (resultCount != null) {
                    resultCountMissing = false;
                }
                if (resultCountMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData filterLiveData = null;
                if (listViewModel != null) {
                    filterLiveData = listViewModel.isCheckMenuStageLimit();
                }
                updateLiveDataRegistration(2, filterLiveData);
                // A null or unset filter value unboxes to false, which unchecks the switch.
                filterChecked = safeUnbox((filterLiveData != null) ? (Boolean) filterLiveData.getValue() : null);
            }
        }
        // resultCountMissing was set in the same 0x32 branch, so intValue is only reached for a
        // non-null count. Example: a count of 12 gives "12", while a missing count gives "0".
        String resultCountText = ((dirtyFlags & 0x32L) != 0)
                ? String.format("%d", Integer.valueOf(resultCountMissing ? 0 : resultCount.intValue()))
                : null;
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterSwitch, filterChecked);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, resultCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    private SearchResultListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 matches the observable slots 0 to 2 used in executeBindings. Bindings 0 to 3 are
        // the tagged views and 4 to 9 are the id-mapped ones.
        super(bindingComponent, root, 3,
                (TextView) bindings[6], (Switch) bindings[3],
                (LinearLayout) bindings[2], (LinearLayout) bindings[7],
                (TextView) bindings[1], (TextView) bindings[5],
                (LinearLayout) bindings[4], (SyrerenIcon) bindings[8],
                (SortSpinner) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root and the three views that have bindings; the id-mapped
        // views are left as they are.
        this.filterSwitch.setTag(null);
        this.firstLayout.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
