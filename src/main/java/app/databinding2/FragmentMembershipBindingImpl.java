/*
 * Binds a membership screen: four text views, two included clickable menu rows and the root insets
 * follow a view model's LiveData values and click listeners. Six observable slots feed dirtyFlags:
 * 0x1 trial end text, 0x2 trial-expired visibility, 0x4 and 0x8 the included header and footer
 * bindings, 0x10 pause visibility and 0x20 trial text. Bit 0x40 marks a new view model and 0x80 a
 * full invalidate. executeBindings reads each LiveData only when its mask matches, writes the
 * views, then runs the pending bindings of both included rows. Lifecycle owner, invalidation and
 * the pending check are all passed on to the included rows, so they stay in step with this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.ResourceIds;
import app.di.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.profile.membership.MembershipViewModel;
import res.AppStrings;

public class FragmentMembershipBindingImpl extends MembershipBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The included layouts cover all 11 slots; both profile-menu rows are included inside slot
        // 1, the content layout, and land in slots 6 and 7.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(1
                , new String[] {"epoxy_view_list_profile_menu", "epoxy_view_list_profile_menu"}
                , new int[] {6, 7}
                , new int[] {ResourceIds.EPOXY_VIEW_LIST_PROFILE_MENU, ResourceIds.EPOXY_VIEW_LIST_PROFILE_MENU});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the app bar, toolbar and scroll view are found by id, in slots 8 to 10.
        VIEWS_WITH_IDS.put(ViewIds.appBar, 8);
        VIEWS_WITH_IDS.put(ViewIds.toolbar, 9);
        VIEWS_WITH_IDS.put(ViewIds.scrollView, 10);
    }

    private final CoordinatorLayout rootLayout;
    private final ConstraintLayout contentLayout;

    private long dirtyFlags = -1L;

    public FragmentMembershipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observable slots handled in onFieldChange.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[8]
                , (ClickableViewBinding) bindings[7]
                , (ScrollView) bindings[10]
                , (ClickableViewBinding) bindings[6]
                , (Toolbar) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        // Registering the included bindings lets their changes reach this binding through slots 2
        // and 3.
        setContainedBinding(footerBinding);
        setContainedBinding(contentHeader);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passing the owner on makes the included rows observe their LiveData under the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentHeader.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData) object, fieldId);
            case 1:
                return onChangeVisibility((LiveData) object, fieldId);
            case 2:
                // A change inside an included row only marks bit 0x4 or 0x8, which no mask in
                // executeBindings reads; the row itself rebinds through the executeBindingsOn
                // calls at the end of the pass.
                return onChangeContentHeader((ClickableViewBinding) object, fieldId);
            case 3:
                return onChangeFooterBinding((ClickableViewBinding) object, fieldId);
            case 4:
                return onChangeContentVisibility((LiveData) object, fieldId);
            case 5:
                return onChangeSubtitle((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentHeader(ClickableViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(ClickableViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentVisibility(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 153 is accepted; other ids return false.
        if (153 == variableId) {
            setViewModel((MembershipViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings except the 0x80-only block, so a new view
     * model re-reads all LiveData and listeners.
     */
    @Override
    public void setViewModel(MembershipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so updates during the pass leave
            // fresh bits instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelBloodPressureDataVisibilityVisibility = 0;
        LiveData viewModelBloodPressureDataVisibility = null;
        View.OnClickListener viewModelOnBloodPressureDataClickAndroidViewViewOnClickListener = null;
        int viewModelEcgEdaDataVisibilityVisibility = 0;
        View.OnClickListener viewModelOnEcgEdaDataClickAndroidViewViewOnClickListener = null;
        String viewModelEcgEdaDataValue = null;
        LiveData viewModelEcgEdaDataVisibility = null;
        LiveData viewModelSubtitle = null;
        LiveData viewModelBloodPressureData = null;
        MembershipViewModel viewModel = this.viewModel;
        java.lang.String viewModelBloodPressureDataValue = null;

        // 0xf3 is the union of all the masks below; it leaves out 0x4 and 0x8, since the included
        // rows rebind on their own.
        if ((dirtyFlags & 0xf3L) != 0) {


            // 0xc1 is bits 0x1, 0x40 and 0x80: the trial end text is re-read when its LiveData
            // changes, the view model changes or on a full refresh, and it ends up in priceText.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelBloodPressureData = viewModel.getTrialEndAt();
                    }
                    updateLiveDataRegistration(0, viewModelBloodPressureData);

                    if (viewModelBloodPressureData != null) {
                        viewModelBloodPressureDataValue = (java.lang.String) viewModelBloodPressureData.getValue();
                    }
            }
            // Listeners are not LiveData, so they are refreshed only for a new view model or a
            // full invalidate (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelOnBloodPressureDataClickAndroidViewViewOnClickListener = viewModel.getMembershipClickListener();
                        viewModelOnEcgEdaDataClickAndroidViewViewOnClickListener = viewModel.getPauseClickListener();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelBloodPressureDataVisibility = viewModel.getTrialExpiredVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelBloodPressureDataVisibility);

                    // safeUnbox turns a missing Integer into 0, which equals View.VISIBLE, so the
                    // four text views show when the value is absent.
                    viewModelBloodPressureDataVisibilityVisibility = ViewDataBinding.safeUnbox(viewModelBloodPressureDataVisibility != null ? (Integer) viewModelBloodPressureDataVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelEcgEdaDataVisibility = viewModel.getPauseVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelEcgEdaDataVisibility);

                    // The same fallback applies to the footer row: a null pause visibility leaves
                    // it visible.
                    viewModelEcgEdaDataVisibilityVisibility = ViewDataBinding.safeUnbox(viewModelEcgEdaDataVisibility != null ? (Integer) viewModelEcgEdaDataVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getTrialText();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // The trial text goes to titleText below, while the trial end text goes to
                        // priceText.
                        viewModelEcgEdaDataValue = (java.lang.String) viewModelSubtitle.getValue();
                    }

            }
        }
        // Bit 0x80 is only set by invalidateAll, so insets and the two fixed resource strings are
        // applied on the first bind and on full refreshes.
        if ((dirtyFlags & 0x80L) != 0) {
                dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
                this.footerBinding.setText(getRoot().getResources().getString(AppStrings.membershipFooter));
                this.contentHeader.setText(getRoot().getResources().getString(AppStrings.membershipTitle));
        }
        // The pause listener goes to the footer row and the membership listener to the header row.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.footerBinding.setClickListener(viewModelOnEcgEdaDataClickAndroidViewViewOnClickListener);
                this.contentHeader.setClickListener(viewModelOnBloodPressureDataClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Only the footer row's root visibility is driven here; the header row stays as laid
            // out.
            this.footerBinding.getRoot().setVisibility(viewModelEcgEdaDataVisibilityVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEcgEdaDataValue);
        }
        // All four texts share the trial-expired visibility, so they appear or disappear as a
        // group.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.titleText.setVisibility(viewModelBloodPressureDataVisibilityVisibility);
            this.subtitleText.setVisibility(viewModelBloodPressureDataVisibilityVisibility);
            this.priceText.setVisibility(viewModelBloodPressureDataVisibilityVisibility);
            this.noteText.setVisibility(viewModelBloodPressureDataVisibilityVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelBloodPressureDataValue);
        }
        // The included rows run after this binding's own writes, so the listeners and texts set
        // above take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.contentHeader);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts as pending for this screen.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x80 alone drops any partial bits, since a full pass recomputes
            // everything; the included rows are invalidated as well.
            dirtyFlags = 0x80L;
        }
        contentHeader.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

}
