/*
 * Binds the registration menu screen to a RegistrationMenuViewModel and drives the visibility of
 * the content layout and two social login buttons. Views are mapped into 27 slots and passed to
 * the abstract base. One LiveData and two MutableStateFlow values from the model are observed as
 * local fields 0 to 2. setViewModel, or a change in any of them, sets a dirty bit and requests a
 * rebind, and executeBindings then re-reads only the sources whose bits are set. A full rebind
 * also applies window insets and loads the logo and two side icons from drawables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.pre.RegistrationMenuViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.SocialLoginButton;

import app.datetime.ViewUtilsKt;
import app.ui.models.BindingVariables;
import app.ui.models.DrawableIds;
import app.ui.models.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentRegistrationMenuBindingImpl extends RegistrationMenuBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the bindings[] slot the constructor casts for that view id. For example,
        // ViewIds.toolbar maps to 9 and is read back as (Toolbar) bindings[9]. Slots 9 to 26 come
        // from here and slots 0 to 8 are the views whose tag is cleared below, giving the 27 slots
        // passed to C.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 9);
        sViewsWithIds.put(ViewIds.scrollView, 10);
        sViewsWithIds.put(ViewIds.menuLayout, 11);
        sViewsWithIds.put(ViewIds.menuTitleText, 12);
        sViewsWithIds.put(ViewIds.menuButtonsLayout, 13);
        sViewsWithIds.put(ViewIds.menuIconText, 14);
        sViewsWithIds.put(ViewIds.menuIcon, 15);
        sViewsWithIds.put(ViewIds.menuDescriptionText, 16);
        sViewsWithIds.put(ViewIds.menuButton, 17);
        sViewsWithIds.put(ViewIds.menuDivider, 18);
        sViewsWithIds.put(ViewIds.menuFirstButton, 19);
        sViewsWithIds.put(ViewIds.menuSecondButton, 20);
        sViewsWithIds.put(ViewIds.menuSpace, 21);
        sViewsWithIds.put(ViewIds.menuNoteText, 22);
        sViewsWithIds.put(ViewIds.menuFooterText, 23);
        sViewsWithIds.put(ViewIds.menuCaptionText, 24);
        sViewsWithIds.put(ViewIds.menuSeparator, 25);
        sViewsWithIds.put(ViewIds.lineButton, 26);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x10.
     * Bits: 0x1 is the visibility LiveData, 0x2 the secondVisibility flow, 0x4 the firstVisibility
     * flow, 0x8 means the view model was set, and 0x10 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout coordinatorLayout;

    public FragmentRegistrationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the highest slot, 26, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[8], (View) bindings[21], (AppBarLayout) bindings[1]
            , (TextView) bindings[24], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[11]
            , (SocialLoginButton) bindings[6], (SocialLoginButton) bindings[7], (TextView) bindings[22]
            , (TextView) bindings[16], (ImageView) bindings[3], (Button) bindings[20]
            , (Button) bindings[19], (ImageView) bindings[4], (ImageView) bindings[5]
            , (TextView) bindings[12], (AppCompatButton) bindings[17], (ScrollView) bindings[10]
            , (View) bindings[18], (LinearLayout) bindings[13], (SyrerenIcon) bindings[15]
            , (TextView) bindings[14], (View) bindings[25], (TextView) bindings[23]
            , (Toolbar) bindings[9], (SocialLoginButton) bindings[26]);
        this.contentLayout.setTag(null);
        this.appBar.setTag(null);
        this.secondLayout.setTag(null);
        this.googleButton.setTag(null);
        this.facebookButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.logoImage.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // The first rebind runs every block, because every mask includes 0x10.
        invalidateAll();
    }
    /**
     * Each handler marks its bit only for BindingVariables.all. For any other field id it returns
     * false, so onFieldChange reports no change.
     */
    private boolean onChangeModelLiveData(LiveData<Integer> ModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the flow returned by getSecondVisibility(), which controls facebookButton.
     */
    private boolean onChangeModelStatus(kotlinx.coroutines.flow.MutableStateFlow ModelStatus, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is the flow returned by getFirstVisibility(), which controls googleButton.
     */
    private boolean onChangeModelPhotoState(kotlinx.coroutines.flow.MutableStateFlow ModelPhotoState, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The unchecked casts depend on each id being registered with the matching type in
        // executeBindings: id 0 as LiveData, ids 1 and 2 as StateFlow.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelStatus((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeModelPhotoState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.model is accepted and routed to setViewModel; other ids return
        // false.
        if (BindingVariables.model == variableId) {
            setViewModel((RegistrationMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegistrationMenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x8 is in all three per-field masks, so a new view model causes all three
                // sources to be re-read and re-registered.
                this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // With a null view model every source stays null, and each visibility unboxes to 0, which
        // is View.VISIBLE.
        long bitField_0_ = 0;
        LiveData<Integer> ContentLayoutVisibility = null;
        kotlinx.coroutines.flow.MutableStateFlow FacebookButtonVisibility = null;
        kotlinx.coroutines.flow.MutableStateFlow GoogleButtonVisibility = null;
        Integer ContentLayoutVisibilityGetValue = null;
        Integer FacebookButtonVisibilityGetValue = null;
        Integer GoogleButtonVisibilityGetValue = null;
        int ContentLayoutVisibilityJavaLangObjectNull = 0;
        int FacebookButtonVisibilityJavaLangObjectNull = 0;
        int GoogleButtonVisibilityJavaLangObjectNull = 0;

        // The flags are taken and reset under the lock, so a change that arrives during binding
        // schedules another pass.
        synchronized(this) {
            bitField_0_ = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationMenuViewModel _ViewModel = viewModel;
        // 0x1f covers any of the five bits. For example, a second-visibility emission sets only
        // 0x2, so only the 0x1a block reads that flow and only facebookButton's visibility is set.
        if ((bitField_0_ & 0x1fL) != 0) {

            if ((bitField_0_ & 0x19L) != 0) {
                    if (_ViewModel != null) {
                        // read viewModel.visibility
                        ContentLayoutVisibility = _ViewModel.getVisibility();
                    }
                    // Registering with a null LiveData drops the previous observer for field 0.
                    updateLiveDataRegistration(0, ContentLayoutVisibility);


                    if (ContentLayoutVisibility != null) {
                        // read viewModel.visibility.getValue()
                        ContentLayoutVisibilityGetValue = ContentLayoutVisibility.getValue();
                    }
                    ContentLayoutVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(ContentLayoutVisibilityGetValue);
            }
            if ((bitField_0_ & 0x1aL) != 0) {
                    if (_ViewModel != null) {
                        // read viewModel.secondVisibility
                        FacebookButtonVisibility = _ViewModel.getSecondVisibility();
                    }
                    // The flow is registered as local field 1, so its later values set bit 0x2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, FacebookButtonVisibility);


                    if (FacebookButtonVisibility != null) {
                        // read viewModel.secondVisibility.getValue()
                        FacebookButtonVisibilityGetValue = (java.lang.Integer) FacebookButtonVisibility.getValue();
                    }
                    FacebookButtonVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(FacebookButtonVisibilityGetValue);
            }
            if ((bitField_0_ & 0x1cL) != 0) {
                    if (_ViewModel != null) {
                        // read viewModel.firstVisibility
                        GoogleButtonVisibility = _ViewModel.getFirstVisibility();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, GoogleButtonVisibility);


                    if (GoogleButtonVisibility != null) {
                        // read viewModel.firstVisibility.getValue()
                        GoogleButtonVisibilityGetValue = (java.lang.Integer) GoogleButtonVisibility.getValue();
                    }
                    GoogleButtonVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(GoogleButtonVisibilityGetValue);
            }
        }
        if ((bitField_0_ & 0x19L) != 0) {

            this.contentLayout.setVisibility(ContentLayoutVisibilityJavaLangObjectNull);
        }
        // Only bit 0x10 reaches this block, so the insets and images are applied on a full rebind
        // and not on model changes.
        if ((bitField_0_ & 0x10L) != 0) {

            InsetterBindingAdapters.applyInsetsFromBooleans(this.appBar, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false, false, false);
            InsetterBindingAdapters.applyInsetsFromBooleans(this.secondLayout, false, false, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false);
            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            // Each image is loaded from a drawable resource, resolved through the view's own
            // context, with the centerInside scale type.
            ViewUtilsKt.loadImageWithScaleType(this.logoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), DrawableIds.logo), "centerInside");
            ViewUtilsKt.loadImageWithScaleType(this.leftIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftIcon.getContext(), DrawableIds.leftIcon), "centerInside");
            ViewUtilsKt.loadImageWithScaleType(this.rightIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightIcon.getContext(), DrawableIds.rightIcon), "centerInside");
        }
        if ((bitField_0_ & 0x1cL) != 0) {

            // firstVisibility drives googleButton, while secondVisibility drives facebookButton.
            this.googleButton.setVisibility(GoogleButtonVisibilityJavaLangObjectNull);
        }
        if ((bitField_0_ & 0x1aL) != 0) {

            this.facebookButton.setVisibility(FacebookButtonVisibilityJavaLangObjectNull);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 instead of ORing it in. Because every mask includes 0x10, the next pass
            // rebinds all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, since there is no included binding to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
