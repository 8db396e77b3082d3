/*
 * Binds the search screen to a SearchViewModel: four LiveData values and one StateFlow drive a
 * button caption, two text views and the visibility of two layouts. Setting the view model marks
 * bit 32. executeBindings then fetches each observable again, registers it under a fixed
 * local-field slot 0..4 and reads its current value. When a registered observable emits,
 * onFieldChange routes by that slot to a handler that sets the matching dirty bit 1..16, and the
 * base class then schedules another pass. Bit 64 marks a full refresh and is the only trigger for
 * the insets setup on the search layout.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

import res.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class SearchFragmentBinding extends SearchBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids mapped here (slots 6..15) have no binding expression and are found by id; slots 0..5
     * come from bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.profileIcon, 8);
        sViewsWithIds.put(ViewIds.tabLayout, 9);
        sViewsWithIds.put(ViewIds.headerLayout, 10);
        sViewsWithIds.put(ViewIds.viewPager, 11);
        sViewsWithIds.put(ViewIds.labelText, 12);
        sViewsWithIds.put(ViewIds.primaryButton, 13);
        sViewsWithIds.put(ViewIds.captionText, 14);
        sViewsWithIds.put(ViewIds.secondaryButton, 15);
    }

    public SearchFragmentBinding(DataBindingComponent parentComponent, View root) {
        this(parentComponent, root, ViewDataBinding.mapBindings(parentComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent parentComponent, View root, Object[] bindings) {
        // The local-field count 5 matches the five observable slots registered in executeBindings.
        // The view arguments are positional and must follow the base constructor's order.
        super(parentComponent, root, 5, (AppCompatButton) bindings[13], (Button) bindings[5], (TabLayout) bindings[9], (ViewPager2) bindings[11], (CoordinatorLayout) bindings[0], (TextView) bindings[3], (ProfileIconView) bindings[8], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[14], (AppCompatButton) bindings[15], (AppBarLayout) bindings[6], (ConstraintLayout) bindings[10], (LinearLayout) bindings[1], (Toolbar) bindings[7]);
        this.mDirtyFlags = -1L;
        this.searchButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Slot 2 is kept in a private field; executeBindings sets its visibility from the campaign
        // flag.
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.dietaryConcernText.setTag(null);
        this.selectedItemText.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeSearchEnabledFlow(kotlinx.coroutines.flow.StateFlow liveData, int bindingIndex) {
        // Only field id 0, a change of the whole value, marks the flow dirty. Any other id returns
        // false, so no rebind is scheduled. The other four handlers follow the same pattern with
        // their own bit.
        if (bindingIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSearchButtonCaption(LiveData<String> liveData, int bindingIndex) {
        if (bindingIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSelectedItem(androidx.lifecycle.MutableLiveData owner, int bindingIndex) {
        if (bindingIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeDietaryConcernName(LiveData<String> liveData, int bindingIndex) {
        if (bindingIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeYasaiCampaign(LiveData<Boolean> liveData, int bindingIndex) {
        if (bindingIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0 flow, 1
        // caption, 2 selected item, 3 dietary concern, 4 campaign. Renumbering one side without
        // the other sends changes to the wrong handler.
        if (localFieldId == 0) {
            return onChangeSearchEnabledFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSearchButtonCaption((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSelectedItem((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeDietaryConcernName((LiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeYasaiCampaign((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 153 is the only variable of this layout; any other id returns false.
        if (153 != variableId) {
            return false;
        }
        setViewModel((SearchViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is inside every observable mask (0x61 to 0x70), so a new view model makes
            // executeBindings re-fetch and re-register all five observables, replacing the
            // listeners on the old ones.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.mViewModel;
        int searchLayoutVisibility;
        String dietaryConcern;
        SpannableString selectedItem;
        String searchButtonCaption;
        int contentVisibility;
        // 0x7f covers bits 1 through 64; if none is set, the neutral defaults below are used and
        // no view is updated either.
        if ((0x7fL & dirtyFlags) != 0L) {
            long searchEnabledDirty = dirtyFlags & 0x61L;
            int gone = 8;
            if (searchEnabledDirty != 0L) {
                kotlinx.coroutines.flow.StateFlow searchEnabledFlow;
                if (viewModel != null) {
                    // A null view model yields a null flow; registering null clears slot 0, and
                    // safeUnbox turns the missing value into false.
                    searchEnabledFlow = viewModel.isSearchEnabledFlow();
                } else {
                    searchEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchEnabledFlow);
                boolean hasResults = ViewDataBinding.safeUnbox(searchEnabledFlow != null ? (Boolean) searchEnabledFlow.getValue() : null);
                if (searchEnabledDirty != 0L) {
                    dirtyFlags |= hasResults ? 1024L : 512L;
                }
                if (!hasResults) {
                    // True shows the search layout, while false or null hides it with GONE.
                    searchLayoutVisibility = 8;
                } else {
                    searchLayoutVisibility = 0;
                }
            } else {
                searchLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData captionLive;
                if (viewModel != null) {
                    captionLive = viewModel.getSearchButtonCaption();
                } else {
                    captionLive = null;
                }
                // Registering also observes later emissions, which arrive through
                // onChangeSearchButtonCaption as bit 2.
                updateLiveDataRegistration(1, captionLive);
                if (captionLive != null) {
                    searchButtonCaption = (String) captionLive.getValue();
                } else {
                    searchButtonCaption = null;
                }
            } else {
                searchButtonCaption = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData selectedItemLive;
                if (viewModel != null) {
                    selectedItemLive = viewModel.getSelectedItemLive();
                } else {
                    selectedItemLive = null;
                }
                updateLiveDataRegistration(2, selectedItemLive);
                if (selectedItemLive != null) {
                    // The value is cast to SpannableString, so the selected-item LiveData must
                    // hold that type or null.
                    selectedItem = (SpannableString) selectedItemLive.getValue();
                } else {
                    selectedItem = null;
                }
            } else {
                selectedItem = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData dietaryConcernLive;
                if (viewModel != null) {
                    dietaryConcernLive = viewModel.getDietaryConcernName();
                } else {
                    dietaryConcernLive = null;
                }
                updateLiveDataRegistration(3, dietaryConcernLive);
                if (dietaryConcernLive != null) {
                    dietaryConcern = (String) dietaryConcernLive.getValue();
                } else {
                    dietaryConcern = null;
                }
            } else {
                dietaryConcern = null;
            }
            long campaignDirty = dirtyFlags & 0x70L;
            if (campaignDirty != 0L) {
                LiveData yasaiCampaignLive;
                if (viewModel != null) {
                    yasaiCampaignLive = viewModel.getYasaiCampaignLive();
                } else {
                    yasaiCampaignLive = null;
                }
                updateLiveDataRegistration(4, yasaiCampaignLive);
                boolean hasYasaiCampaign = ViewDataBinding.safeUnbox(yasaiCampaignLive != null ? (Boolean) yasaiCampaignLive.getValue() : null);
                if (campaignDirty != 0L) {
                    dirtyFlags |= hasYasaiCampaign ? 256L : 128L;
                }
                // Opposite to the search layout: a true campaign flag hides contentLayout.
                // Example: value true adds bit 256 and gives visibility 8 (GONE), while false or
                // null leaves 0 (VISIBLE).
                contentVisibility = !hasYasaiCampaign ? 0 : gone;
            } else {
                contentVisibility = 0;
            }
        } else {
            selectedItem = null;
            searchLayoutVisibility = 0;
            contentVisibility = 0;
            searchButtonCaption = null;
            dietaryConcern = null;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Each view is updated only when its own bit, the view-model bit 32 or the refresh bit
            // 64 is set. For example, a caption emission sets only bit 2, so just searchButton is
            // touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, searchButtonCaption);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dietaryConcernText, dietaryConcern);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedItemText, selectedItem);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
        // Bit 64 comes only from invalidateAll, which the constructor calls; observable or
        // view-model changes alone never reach this call.
        if ((dirtyFlags & 0x40L) != 0L) {
            // Only on the first binding pass
            InsetterBindingAdapters.applyInsetsFromBooleans(this.searchLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies in every mask here, including 0x7f, so this rebinds all views and
            // re-registers every observable.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
