/*
 * Binds a registration screen, whose views and included toolbar layout are wired to a
 * ForWhomCookViewModel. Inflated views are mapped into a 20-slot array and handed to the abstract
 * base. setModel, or a change in any of five observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the LiveData whose bits are set, and re-registers them as local fields 1 to 5. It pushes
 * the values into the photo, the profile images, the skip text, the next button and the toolbar. A
 * click on the toolbar's navigation comes back through _internalCallbackOnClick, which toggles
 * sound on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.SecureDravaZoIcon;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.models.BindingVariables;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;
import callback.ClickListener;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Implements ClickListener.Listener so that the one shared clickListener can call back into
 * _internalCallbackOnClick.
 */
public class ForWhomCookFragmentBinding extends ForWhomCookBinding implements ClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included toolbar layout sits inside the view in slot 1, the AppBarLayout, and its
        // binding is stored in slot 7. The 20 is the total slot count that is also passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"view_registration_toolbar"}
            , new int[] {7}
            , new int[] {LayoutIds.viewRegistrationToolbar});
        // Views found by id fill slots 8 to 19. Slots 0 to 6 hold the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 8);
        sViewsWithIds.put(ViewIds.scrollView, 9);
        sViewsWithIds.put(ViewIds.footerText, 10);
        sViewsWithIds.put(ViewIds.nextText, 11);
        sViewsWithIds.put(ViewIds.subtitleText, 12);
        sViewsWithIds.put(ViewIds.icon, 13);
        sViewsWithIds.put(ViewIds.bottomView, 14);
        sViewsWithIds.put(ViewIds.separatorView, 15);
        sViewsWithIds.put(ViewIds.titleText, 16);
        sViewsWithIds.put(ViewIds.photoEdit, 17);
        sViewsWithIds.put(ViewIds.buttonsLayout, 18);
        sViewsWithIds.put(ViewIds.topView, 19);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x80. Bit
     * map: 0x1 is the toolbar, 0x2 to 0x20 are local fields 1 to 5, 0x40 means the model was set,
     * and 0x80 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CircleImageView profileImage;
    private final CircleImageView profileImageOverlay;
    // listeners
    private final View.OnClickListener clickListener;

    public ForWhomCookFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 20-slot array that the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ForWhomCookFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching cases 0 to 5 in onFieldChange.
        // For example, bindings[0] is the root CoordinatorLayout and bindings[7] is the included
        // toolbar binding.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[1], (SyrerenIcon) bindings[13], (View) bindings[19]
            , (ConstraintLayout) bindings[8], (CoordinatorLayout) bindings[0], (View) bindings[15]
            , (CircleImageView) bindings[3], (ImageView) bindings[17], (TextView) bindings[16]
            , (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[2]
            , (AppCompatButton) bindings[6], (LinearLayout) bindings[18], (ScrollView) bindings[9]
            , (View) bindings[14], (TextView) bindings[10], (LoadingToolbarBinding) bindings[7]
            );
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.photoView.setTag(null);
        // profileImage and profileImageOverlay exist only in this subclass, and both receive the
        // same visibility value in executeBindings.
        this.profileImage = (CircleImageView) bindings[4];
        this.profileImage.setTag(null);
        this.profileImageOverlay = (CircleImageView) bindings[5];
        this.profileImageOverlay.setTag(null);
        this.skipText.setTag(null);
        this.nextButton.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Sets the dirty flags to 0x80 and requests the first rebind, which runs every block in
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar so that its own bindings use the same
        // lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * The handlers for local fields 0 to 5 share one rule. Only a change reported with
     * BindingVariables.all sets that field's dirty bit and returns true; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeToolbar(LoadingToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to local field 1, which executeBindings registers as
     * viewModel.getSoundIcon(). It drives the toolbar icon.
     */
    private boolean onChangeModelTitle(LiveData ModelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to local field 2, viewModel.getNickNameHintEmpty(), which sets the next
     * button's alpha.
     */
    private boolean onChangeModelLoading(LiveData ModelLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to local field 3, viewModel.getSelectedProfileIcon(), which feeds the photo
     * view's URLs.
     */
    private boolean onChangeModelIcon(LiveData ModelIcon, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to local field 4, viewModel.getProfileIconVisibility(), which is applied to
     * both profile images.
     */
    private boolean onChangeModelAvatar(LiveData ModelAvatar, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to local field 5, viewModel.getNickNameLabel(), which is shown in skipText.
     */
    private boolean onChangeModelAlpha(LiveData ModelAlpha, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id that was used at registration, and ids outside 0 to 5
        // report no change. Each cast matches the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LoadingToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeModelLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeModelIcon((LiveData) object, fieldId);
            case 4 :
                return onChangeModelAvatar((LiveData) object, fieldId);
            case 5 :
                return onChangeModelAlpha((LiveData) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.model is accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BindingVariables.model == variableId) {
            setModel((ForWhomCookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ForWhomCookViewModel Model) {
        this.model = Model;
        synchronized(this) {
                // Bit 0x40 is part of every per-field mask. The next executeBindings therefore
                // re-reads all five LiveData of the new model and moves their registrations to
                // them.
                this.mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the model variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Every local below starts as null, 0, false or 0f. With a null model each view gets that
        // default: visibility 0 (View.VISIBLE), alpha 0.5f, null text and URLs, and icon resource
        // 0.
        long bitField_0_ = 0;
        LiveData<Boolean> ViewModelNickNameHintEmpty = null;
        LiveData<SecureDravaZoIcon> ProfileIcon = null;
        String ViewModelNickNameLabelGetValue = null;
        PhotoUrls ViewModelNickNameHintEmptyGetValueGetPhotoUrls = null;
        LiveData<Integer> ViewModelSoundIcon = null;
        LiveData<Integer> ViewModelProfileIconVisibility = null;
        float ViewModelNickNameHintEmptyIsReadyBooleanNullDataBindingUtilIntegerNull2Float = 0f;
        Boolean ViewModelNickNameHintEmptyJavaLangObjectNull = null;
        boolean ViewModelNickNameHintEmptyIsReadyBooleanNullDataBindingUtilIntegerNull2 = false;
        LiveData<String> ViewModelNickNameLabelGetValueJavaLangObjectNullViewModelNickNameLabelGetValue = null;
        int ViewModelProfileIconVisibilityJavaLangObjectNull = 0;
        SecureDravaZoIcon ViewModelProfileIconGetValue = null;
        KinuPhotoGeometry ViewModelProfileIconVisibilityJavaLangObjectNullViewModelBuildPhotoGeometry = null;
        Integer ViewModelSoundIconJavaLangObjectNull = null;
        Integer ViewModelProfileIconVisibilityGetValue = null;

        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set marks a new bit and causes another pass instead of being lost.
        synchronized(this) {
            bitField_0_ = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForWhomCookViewModel _ViewModel = model;
        // 0xfe covers bits 0x2 to 0x80, so a change to the toolbar alone (0x1) skips every model
        // read. Each inner mask is one field bit plus 0x40 and 0x80. For example, 0xc2 = 0x80 |
        // 0x40 | 0x2, so a soundIcon change alone re-reads only that LiveData.
        if ((bitField_0_ & 0xfeL) != 0) {

            if ((bitField_0_ & 0xc2L) != 0) {
                    if (_ViewModel != null) {
                        // read viewModel.soundIcon
                        ViewModelSoundIcon = _ViewModel.getSoundIcon();
                    }
                    // Registration runs even when the LiveData is null, which drops any earlier
                    // observer for field 1. A non-null LiveData is observed, so its later changes
                    // set bit 0x2.
                    updateLiveDataRegistration(1, ViewModelSoundIcon);


                    if (ViewModelSoundIcon != null) {
                        // read viewModel.soundIcon.getValue()
                        ViewModelSoundIconJavaLangObjectNull = ViewModelSoundIcon.getValue();
                    }
                    // safeUnbox turns a null value into 0, which is boxed back into the Integer
                    // that is later passed to setIconRes.
                    ViewModelSoundIconJavaLangObjectNull = ViewDataBinding.safeUnbox(ViewModelSoundIconJavaLangObjectNull);
            }
            if ((bitField_0_ & 0xc4L) != 0) {

                    if (_ViewModel != null) {
                        // read viewModel.nickNameHintEmpty
                        ViewModelNickNameHintEmpty = _ViewModel.getNickNameHintEmpty();
                    }
                    updateLiveDataRegistration(2, ViewModelNickNameHintEmpty);


                    if (ViewModelNickNameHintEmpty != null) {
                        // read viewModel.nickNameHintEmpty.getValue()
                        ViewModelNickNameHintEmptyJavaLangObjectNull = ViewModelNickNameHintEmpty.getValue();
                    }
                    // A null value and false both become false here.
                    ViewModelNickNameHintEmptyIsReadyBooleanNullDataBindingUtilIntegerNull2 = ViewDataBinding.safeUnbox(ViewModelNickNameHintEmptyJavaLangObjectNull);
            if((bitField_0_ & 0xc4L) != 0) {
                if(ViewModelNickNameHintEmptyIsReadyBooleanNullDataBindingUtilIntegerNull2) {
                        bitField_0_ |= 0x200L;
                }
                else {
                        bitField_0_ |= 0x100L;
                }
            }
                // For example, true gives full opacity (1.0f), while false or a null value gives
                // 0.5f.
                ViewModelNickNameHintEmptyIsReadyBooleanNullDataBindingUtilIntegerNull2Float = ViewModelNickNameHintEmptyIsReadyBooleanNullDataBindingUtilIntegerNull2 ? 1.0f : 0.5f;
            }
            if ((bitField_0_ & 0xc8L) != 0) {

                    if (_ViewModel != null) {
                        // read viewModel.selectedProfileIcon
                        ProfileIcon = _ViewModel.getSelectedProfileIcon();
                        // read viewModel.buildPhotoGeometry()
                        ViewModelProfileIconVisibilityJavaLangObjectNullViewModelBuildPhotoGeometry = _ViewModel.buildPhotoGeometry();
                    }
                    updateLiveDataRegistration(3, ProfileIcon);


                    if (ProfileIcon != null) {
                        // read viewModel.selectedProfileIcon.getValue()
                        ViewModelProfileIconGetValue = ProfileIcon.getValue();
                    }

                    // With no selected icon the URLs stay null, and setPhotoUrls receives null.
                    if (ViewModelProfileIconGetValue != null) {
                        // read viewModel.selectedProfileIcon.getValue().getPhoto_urls()
                        ViewModelNickNameHintEmptyGetValueGetPhotoUrls = ViewModelProfileIconGetValue.getPhoto_urls();
                    }
            }
            if ((bitField_0_ & 0xd0L) != 0) {

                    if (_ViewModel != null) {
                        // read viewModel.profileIconVisibility
                        ViewModelProfileIconVisibility = _ViewModel.getProfileIconVisibility();
                    }
                    updateLiveDataRegistration(4, ViewModelProfileIconVisibility);


                    if (ViewModelProfileIconVisibility != null) {
                        // read viewModel.profileIconVisibility.getValue()
                        ViewModelProfileIconVisibilityGetValue = ViewModelProfileIconVisibility.getValue();
                    }
                    // A null value becomes 0, which equals View.VISIBLE.
                    ViewModelProfileIconVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(ViewModelProfileIconVisibilityGetValue);
            }
            if ((bitField_0_ & 0xe0L) != 0) {

                    if (_ViewModel != null) {
                        // read viewModel.nickNameLabel
                        ViewModelNickNameLabelGetValueJavaLangObjectNullViewModelNickNameLabelGetValue = _ViewModel.getNickNameLabel();
                    }
                    updateLiveDataRegistration(5, ViewModelNickNameLabelGetValueJavaLangObjectNullViewModelNickNameLabelGetValue);


                    if (ViewModelNickNameLabelGetValueJavaLangObjectNullViewModelNickNameLabelGetValue != null) {
                        // read viewModel.nickNameLabel.getValue()
                        ViewModelNickNameLabelGetValue = ViewModelNickNameLabelGetValueJavaLangObjectNullViewModelNickNameLabelGetValue.getValue();
                    }
            }
        }
        // Only z() sets 0x80, so the coordinator state, toolbar progress and navigation
        // listener are set once per full rebind, not on model changes.
        if ((bitField_0_ & 0x80L) != 0) {

            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            this.toolbar.setTitleRes(13);
            // A click on the toolbar's navigation reaches _internalCallbackOnClick through
            // clickListener.
            this.toolbar.setNavigationClickListener(clickListener);
        }
        if ((bitField_0_ & 0xc8L) != 0) {

            // Runs on bit 0x8 and passes both the URLs and the geometry read above; either one may
            // be null.
            BindingAdaptersKt.setPhotoUrls(this.photoView, ViewModelNickNameHintEmptyGetValueGetPhotoUrls, ViewModelProfileIconVisibilityJavaLangObjectNullViewModelBuildPhotoGeometry);
        }
        if ((bitField_0_ & 0xd0L) != 0) {

            // Both profile images share one visibility value, so the overlay shows and hides
            // together with the image.
            this.profileImage.setVisibility(ViewModelProfileIconVisibilityJavaLangObjectNull);
            this.profileImageOverlay.setVisibility(ViewModelProfileIconVisibilityJavaLangObjectNull);
        }
        if ((bitField_0_ & 0xe0L) != 0) {

            // Runs on bit 0x20, on a model change, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipText, ViewModelNickNameLabelGetValue);
        }
        if ((bitField_0_ & 0xc4L) != 0) {

            // setAlpha needs API 11, so on older builds the button keeps its current alpha.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.nextButton.setAlpha(ViewModelNickNameHintEmptyIsReadyBooleanNullDataBindingUtilIntegerNull2Float);
            }
        }
        if ((bitField_0_ & 0xc2L) != 0) {

            // Runs on bit 0x2, a model change, or a full rebind, and passes 0 when the model or
            // its value is null.
            this.toolbar.setIconRes(ViewModelSoundIconJavaLangObjectNull);
        }
        // Runs the included toolbar's pending bindings right after its title, listener and icon
        // were set, within the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // The model field is read once into a local, so the null check and the call use the same
        // instance; with no model the click does nothing. The callback id and view arguments are
        // ignored.
        ForWhomCookViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.toggleSound();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x80 instead of ORing it in. Every mask in executeBindings
            // includes 0x80, so the next pass re-reads and rebinds everything.
            mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, because its state is kept apart from this
        // binding's flags.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this screen even when this binding's
        // own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
