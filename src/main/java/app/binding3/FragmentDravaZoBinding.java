/*
 * Connects a profile-editing layout to a DravaZoViewModel through Android data binding. It looks
 * up the layout's views, observes eighteen LiveData slots on the view model, and copies their
 * current values onto text, hint, visibility, alpha, colour, background and image properties. A
 * LiveData change, a new view model or a full invalidation sets bits in a shared dirtyFlags mask
 * under a lock. executeBindings then takes and clears that mask and refreshes only the views whose
 * bits are set. Two EditTexts write their text back into view model LiveData through inverse
 * listeners, and two buttons pass clicks to onButtonSelected.
 */
package app.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.data.enums.NickNames;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModel;
import com.lorderel.android.util.ui.ExpandableHeightRecyclerView;
import com.lorderel.android.util.ui.SyrerenIcon;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickListener;
import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;
import res.AppStrings;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentDravaZoBinding extends DravaZoBinding implements ClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of views without bindings, mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are ids of layout views that carry no binding expression, each paired with the
        // slot where mapBindings stores it in the 45-entry array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 22);
        sViewsWithIds.put(R.id.appBarLayout5, 23);
        sViewsWithIds.put(R.id.body_profile_toolbar, 24);
        sViewsWithIds.put(R.id.card_layout, 25);
        sViewsWithIds.put(R.id.left_button, 26);
        sViewsWithIds.put(R.id.right_button, 27);
        sViewsWithIds.put(R.id.summaryText2, 28);
        sViewsWithIds.put(R.id.nickNameText, 29);
        sViewsWithIds.put(R.id.imageButton2, 30);
        sViewsWithIds.put(R.id.spaceBottom, 31);
        sViewsWithIds.put(R.id.no_atr, 32);
        sViewsWithIds.put(R.id.nickNames, 33);
        sViewsWithIds.put(R.id.title, 34);
        sViewsWithIds.put(R.id.subTitle, 35);
        sViewsWithIds.put(R.id.cardView, 36);
        sViewsWithIds.put(R.id.infoLayout, 37);
        sViewsWithIds.put(R.id.fab, 38);
        sViewsWithIds.put(R.id.ingredients_list, 39);
        sViewsWithIds.put(R.id.summary_compose, 40);
        sViewsWithIds.put(R.id.imageView28, 41);
        sViewsWithIds.put(R.id.chip_group, 42);
        sViewsWithIds.put(R.id.icon, 43);
        sViewsWithIds.put(R.id.divider2, 44);
    }

    /**
     * These are views bound by this class that the base class does not take. The constructor
     * assigns them from fixed bindings slots.
     */
    private final TextView titleText;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView summaryText2;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView leftButton;
    @NonNull
    private final TextView rightButton;

    /**
     * The constructor builds both click listeners as ClickListener instances numbered 2 (right)
     * and 1 (left). Those numbers match the cases in _internalCallbackOnClick. They are attached
     * to the buttons only on a full invalidation.
     */
    private final View.OnClickListener rightClickListener;

    private final View.OnClickListener leftClickListener;

    /**
     * This is the inverse half of the two-way binding on heightInput. Each edit stores the field's
     * text into the view model's getHeightMutable LiveData, the same LiveData that executeBindings
     * shows in heightInput under slot 15. If the view model or that LiveData is null, the edit is
     * dropped without error.
     */
    private InverseBindingListener leftInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            String result = TextViewBindingAdapter.getTextString(heightInput);
            // The field is read once into a local, so a concurrent setViewModel cannot change it
            // between the null check and the call.
            DravaZoViewModel viewModel = FragmentDravaZoBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                MutableLiveData<java.lang.String> heightMutableGetValue = null;

                heightMutableGetValue = viewModel.getHeightMutable();
                boolean heightMutableJavaLangObjectNull = false;

                heightMutableJavaLangObjectNull = (heightMutableGetValue) != (null);
                if (heightMutableJavaLangObjectNull) {


                    // setValue comes back into this binding through the slot 15 registration and
                    // triggers a rebind. TextViewBindingAdapter.setText leaves the text alone when
                    // it already matches, so the round trip does not loop or move the cursor.
                    heightMutableGetValue.setValue(((java.lang.String) (result)));
                }
            }
        }
    };
    /**
     * This works like leftInputCallback but for weightInput. Its text goes into getHeightState,
     * the LiveData that executeBindings shows in weightInput under slot 3.
     */
    private InverseBindingListener rightInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            String result = TextViewBindingAdapter.getTextString(weightInput);
            DravaZoViewModel viewModel = FragmentDravaZoBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                MutableLiveData<java.lang.String> heightMutableGetValue = null;

                heightMutableGetValue = viewModel.getHeightState();
                boolean heightMutableJavaLangObjectNull = false;

                heightMutableJavaLangObjectNull = (heightMutableGetValue) != (null);
                if (heightMutableJavaLangObjectNull) {


                    heightMutableGetValue.setValue(((java.lang.String) (result)));
                }
            }
        }
    };
    // dirty flags
    private long dirtyFlags = -1L;
    /**
     * This public entry point maps the inflated root's views into a 45-slot array and hands that
     * array to the private constructor.
     */
    public FragmentDravaZoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the base class is the number of local LiveData slots, ids 0 to 17, used by
     * updateLiveDataRegistration and onFieldChange. The positional casts must follow the base
     * constructor's parameter order.
     */
    private FragmentDravaZoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , ((TextView) bindings[20])
            , ((ChipGroup) bindings[42])
            , ((SyrerenIcon) bindings[43])
            , ((ExpandableHeightRecyclerView) bindings[41])
            , ((TextView) bindings[7])
            , ((TextView) bindings[15])
            , ((AppBarLayout) bindings[22])
            , ((Toolbar) bindings[23])
            , ((LinearLayout) bindings[44])
            , ((CoordinatorLayout) bindings[0])
            , ((ComposeView) bindings[29])
            , ((View) bindings[33])
            , ((View) bindings[16])
            , ((View) bindings[11])
            , ((View) bindings[35])
            , ((View) bindings[19])
            , ((View) bindings[37])
            , ((TextView) bindings[10])
            , ((EditText) bindings[8])
            , ((EditText) bindings[13])
            , ((CircleImageView) bindings[3])
            , ((SyrerenIcon) bindings[24])
            , ((LinearLayout) bindings[38])
            , ((ConstraintLayout) bindings[39])
            , ((LinearLayout) bindings[32])
            , ((LinearLayout) bindings[14])
            , ((LinearLayout) bindings[9])
            , ((LinearLayout) bindings[25])
            , ((LinearLayout) bindings[30])
            , ((View) bindings[31])
            , ((LinearLayout) bindings[34])
            , ((LinearLayout) bindings[17])
            , ((LinearLayout) bindings[26])
            , ((LinearLayout) bindings[36])
            , ((TextView) bindings[1])
            , ((TextView) bindings[18])
            , ((TextView) bindings[40])
            , ((TextView) bindings[27])
            , ((ComposeView) bindings[28])
            );

        // Tags on the bound views are cleared once the views have been mapped. setRootTag below
        // then ties the root view to this binding.
        this.addProfileText.setTag(null);
        this.addProfileTitle.setTag(null);
        this.editRing.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.nickName.setTag(null);
        this.dividerView.setTag(null);
        this.nickNameHint.setTag(null);
        this.heightInput.setTag(null);
        this.weightInput.setTag(null);
        this.profileButton.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.titleLayout.setTag(null);
        // titleText and the fields assigned below come from fixed bindings slots because the base
        // class does not take them.
        this.titleText = ((TextView) bindings[12]);
        this.titleText.setTag(null);
        this.scrollView = ((NestedScrollView) bindings[2]);
        this.scrollView.setTag(null);
        this.summaryText2 = ((TextView) bindings[21]);
        this.summaryText2.setTag(null);
        this.nickNameText = ((TextView) bindings[4]);
        this.nickNameText.setTag(null);
        this.leftButton = ((TextView) bindings[5]);
        this.leftButton.setTag(null);
        this.rightButton = ((TextView) bindings[6]);
        this.rightButton.setTag(null);
        this.profileTitle3.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        this.rightClickListener = new ClickListener(this, 2);
        this.leftClickListener = new ClickListener(this, 1);
        // invalidateAll replaces the initial -1 mask with only the 0x80000 full-rebind bit and
        // schedules the first executeBindings. That first pass is when the watchers, insets and
        // click listeners get attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not been applied yet. The field starts at -1 and is reset
        // to 0 at the start of every executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This sets the mask to just 0x80000, the full-rebind bit. Every value block in
     * executeBindings includes 0x80000 in its mask, so all views are refreshed. This bit alone
     * also gates the one-time setup of insets, text watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * This is called from the LiveData observers registered by updateLiveDataRegistration.
     * localFieldId is the slot given there, for example 5 for getPhotoUrls. A true return makes
     * the base class request a rebind. An id outside 0 to 17 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 0 and 4 both observe getHasProfile, one for the title text and one for
            // visibilities. A single change therefore sets bits 0x1 and 0x10.
            case 0 :
                return onChangeToggleText(((LiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeDrawableId(((LiveData<Integer>) object), fieldId);
            case 2 :
                return onChangeDimmedAlpha(((LiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangeSecondInputText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeVisibilityFlag(((LiveData<Boolean>) object), fieldId);
            case 5 :
                return onChangePhotoUrls(((LiveData<PhotoUrls>) object), fieldId);
            case 6 :
                return onChangeHintText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeNickName(((LiveData<NickNames>) object), fieldId);
            case 8 :
                return onChangeButtonText(((LiveData<String>) object), fieldId);
            case 9 :
                return onChangeIconDrawable(((LiveData<Integer>) object), fieldId);
            case 10 :
                return onChangeEndText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 11 :
                return onChangeButtonColor(((LiveData<Integer>) object), fieldId);
            case 12 :
                return onChangeLabelText(((LiveData<String>) object), fieldId);
            case 13 :
                return onChangeButtonTextColor(((LiveData<Integer>) object), fieldId);
            case 14 :
                return onChangeButtonVisibility(((LiveData<Boolean>) object), fieldId);
            case 15 :
                return onChangeDescriptionText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 16 :
                return onChangeHeaderText(((LiveData<String>) object), fieldId);
            case 17 :
                return onChangeSummaryText(((LiveData<String>) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. On BR._all, the id LiveData notifications use, it
     * ORs its slot bit into dirtyFlags under the lock and returns true. Any other field id leaves
     * the mask alone and returns false. Slot n maps to bit 1 << n, so slot 0 is 0x1 and slot 17 is
     * 0x20000.
     */
    private boolean onChangeToggleText(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableId(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDimmedAlpha(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInputText(MutableLiveData<java.lang.String> iSecondInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoUrls(LiveData<PhotoUrls> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(MutableLiveData<java.lang.String> iHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickName(LiveData<NickNames> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconDrawable(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndText(MutableLiveData<java.lang.String> iEndText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonColor(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (bit 0x2000) holds the left button's text colour resource; slot 11 (0x800) holds the
     * right button's.
     */
    private boolean onChangeButtonTextColor(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonVisibility(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(MutableLiveData<java.lang.String> iDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderText(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryText(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DravaZoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x40000 is marked, so the next executeBindings sees it.
     * That bit is part of every value mask, so every LiveData is re-fetched and re-registered
     * against the new model. The 0x80000-only setup does not rerun. notifyPropertyChanged lets
     * observers of this binding see the new variable.
     */
    @Override
    public void setViewModel(@Nullable DravaZoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and request another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        DravaZoViewModel viewModel = this.viewModel;
        java.lang.String hintTextValue = null;
        java.lang.String toggleTextValue = null;
        Drawable drawableIdValue = null;
        float dimmedAlphaValue = 0.0F;
        java.lang.String secondInputTextValue = null;
        int visibilityFlagBuildInt = 0;
        int visibilityFlagInverseBuildInt = 0;
        PhotoUrls photoUrlsValue = null;
        java.lang.String nickNameInputValue = null;
        java.lang.String nickNameValue = null;
        java.lang.String buttonTextValue = null;
        Drawable iconDrawableValue = null;
        java.lang.String endTextValue = null;
        int buttonColorBuildInt = 0;
        java.lang.String labelTextValue = null;
        int buttonTextColorBuildInt = 0;
        int buttonVisibilityBuildInt = 0;
        java.lang.String descriptionTextValue = null;
        java.lang.String headerTextValue = null;
        java.lang.String summaryTextValue = null;

        // 0xfffff covers bits 0 to 19: the 18 slot bits, the view model bit 0x40000 and the
        // full-rebind bit 0x80000. Each block below runs when its own slot bit or either of the
        // last two is set. For example, a change to getButtonText sets 0x100; 0x100 & 0xc0100 is
        // non-zero, so only that block and the addProfileText update run.
        if ((dirtyFlags & 0xfffffL) != 0) {



            // getHintText is read as a plain value, not observed. The hint therefore refreshes
            // only on a new view model or a full rebind.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        hintTextValue = viewModel.getHintText();
                    }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                    LiveData<Boolean> toggleText = null;

                    if (viewModel != null) {
                        toggleText = viewModel.getHasProfile();
                    }


                    // Registering under slot 0 replaces any earlier LiveData held in that slot, or
                    // drops it when null, so later changes reach onChangeToggleText.
                    updateLiveDataRegistration(0, toggleText);


                    // safeUnbox turns a null LiveData or a null value into false.
                    boolean toggleTextCondition = ViewDataBinding.safeUnbox((toggleText) != null ? toggleText.getValue() : null);
                if((dirtyFlags & 0xc0001L) != 0) {
                    if(toggleTextCondition) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // If hasProfile is true, the title is setting_up_profile from AppStrings; if
                    // it is false or null, the title is R.string.add_profile. Both are resolved
                    // through titleText's resources.
                    toggleTextValue = ((toggleTextCondition) ? (titleText.getResources().getString(AppStrings.setting_up_profile)) : (titleText.getResources().getString(R.string.add_profile)));
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    LiveData<Integer> drawableId = null;

                    if (viewModel != null) {
                        drawableId = viewModel.getLeftButtonBackground();
                    }


                    updateLiveDataRegistration(1, drawableId);


                    // The LiveData holds a drawable resource id. It is resolved through the root
                    // view's context and becomes leftButton's background.
                    int drawableIdCondition = ViewDataBinding.safeUnbox((drawableId) != null ? drawableId.getValue() : null);


                    drawableIdValue = getRoot().getContext().getDrawable(drawableIdCondition);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    LiveData<Boolean> dimmedAlpha = null;

                    if (viewModel != null) {
                        dimmedAlpha = viewModel.getIsDimmed();
                    }


                    updateLiveDataRegistration(2, dimmedAlpha);


                    boolean dimmedAlphaCondition = ViewDataBinding.safeUnbox((dimmedAlpha) != null ? dimmedAlpha.getValue() : null);
                if((dirtyFlags & 0xc0004L) != 0) {
                    if(dimmedAlphaCondition) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // A true isDimmed gives profileTitle3 an alpha of 0.3; false or null gives
                    // full opacity, 1.0.
                    dimmedAlphaValue = ((dimmedAlphaCondition) ? (0.3f) : (1.0f));
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    MutableLiveData<java.lang.String> secondInputText = null;

                    if (viewModel != null) {
                        // Slot 3 observes getHeightState. That LiveData feeds weightInput and
                        // receives edits from rightInputCallback.
                        secondInputText = viewModel.getHeightState();
                    }


                    updateLiveDataRegistration(3, secondInputText);


                if (secondInputText != null) {
                    secondInputTextValue = secondInputText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    LiveData<Boolean> visibilityFlag = null;

                    if (viewModel != null) {
                        visibilityFlag = viewModel.getHasProfile();
                    }


                    // Slot 4 observes the same getHasProfile LiveData as slot 0, so one change
                    // marks both bits 0x1 and 0x10.
                    updateLiveDataRegistration(4, visibilityFlag);


                    boolean visibilityFlagCondition = ViewDataBinding.safeUnbox((visibilityFlag) != null ? visibilityFlag.getValue() : null);
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(visibilityFlagCondition) {
                            dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                    }
                }


                    // One flag yields two opposite visibilities. With a profile, the first is GONE
                    // and the second VISIBLE; with false or null, the reverse. The first is
                    // applied to labelText, dividerView, subtitleText and titleLayout, and the
                    // second to nickName and summaryText.
                    visibilityFlagBuildInt = ((visibilityFlagCondition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    visibilityFlagInverseBuildInt = ((visibilityFlagCondition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    LiveData<PhotoUrls> photoUrls = null;

                    if (viewModel != null) {
                        photoUrls = viewModel.getPhotoUrls();
                    }


                    updateLiveDataRegistration(5, photoUrls);


                if (photoUrls != null) {
                    photoUrlsValue = photoUrls.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    MutableLiveData<java.lang.String> nickNameInput = null;

                    if (viewModel != null) {
                        nickNameInput = viewModel.getNickNameInput();
                    }


                    updateLiveDataRegistration(6, nickNameInput);


                if (nickNameInput != null) {
                    nickNameInputValue = nickNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    LiveData<NickNames> nickNames = null;
                    NickNames nickNamesValue = null;

                    if (viewModel != null) {
                        nickNames = viewModel.getNickName();
                    }


                    updateLiveDataRegistration(7, nickNames);


                // The lookup has two steps: the LiveData holds a NickNames, and its getValue gives
                // the string. If either is null, nickNameText is set to null.
                if (nickNames != null) {
                    nickNamesValue = nickNames.getValue();
                }
                if (nickNamesValue != null) {
                    nickNameValue = nickNamesValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    LiveData<String> buttonText = null;

                    if (viewModel != null) {
                        buttonText = viewModel.getButtonText();
                    }


                    updateLiveDataRegistration(8, buttonText);


                if (buttonText != null) {
                    buttonTextValue = buttonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    LiveData<Integer> iconDrawable = null;

                    if (viewModel != null) {
                        iconDrawable = viewModel.getRightButtonBackground();
                    }


                    updateLiveDataRegistration(9, iconDrawable);


                    int iconDrawableCondition = ViewDataBinding.safeUnbox((iconDrawable) != null ? iconDrawable.getValue() : null);


                    // Slot 9 holds the right button's background resource id, resolved the same
                    // way as the left one.
                    iconDrawableValue = getRoot().getContext().getDrawable(iconDrawableCondition);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    MutableLiveData<java.lang.String> endText = null;

                    if (viewModel != null) {
                        endText = viewModel.getEndText();
                    }


                    updateLiveDataRegistration(10, endText);


                if (endText != null) {
                    endTextValue = endText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    LiveData<Integer> buttonColor = null;

                    if (viewModel != null) {
                        buttonColor = viewModel.getRightButtonTextColor();
                    }


                    updateLiveDataRegistration(11, buttonColor);


                    int buttonColorCondition = ViewDataBinding.safeUnbox((buttonColor) != null ? buttonColor.getValue() : null);


                    // Both colour slots hold colour resource ids. Context.getColor resolves them
                    // to colour ints before setTextColor.
                    buttonColorBuildInt = getRoot().getContext().getColor(buttonColorCondition);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    LiveData<String> labelText = null;

                    if (viewModel != null) {
                        labelText = viewModel.getLabelText();
                    }


                    updateLiveDataRegistration(12, labelText);


                if (labelText != null) {
                    labelTextValue = labelText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    LiveData<Integer> buttonTextColor = null;

                    if (viewModel != null) {
                        buttonTextColor = viewModel.getLeftButtonTextColor();
                    }


                    updateLiveDataRegistration(13, buttonTextColor);


                    int buttonTextColorCondition = ViewDataBinding.safeUnbox((buttonTextColor) != null ? buttonTextColor.getValue() : null);


                    buttonTextColorBuildInt = getRoot().getContext().getColor(buttonTextColorCondition);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    LiveData<Boolean> buttonVisibility = null;

                    if (viewModel != null) {
                        buttonVisibility = viewModel.getButtonVisible();
                    }


                    updateLiveDataRegistration(14, buttonVisibility);


                    boolean buttonVisibilityCondition = ViewDataBinding.safeUnbox((buttonVisibility) != null ? buttonVisibility.getValue() : null);
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(buttonVisibilityCondition) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // true shows profileTitle3; false or null hides it with GONE, so it takes no
                    // space.
                    buttonVisibilityBuildInt = ((buttonVisibilityCondition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    MutableLiveData<java.lang.String> descriptionText = null;

                    if (viewModel != null) {
                        // Slot 15 observes getHeightMutable. heightInput displays that value, and
                        // leftInputCallback writes edits into it.
                        descriptionText = viewModel.getHeightMutable();
                    }


                    updateLiveDataRegistration(15, descriptionText);


                if (descriptionText != null) {
                    descriptionTextValue = descriptionText.getValue();
                }
            }
            // Header and summary use their own masks, 0xd0000 and 0xe0000. Each is its slot bit
            // (0x10000 or 0x20000) plus the view model and full-rebind bits.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    LiveData<String> headerText = null;

                    if (viewModel != null) {
                        headerText = viewModel.getHeaderText();
                    }


                    updateLiveDataRegistration(16, headerText);


                if (headerText != null) {
                    headerTextValue = headerText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                    LiveData<String> summaryText = null;

                    if (viewModel != null) {
                        summaryText = viewModel.getSummaryText();
                    }


                    updateLiveDataRegistration(17, summaryText);


                if (summaryText != null) {
                    summaryTextValue = summaryText.getValue();
                }
            }
        }
        // This second phase applies the computed values to views. Each update is guarded by the
        // same mask that produced its value, so views whose sources did not change keep their
        // current state.
        if ((dirtyFlags & 0xc0100L) != 0) {

            TextViewBindingAdapter.setText(this.addProfileText, buttonTextValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.addProfileTitle, endTextValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            TextViewBindingAdapter.setText(this.editRing, labelTextValue);
        }
        // This block runs only when 0x80000 is set, that is after invalidateAll, not for a new
        // view model or a LiveData change. Inset handling, text watchers and click listeners are
        // attached here once rather than on every pass.
        if ((dirtyFlags & 0x80000L) != 0) {

            InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            // Only the InverseBindingListener argument is filled; the before, on and after text
            // callbacks are null. Each edit therefore just calls leftInputCallback or
            // rightInputCallback.
            TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, leftInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, rightInputCallback);
            InsetterBindingAdapters.applyInsetsFromBooleans(this.scrollView, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            this.leftButton.setOnClickListener(leftClickListener);
            this.rightButton.setOnClickListener(rightClickListener);
        }
        // Both visibility groups switch together from the hasProfile flag, so the two groups are
        // never shown at the same time.
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.labelText.setVisibility(visibilityFlagBuildInt);
            this.nickName.setVisibility(visibilityFlagInverseBuildInt);
            this.dividerView.setVisibility(visibilityFlagBuildInt);
            this.subtitleText.setVisibility(visibilityFlagBuildInt);
            this.summaryText.setVisibility(visibilityFlagInverseBuildInt);
            this.titleLayout.setVisibility(visibilityFlagBuildInt);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameHint, nickNameInputValue);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.nickNameHint.setHint((hintTextValue));
        }
        // heightInput and weightInput are set from different LiveData (slots 15 and 3). The same
        // LiveData receive their edits through the inverse callbacks attached above.
        if ((dirtyFlags & 0xc8000L) != 0) {

            TextViewBindingAdapter.setText(this.heightInput, descriptionTextValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            TextViewBindingAdapter.setText(this.weightInput, secondInputTextValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // BindingAdaptersKt.setPhotoUrls receives the PhotoUrls value. That value is null when
            // the view model, the LiveData or its value is null.
            BindingAdaptersKt.setPhotoUrls(this.profileButton, photoUrlsValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, toggleTextValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText2, summaryTextValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, nickNameValue);
        }
        // The two buttons' backgrounds and text colours come from four separate slots: 1 and 13
        // for the left button, 9 and 11 for the right. Each updates independently.
        if ((dirtyFlags & 0xc0002L) != 0) {

            ViewBindingAdapter.setBackground(this.leftButton, drawableIdValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.leftButton.setTextColor(buttonTextColorBuildInt);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            ViewBindingAdapter.setBackground(this.rightButton, iconDrawableValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.rightButton.setTextColor(buttonColorBuildInt);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.profileTitle3.setVisibility(buttonVisibilityBuildInt);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // getBuildSdkInt gives the device's SDK level, and setAlpha is only called at level 11
            // or higher.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.profileTitle3.setAlpha(dimmedAlphaValue);
            }
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
        }
    }
    /**
     * This is reached through the two ClickListener instances. sourceId 1 is the left button and
     * calls onButtonSelected(false); 2 is the right button and calls onButtonSelected(true). With
     * no view model set, the click is ignored, and other ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DravaZoViewModel viewModel = FragmentDravaZoBinding.this.viewModel;
        switch(sourceId) {
            case 1: {
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onButtonSelected(false);
                }
                break;
            }
            case 2: {
                // viewModel != null

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onButtonSelected(true);
                }
                break;
            }
        }
    }
}
