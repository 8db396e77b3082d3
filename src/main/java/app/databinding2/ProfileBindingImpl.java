/*
 * Binds the profile screen's views to a ProfileViewModel's LiveData fields, keeping one bit per
 * source in dirtyFlags. Setting the view model, or a LiveData change reported through
 * onFieldChange, sets bits and requests a rebind. executeBindings then snapshots and clears the
 * bits, re-reads and re-registers only the sources whose bits are set, and writes only the
 * matching views. User input flows back two ways: clicks land in _internalCallbackOnClick, and
 * edits to bioEdit are written into the view model's goikenText, which reaches bioEdit again on
 * the next pass.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBindingImpl extends ProfileFragmentBinding implements callback.ClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 17 to 41 of the 42-slot array that mapBindings fills. Slots
        // 0 to 16 hold the root and the views located by their layout tags; for example, slot 8
        // becomes energyManualView and slot 13 becomes iconImage.
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.appBar, 17);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.scrollView, 18);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.headerComposeView, 19);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.profileEditComposeView, 20);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.nutritionHeaderComposeView, 21);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.contentLayout, 22);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.emptyText, 23);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.recyclerView, 24);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.followText, 25);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.separatorView, 26);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.nutritionFooterComposeView, 27);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.dividerView, 28);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.headerLayout, 29);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.versionText, 30);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.settingsIcon, 31);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.avatarImage, 32);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.footerLayout, 33);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.joinedText, 34);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.lastSeenText, 35);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.actionsLayout, 36);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.heightText, 37);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.ageText, 38);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.weightText, 39);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.consultationButtonComposeView, 40);
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.helpDialogComposeView, 41);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The root, iconImage and energyManualView are not passed to the base class, so this subclass
     * keeps them in its own fields.
     */
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.view.View energyManualView;
    /**
     * The number given to each listener in the constructor matches a case in
     * _internalCallbackOnClick: 1 routes to the settings click and 2 to addGoikenToCart.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // listeners
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        // Runs when bioEdit's text changes; the watcher is attached in executeBindings on a full
        // rebind. It writes the current text into viewModel.goikenText. If the view model or that
        // LiveData is null, the edit is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getGoikenText().getValue()
            //         is viewModel.getGoikenText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bioEdit);
            // localize variables for thread safety
            // viewModel.getGoikenText()
            androidx.lifecycle.MutableLiveData viewModelGoikenText = null;
            // viewModel.goikenText
            androidx.lifecycle.MutableLiveData viewModelGoikenText1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorderel.android.syreren.ui.main.profile.ProfileViewModel viewModel = profileViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGoikenText = viewModel.getGoikenText();

                viewModelGoikenText1 = viewModelGoikenText;
                if (viewModelGoikenText1 != null) {
                    // viewModel.goikenText.setValue(((java.lang.String) callbackArg_0))
                    viewModelGoikenText1.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0 to 8 track the nine observed LiveData slots, 0x200 marks a new view model and 0x400 a
     * full rebind. The field starts as all ones until the constructor's invalidateAll replaces it
     * with 0x400.
     */
    private long dirtyFlags = -1L;
    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array needs 42 slots because the highest index used is 41, helpDialogComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 9 is the number of local observer slots, 0 to 8, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[28]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[40]
            , (androidx.compose.ui.platform.ComposeView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.lorderel.android.syreren.ui.common.imageview.ProfileIconView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.nameText.setTag(null);
        this.bioText.setTag(null);
        this.postsCountText.setTag(null);
        this.followersCountText.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[13];
        this.iconImage.setTag(null);
        this.energyManualView = (android.view.View) bindings[8];
        this.energyManualView.setTag(null);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
        this.locationLabel.setTag(null);
        this.coverImage.setTag(null);
        this.bioEdit.setTag(null);
        this.editButton.setTag(null);
        this.statsLayout.setTag(null);
        this.menuIcon.setTag(null);
        this.profileIcon.setTag(null);
        // Ties this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.secondClickListener = new callback.ClickListener(this, 2);
        this.firstClickListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone forces a full pass, because every block mask tested in
                // executeBindings includes it, so every view is refreshed.
                dirtyFlags = 0x400L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 153 is accepted. Any other id returns false, telling the caller that
        // this binding did not take the value.
        if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.profile.ProfileViewModel ViewModel) {
        // A new view model sets 0x200, which is in every data block's mask. All sources are
        // therefore re-read from the new instance, and the old LiveData registrations are swapped
        // for the new ones.
        this.profileViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // Reports the change under the same id 153 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot that executeBindings
        // gave to updateLiveDataRegistration, and each case sets that slot's bit; for example,
        // slot 4 sets 0x10. Returning true makes the base class request a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return ViewModelEnergyProfileFlow((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return ViewModelDietaryConcernVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return ViewModelGoikenText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return ViewModelDravaZoFlow((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return ViewModelManualEnergy((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return ViewModelDietaryConcernLabelFlow((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return ViewModelDietaryConcernFlow((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return ViewModelEnergyThreshold((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return ViewModelPost((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Any other fieldId sets no bit and returns false,
     * so no rebind is requested; the same rule holds for every slot handler below.
     */
    private boolean ViewModelEnergyProfileFlow(androidx.lifecycle.LiveData ViewModelEnergyProfileFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelDietaryConcernVisibility(androidx.lifecycle.LiveData ViewModelDietaryConcernVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, the bit that refreshes bioEdit from goikenText, including right after
     * nameListener has written the user's own edit into it.
     */
    private boolean ViewModelGoikenText(androidx.lifecycle.MutableLiveData ViewModelGoikenText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelPost(androidx.lifecycle.LiveData ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelDravaZoFlow(androidx.lifecycle.LiveData ViewModelDravaZoFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelManualEnergy(androidx.lifecycle.LiveData ViewModelManualEnergy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelDietaryConcernFlow(androidx.lifecycle.LiveData ViewModelDietaryConcernFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelDietaryConcernLabelFlow(androidx.lifecycle.LiveData ViewModelDietaryConcernLabelFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelEnergyThreshold(androidx.lifecycle.LiveData ViewModelEnergyThreshold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorderel.android.syreren.ui.main.profile.ProfileViewModel viewModel = profileViewModel;
        // These defaults remain when the view model, a LiveData or its value is null: null text, 0
        // (View.VISIBLE) for visibilities, and null for the icon and drawable.
        java.lang.String viewModelDisplayNicknameGetValue = null;
        int viewModelDietaryConcernVisibilityGetValue = 0;
        java.lang.String viewModelGoikenTextGetValue = null;
        com.lorderel.android.data.model.Icon viewModelDravaZoGetValueIcon = null;
        int viewModelEnergyManualVisibilityGetValue = 0;
        java.lang.String viewModelDietaryConcernLabelGetValue = null;
        java.lang.String viewModelMainDietaryConcernPointGetValue = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        java.lang.String viewModelEnergyGetValueDisplayValue = null;
        java.lang.String viewModelEnergyGetValueDisplayUnit = null;
        int viewModelDetailHiddenViewGONEViewVISIBLE = 0;

        // 0x7ff covers bits 0 to 10, so all reading is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block's mask is its own source bit plus 0x200 and 0x400. For 0x601, that means
            // displayNickname emitted, the view model changed, or a full rebind was asked for.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData viewModelDisplayNickname = null;

                if (viewModel != null) {
                    // read viewModel.displayNickname
                    viewModelDisplayNickname = viewModel.getDisplayNickname();
                }
                // Points slot 0's observer at the current LiveData, dropping the old observer when
                // the source changed or is null. Later emissions then reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelDisplayNickname);


                if (viewModelDisplayNickname != null) {
                    // read viewModel.displayNickname.getValue()
                    viewModelDisplayNicknameGetValue = (java.lang.String) viewModelDisplayNickname.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData viewModelDietaryConcernVisibility = null;

                if (viewModel != null) {
                    // read viewModel.dietaryConcernVisibility
                    viewModelDietaryConcernVisibility = viewModel.getDietaryConcernVisibility();
                }
                updateLiveDataRegistration(1, viewModelDietaryConcernVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dietaryConcernVisibility.getValue())
                viewModelDietaryConcernVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDietaryConcernVisibility != null ? (java.lang.Integer) viewModelDietaryConcernVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData viewModelGoikenText = null;

                if (viewModel != null) {
                    // read viewModel.getGoikenText()
                    viewModelGoikenText = viewModel.getGoikenText();
                }
                updateLiveDataRegistration(2, viewModelGoikenText);


                if (viewModelGoikenText != null) {
                    // read viewModel.goikenText.getValue()
                    viewModelGoikenTextGetValue = ((java.lang.String) viewModelGoikenText.getValue());
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.LiveData viewModelDravaZo = null;
                com.lorderel.android.data.model.DravaZo viewModelDravaZoGetValue = null;

                if (viewModel != null) {
                    // read viewModel.dravaZo
                    viewModelDravaZo = viewModel.getDravaZo();
                }
                updateLiveDataRegistration(3, viewModelDravaZo);


                if (viewModelDravaZo != null) {
                    // read viewModel.dravaZo.getValue()
                    viewModelDravaZoGetValue = (com.lorderel.android.data.model.DravaZo) viewModelDravaZo.getValue();
                }


                // The icon is read only when both the LiveData and its current DravaZo value
                // exist; otherwise profileIcon receives null.
                if (viewModelDravaZoGetValue != null) {
                    // read viewModel.dravaZo.getValue().getIcon()
                    viewModelDravaZoGetValueIcon = viewModelDravaZoGetValue.getIcon();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData viewModelEnergyManualVisibility = null;

                if (viewModel != null) {
                    // read viewModel.energyManualVisibility
                    viewModelEnergyManualVisibility = viewModel.getEnergyManualVisibility();
                }
                updateLiveDataRegistration(4, viewModelEnergyManualVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.energyManualVisibility.getValue())
                viewModelEnergyManualVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnergyManualVisibility != null ? (java.lang.Integer) viewModelEnergyManualVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.LiveData viewModelDietaryConcernLabel = null;

                // This label text comes from getDietaryConcern() and later lands in nameText.
                if (viewModel != null) {
                    // read viewModel.dietaryConcernLabel
                    viewModelDietaryConcernLabel = viewModel.getDietaryConcern();
                }
                updateLiveDataRegistration(5, viewModelDietaryConcernLabel);


                if (viewModelDietaryConcernLabel != null) {
                    // read viewModel.dietaryConcernLabel.getValue()
                    viewModelDietaryConcernLabelGetValue = (java.lang.String) viewModelDietaryConcernLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData viewModelMainDietaryConcernPoint = null;

                if (viewModel != null) {
                    // read viewModel.mainDietaryConcernPoint
                    viewModelMainDietaryConcernPoint = viewModel.getMainDietaryConcernPoint();
                }
                updateLiveDataRegistration(6, viewModelMainDietaryConcernPoint);


                if (viewModelMainDietaryConcernPoint != null) {
                    // read viewModel.mainDietaryConcernPoint.getValue()
                    viewModelMainDietaryConcernPointGetValue = (java.lang.String) viewModelMainDietaryConcernPoint.getValue();
                }
            }
            // The drawable comes from a plain getter, not a LiveData, so it has no observer slot.
            // It refreshes only on a full rebind or a new view model.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.iconDrawable
                viewModelIconDrawable = viewModel.getItoenYasaiIcon();
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData viewModelEnergy = null;
                com.lorderel.android.data.model.NutritionStandard viewModelEnergyGetValue = null;

                if (viewModel != null) {
                    // read viewModel.energy
                    viewModelEnergy = viewModel.getEnergy();
                }
                updateLiveDataRegistration(7, viewModelEnergy);


                if (viewModelEnergy != null) {
                    // read viewModel.energy.getValue()
                    viewModelEnergyGetValue = (com.lorderel.android.data.model.NutritionStandard) viewModelEnergy.getValue();
                }


                // The display value and unit come from one NutritionStandard snapshot; a null
                // value leaves both null.
                if (viewModelEnergyGetValue != null) {
                    // read viewModel.energy.getValue().getDisplayValue()
                    viewModelEnergyGetValueDisplayValue = viewModelEnergyGetValue.getDisplayValue();


                    // read viewModel.energy.getValue().getDisplayUnit()
                    viewModelEnergyGetValueDisplayUnit = viewModelEnergyGetValue.getDisplayUnit();
                }
            }
            // One boolean drives four views: true hides them with GONE, while false or a null
            // value shows them with VISIBLE.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.lifecycle.LiveData viewModelDetailHidden = null;

                if (viewModel != null) {
                    // read viewModel.isDetailHidden
                    viewModelDetailHidden = viewModel.isItoenYasai();
                }
                updateLiveDataRegistration(8, viewModelDetailHidden);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDetailHidden.getValue())
                boolean viewModelDetailHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailHidden != null ? (java.lang.Boolean) viewModelDetailHidden.getValue() : null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelDetailHiddenGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (safeUnbox(viewModel.isDetailHidden.getValue())) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                viewModelDetailHiddenViewGONEViewVISIBLE = ((viewModelDetailHiddenGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only for blocks whose bits were dirty, using the values computed
        // above. A view whose source did not change keeps its current state.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDietaryConcernLabelGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.nameText.setVisibility(viewModelDietaryConcernVisibilityGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, viewModelMainDietaryConcernPointGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.postsCountText.setVisibility(viewModelDetailHiddenViewGONEViewVISIBLE);
            this.followersCountText.setVisibility(viewModelDetailHiddenViewGONEViewVISIBLE);
            this.cardView.setVisibility(viewModelDetailHiddenViewGONEViewVISIBLE);
            this.statsLayout.setVisibility(viewModelDetailHiddenViewGONEViewVISIBLE);
        }
        // Loads iconImage with center-crop scaling whenever the drawable was recomputed. With a
        // null view model, the drawable passed is null.
        if ((dirtyFlags & 0x600L) != 0) {
            app.ui.common.ImageViewUtilsKt.loadDrawableWithScale(this.iconImage, viewModelIconDrawable, com.lorderel.android.data.enums.ImageScaleType.CENTER_CROP);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.energyManualView.setVisibility(viewModelEnergyManualVisibilityGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDisplayNicknameGetValue);
        }
        // locationText gets the unit and locationLabel gets the value, both from the same energy
        // snapshot.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelEnergyGetValueDisplayUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationLabel, viewModelEnergyGetValueDisplayValue);
        }
        // Work that no data feeds runs only on a full rebind: the placeholder cover image, the
        // bioEdit watcher that carries edits back through nameListener, and the two click
        // listeners.
        if ((dirtyFlags & 0x400L) != 0) {
            app.datetime.ViewUtilsKt.loadImageWithScaleType(this.coverImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), res.DrawableIds.coverPlaceholder), "centerInside");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , nameListener);
            this.editButton.setOnClickListener(secondClickListener);
            this.menuIcon.setOnClickListener(firstClickListener);
        }
        // The adapter's setText leaves bioEdit untouched when the text already matches, so an edit
        // echoed back through goikenText does not loop.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioEdit, viewModelGoikenTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Receives the icon read above, or null when the LiveData or its value is missing.
            this.profileIcon.setIcon(viewModelDravaZoGetValueIcon);
        }
    }

    /**
     * Dispatches clicks by source id: 2 (editButton) calls addGoikenToCart, and 1 (menuIcon)
     * passes the clicked view to onSettingsClick. A null view model makes either click do nothing,
     * and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorderel.android.syreren.ui.main.profile.ProfileViewModel viewModel = profileViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // read viewModel.addGoikenToCart()
                    viewModel.addGoikenToCart();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read callbackArg_0
                    // read viewModel::onSettingsClick
                    viewModel.onSettingsClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.displayNickname
        flag 1 (0x2L): viewModel.dietaryConcernVisibility
        flag 2 (0x4L): viewModel.goikenText
        flag 3 (0x8L): viewModel.dravaZo
        flag 4 (0x10L): viewModel.energyManualVisibility
        flag 5 (0x20L): viewModel.dietaryConcernLabel
        flag 6 (0x40L): viewModel.mainDietaryConcernPoint
        flag 7 (0x80L): viewModel.energy
        flag 8 (0x100L): viewModel.isDetailHidden
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isDetailHidden ? android.view.View.GONE : android.view.View.VISIBLE
        flag 12 (0x1000L): viewModel.isDetailHidden ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
