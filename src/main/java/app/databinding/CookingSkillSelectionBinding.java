/*
 * Binds a cooking-skill selection layout to a CookingSkillViewModel. Fifteen observed slots,
 * fourteen LiveData from the view model plus the included toolbar binding, each own one bit of
 * mDirtyFlags. executeBindings reads only the values whose bits are set and pushes them into card
 * and icon backgrounds, label colors, three sample-recipe tiles and the toolbar icon. Changes
 * arrive through onFieldChange, a new model through setViewModel, and a full refresh through
 * invalidateAll, which the constructor calls once. Taps on the four cards and the toolbar
 * navigation come back through _internalCallbackOnClick as selectSkill or toggleSound calls on
 * whatever model is set at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.BR;
import app.ui.models.LayoutIds;
import app.ui.models.ViewIds;

import callback.ClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkill;
import com.lorderel.android.syreren.syreren_network.registration.response.SkillSampleRecipe;
import com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import com.lorderel.android.data.enums.SkillLevel;

import java.util.List;

/**
 * Implements ClickListener.Listener so it can be handed to the five ClickListener instances built
 * in the constructor; their ids select the case in _internalCallbackOnClick.
 */
public class CookingSkillSelectionBinding extends CookingSkillBinding implements ClickListener.Listener {

    /**
     * Describes the 26 binding slots. Slot 23, the app bar, contains the included toolbar layout,
     * whose binding lands in slot 24.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; the next button goes to slot 25, the last of
     * the 26.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView sampleRecipe0Image;
    @NonNull
    private final SyrerenIcon firstIcon;
    @NonNull
    private final ConstraintLayout intermediateCard;
    @NonNull
    private final SyrerenIcon secondIcon;
    @NonNull
    private final ConstraintLayout mediumCard;
    @NonNull
    private final SyrerenIcon thirdIcon;
    @NonNull
    private final ConstraintLayout highCard;
    @NonNull
    private final TextView sampleRecipe0Title;
    @NonNull
    private final SyrerenIcon toolbarIcon;
    @NonNull
    private final ImageView sampleRecipe1Image;
    @NonNull
    private final TextView sampleRecipe1Title;
    @NonNull
    private final ImageView sampleRecipe2Image;
    @NonNull
    private final TextView sampleRecipe2Title;
    @NonNull
    private final ConstraintLayout beginnerCard;
    /**
     * The five listeners below are built once in the constructor and attached only in the bit-16
     * setup block of executeBindings.
     */
    @Nullable
    private final View.OnClickListener intermediateClickListener;
    @Nullable
    private final View.OnClickListener mediumClickListener;
    @Nullable
    private final View.OnClickListener highClickListener;
    @Nullable
    private final View.OnClickListener beginnerClickListener;
    @Nullable
    private final View.OnClickListener toolbarClickListener;
    /**
     * One bit per pending change. Bits 0–14 are the local fields in onFieldChange order (value 1
     * << localFieldId, e.g. field 8 gives 256), bit 15 (32768) marks a new view model and bit 16
     * (65536) a full invalidation. The -1 start is overwritten by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the coordinator root, slots 1–22 are the tagged views cast in the constructor,
        // and 23–25 are set up here.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(23, new String[]{"view_registration_toolbar"}, new int[]{24}, new int[]{LayoutIds.view_registration_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewIdNextButton, 25);
    }

    public CookingSkillSelectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 26-slot array the private
        // constructor casts from; a view of an unexpected type there fails its cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CookingSkillSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable fields, ids 0–14 in onFieldChange. The base class
        // receives the app bar, root, next button, the eight label views and the included toolbar
        // binding.
        super(bindingComponent, root, 15, (AppBarLayout) bindings[23], (CoordinatorLayout) bindings[0], (AppCompatButton) bindings[25], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[21], (ToolbarBinding) bindings[24]);
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.appBar.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.sampleRecipe0Image = (ImageView) bindings[1];
        this.sampleRecipe0Image.setTag(null);
        this.firstIcon = (SyrerenIcon) bindings[10];
        this.firstIcon.setTag(null);
        this.intermediateCard = (ConstraintLayout) bindings[11];
        this.intermediateCard.setTag(null);
        this.secondIcon = (SyrerenIcon) bindings[14];
        this.secondIcon.setTag(null);
        this.mediumCard = (ConstraintLayout) bindings[15];
        this.mediumCard.setTag(null);
        this.thirdIcon = (SyrerenIcon) bindings[18];
        this.thirdIcon.setTag(null);
        this.highCard = (ConstraintLayout) bindings[19];
        this.highCard.setTag(null);
        this.sampleRecipe0Title = (TextView) bindings[2];
        this.sampleRecipe0Title.setTag(null);
        this.toolbarIcon = (SyrerenIcon) bindings[22];
        this.toolbarIcon.setTag(null);
        this.sampleRecipe1Image = (ImageView) bindings[3];
        this.sampleRecipe1Image.setTag(null);
        this.sampleRecipe1Title = (TextView) bindings[4];
        this.sampleRecipe1Title.setTag(null);
        this.sampleRecipe2Image = (ImageView) bindings[5];
        this.sampleRecipe2Image.setTag(null);
        this.sampleRecipe2Title = (TextView) bindings[6];
        this.sampleRecipe2Title.setTag(null);
        this.beginnerCard = (ConstraintLayout) bindings[7];
        this.beginnerCard.setTag(null);
        this.firstLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.firstSubLabel.setTag(null);
        this.fourthSubLabel.setTag(null);
        this.thirdSubLabel.setTag(null);
        this.secondSubLabel.setTag(null);
        // Registers the toolbar binding as a child of this one so it takes part in this binding's
        // rebinding.
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The second argument is the source id _internalCallbackOnClick switches on: 1 beginner, 2
        // intermediate, 3 medium, 4 high, 5 toolbar navigation.
        this.intermediateClickListener = new ClickListener(this, 2);
        this.mediumClickListener = new ClickListener(this, 3);
        this.highClickListener = new ClickListener(this, 4);
        this.beginnerClickListener = new ClickListener(this, 1);
        this.toolbarClickListener = new ClickListener(this, 5);
        // Sets only bit 16. Because every mask in executeBindings includes bit 16, the first pass
        // runs the one-time setup block and every value branch.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings, so each case handles the LiveData registered in that slot; 7 is the
        // included toolbar binding. A true result makes the base class schedule a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((LiveData) object, fieldId);
            case 1:
                return onChangeFirstIcon((LiveData) object, fieldId);
            case 2:
                return onChangeFirstTextColor((LiveData) object, fieldId);
            case 3:
                return onChangeSecondTextColor((LiveData) object, fieldId);
            case 4:
                return onChangeThirdIcon((LiveData) object, fieldId);
            case 5:
                return onChangeFourthIcon((LiveData) object, fieldId);
            case 6:
                return onChangeSecondCard((LiveData) object, fieldId);
            case 7:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 8:
                return onChangeSkill((LiveData) object, fieldId);
            case 9:
                return onChangeThirdTextColor((LiveData) object, fieldId);
            case 10:
                return onChangeSecondIcon((LiveData) object, fieldId);
            case 11:
                return onChangeHighCard((LiveData) object, fieldId);
            case 12:
                return onChangeToolbarIcon((LiveData) object, fieldId);
            case 13:
                return onChangeFourthTextColor((LiveData) object, fieldId);
            case 14:
                return onChangeIntermediateCard((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only the BR._all field id marks the field dirty; any other id returns false and leaves
     * the flags alone. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeFirstTextColor(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        // The lock pairs with the copy-and-clear in executeBindings, so a bit set here lands
        // either in that pass's snapshot or in the next one.
        synchronized (this) {
            // Value 4 is in mask 98308, so this change recolors secondLabel and secondSubLabel.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSecondTextColor(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 8 is in mask 98312, which recolors firstLabel and firstSubLabel.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSkill(LiveData<CookingSkill> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 256 is in mask 98560, which rereads the geometry and all three sample-recipe
            // tiles together.
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeThirdIcon(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 16 is in mask 98320, which resets the thirdIcon background.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeFirstIcon(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 2 is in mask 98306, which resets the firstIcon background.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIntermediateCard(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 16384 is in mask 114688, which resets the toolbarIcon background.
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding viewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 128 lies outside the 130943 guard and every mask in executeBindings. It makes
            // hasPendingBindings report true but changes no view here; the toolbar refreshes
            // through executeBindingsOn.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeFourthIcon(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 32 is in mask 98336, which resets the beginnerCard background.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSecondCard(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 64 is in mask 98368, which resets the mediumCard background.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeHighCard(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 2048 is in mask 100352, which resets the highCard background.
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeThirdTextColor(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 512 is in mask 98816, which recolors thirdLabel and thirdSubLabel.
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeToolbarIcon(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 4096 is in mask 102400, which recolors fourthLabel and fourthSubLabel.
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeFourthTextColor(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 8192 is in mask 106496, which resets the intermediateCard background.
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeSecondIcon(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 1024 is in mask 99328, which resets the secondIcon background.
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeToolbarTitle(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Value 1 is in mask 98305, which passes a new icon resource id to the included
            // toolbar.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its LiveData bindings follow the same
        // lifecycle as this binding's.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type under that id fails the cast.
        if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((CookingSkillViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CookingSkillViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 15 is in every value mask but not in the 65536 setup block. A new model
            // therefore rereads all fourteen LiveData, moves each registration to the new model's
            // LiveData and reapplies backgrounds, colors and recipes, without re-attaching
            // listeners.
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock. A change flagged while this pass runs sets a fresh bit
        // and schedules the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so every branch below works with the same model, even if setViewModel runs
        // meanwhile.
        CookingSkillViewModel viewModel = this.viewModel;
        KinuPhotoGeometry geometry;
        String sampleRecipeTitle2;
        String sampleRecipeTitle0;
        Drawable toolbarIconDrawable;
        Drawable beginnerCardDrawable;
        Drawable firstIconDrawable;
        PhotoUrls sampleRecipePhotoUrls1;
        Drawable secondIconDrawable;
        int soundIconResId;
        Drawable intermediateCardDrawable;
        Drawable mediumCardDrawable;
        PhotoUrls sampleRecipePhotoUrls2;
        String sampleRecipeTitle1;
        PhotoUrls sampleRecipePhotoUrls0;
        Drawable highCardDrawable;
        Drawable thirdIconDrawable;
        int firstLabelColor;
        int fourthLabelColor;
        int thirdLabelColor;
        int secondLabelColor;
        // 130943 is every bit from 0 to 16 except 128, the toolbar bit. When none of these bits is
        // set, every value keeps its default from the else branch. No apply block below uses those
        // defaults, because each apply mask is a subset of 130943.
        if ((130943 & dirtyFlags) != 0) {
            // Each mask is 98304 (bits 15 and 16) plus one field bit, so a value is recomputed on
            // a new model, on invalidateAll or when its own LiveData changed. For example, with
            // only bit 0 set, 1 & 98305 is nonzero here, while 1 & 98306 is zero and that branch
            // is skipped.
            if ((dirtyFlags & 98305) != 0) {
                LiveData soundIcon = viewModel != null ? viewModel.getSoundIcon() : null;
                // Registration comes before getValue so later changes to this LiveData reach
                // onFieldChange under slot 0; a null LiveData drops any earlier observation in
                // that slot.
                updateLiveDataRegistration(0, soundIcon);
                // safeUnbox turns a missing model, missing LiveData or unset value into 0, and
                // that 0 is what gets passed on as the id.
                soundIconResId = ViewDataBinding.safeUnbox(soundIcon != null ? (Integer) soundIcon.getValue() : null);
            } else {
                soundIconResId = 0;
            }
            if ((dirtyFlags & 98306) != 0) {
                LiveData beginnerHint = viewModel != null ? viewModel.getBeginnerHint() : null;
                updateLiveDataRegistration(1, beginnerHint);
                int resId = ViewDataBinding.safeUnbox(beginnerHint != null ? (Integer) beginnerHint.getValue() : null);
                // The resource id is resolved through the root view's context; the branches below
                // repeat this with getDrawable for backgrounds and getColor for label colors.
                firstIconDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                firstIconDrawable = null;
            }
            if ((dirtyFlags & 98560) != 0) {
                LiveData skillLiveData;
                if (viewModel != null) {
                    // The geometry is taken from the model only here, under the recipe mask, so
                    // the three images share one geometry and get null with no model.
                    geometry = viewModel.createPhotoGeometry();
                    skillLiveData = viewModel.getSelectedCookingSkill();
                } else {
                    geometry = null;
                    skillLiveData = null;
                }
                updateLiveDataRegistration(8, skillLiveData);
                CookingSkill cookingSkill = skillLiveData != null ? (CookingSkill) skillLiveData.getValue() : null;
                List<SkillSampleRecipe> sampleRecipes;
                if (cookingSkill != null) {
                    sampleRecipes = cookingSkill.getSampleRecipes();
                } else {
                    sampleRecipes = null;
                }
                SkillSampleRecipe sampleRecipe0;
                SkillSampleRecipe sampleRecipe1;
                SkillSampleRecipe sampleRecipe2;
                // A shorter list leaves its missing slots null. With no skill or no list, all three
                // titles and photos stay null.
                if (sampleRecipes != null) {
                    sampleRecipe2 = getFromList(sampleRecipes, 2);
                    sampleRecipe1 = getFromList(sampleRecipes, 1);
                    sampleRecipe0 = getFromList(sampleRecipes, 0);
                } else {
                    sampleRecipe0 = null;
                    sampleRecipe2 = null;
                    sampleRecipe1 = null;
                }
                // Title and photos of each tile come from the same recipe object, so a tile never
                // mixes two recipes.
                if (sampleRecipe2 != null) {
                    sampleRecipeTitle2 = sampleRecipe2.getTitle();
                    sampleRecipePhotoUrls2 = sampleRecipe2.getPhotoUrls();
                } else {
                    sampleRecipePhotoUrls2 = null;
                    sampleRecipeTitle2 = null;
                }
                if (sampleRecipe1 != null) {
                    sampleRecipePhotoUrls1 = sampleRecipe1.getPhotoUrls();
                    sampleRecipeTitle1 = sampleRecipe1.getTitle();
                } else {
                    sampleRecipeTitle1 = null;
                    sampleRecipePhotoUrls1 = null;
                }
                if (sampleRecipe0 != null) {
                    sampleRecipePhotoUrls0 = sampleRecipe0.getPhotoUrls();
                    sampleRecipeTitle0 = sampleRecipe0.getTitle();
                } else {
                    sampleRecipeTitle0 = null;
                    sampleRecipePhotoUrls0 = null;
                }
            } else {
                // These stay null when the recipe mask is clear, and the recipe apply block below
                // uses that same mask, so they never reach the views.
                geometry = null;
                sampleRecipeTitle0 = null;
                sampleRecipePhotoUrls2 = null;
                sampleRecipeTitle1 = null;
                sampleRecipeTitle2 = null;
                sampleRecipePhotoUrls1 = null;
                sampleRecipePhotoUrls0 = null;
            }
            if ((dirtyFlags & 98308) != 0) {
                LiveData highIcon = viewModel != null ? viewModel.getIntermediateIcon() : null;
                updateLiveDataRegistration(2, highIcon);
                int resId = ViewDataBinding.safeUnbox(highIcon != null ? (Integer) highIcon.getValue() : null);
                // One color int serves secondLabel and secondSubLabel below.
                secondLabelColor = getRoot().getContext().getColor(resId);
            } else {
                secondLabelColor = 0;
            }
            if ((dirtyFlags & 98312) != 0) {
                LiveData beginnerIcon = viewModel != null ? viewModel.getBeginnerIcon() : null;
                updateLiveDataRegistration(3, beginnerIcon);
                int resId = ViewDataBinding.safeUnbox(beginnerIcon != null ? (Integer) beginnerIcon.getValue() : null);
                firstLabelColor = getRoot().getContext().getColor(resId);
            } else {
                firstLabelColor = 0;
            }
            if ((dirtyFlags & 98320) != 0) {
                LiveData mediumHint = viewModel != null ? viewModel.getMediumHint() : null;
                updateLiveDataRegistration(4, mediumHint);
                int resId = ViewDataBinding.safeUnbox(mediumHint != null ? (Integer) mediumHint.getValue() : null);
                thirdIconDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                thirdIconDrawable = null;
            }
            if ((dirtyFlags & 98336) != 0) {
                LiveData highLabel = viewModel != null ? viewModel.getBeginnerLabel() : null;
                updateLiveDataRegistration(5, highLabel);
                int resId = ViewDataBinding.safeUnbox(highLabel != null ? (Integer) highLabel.getValue() : null);
                beginnerCardDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                beginnerCardDrawable = null;
            }
            if ((dirtyFlags & 98368) != 0) {
                LiveData mediumIcon = viewModel != null ? viewModel.getMediumLabel() : null;
                updateLiveDataRegistration(6, mediumIcon);
                int resId = ViewDataBinding.safeUnbox(mediumIcon != null ? (Integer) mediumIcon.getValue() : null);
                mediumCardDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                mediumCardDrawable = null;
            }
            if ((dirtyFlags & 98816) != 0) {
                LiveData mediumLabel = viewModel != null ? viewModel.getMediumIcon() : null;
                updateLiveDataRegistration(9, mediumLabel);
                int resId = ViewDataBinding.safeUnbox(mediumLabel != null ? (Integer) mediumLabel.getValue() : null);
                thirdLabelColor = getRoot().getContext().getColor(resId);
            } else {
                thirdLabelColor = 0;
            }
            if ((dirtyFlags & 99328) != 0) {
                LiveData intermediateHint = viewModel != null ? viewModel.getIntermediateHint() : null;
                updateLiveDataRegistration(10, intermediateHint);
                int resId = ViewDataBinding.safeUnbox(intermediateHint != null ? (Integer) intermediateHint.getValue() : null);
                secondIconDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                secondIconDrawable = null;
            }
            if ((dirtyFlags & 100352) != 0) {
                LiveData highLabel2 = viewModel != null ? viewModel.getHighLabel() : null;
                updateLiveDataRegistration(11, highLabel2);
                int resId = ViewDataBinding.safeUnbox(highLabel2 != null ? (Integer) highLabel2.getValue() : null);
                highCardDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                highCardDrawable = null;
            }
            if ((dirtyFlags & 102400) != 0) {
                LiveData intermediateIcon = viewModel != null ? viewModel.getHighIcon() : null;
                updateLiveDataRegistration(12, intermediateIcon);
                int resId = ViewDataBinding.safeUnbox(intermediateIcon != null ? (Integer) intermediateIcon.getValue() : null);
                fourthLabelColor = getRoot().getContext().getColor(resId);
            } else {
                fourthLabelColor = 0;
            }
            if ((dirtyFlags & 106496) != 0) {
                LiveData intermediateLabel = viewModel != null ? viewModel.getIntermediateLabel() : null;
                updateLiveDataRegistration(13, intermediateLabel);
                int resId = ViewDataBinding.safeUnbox(intermediateLabel != null ? (Integer) intermediateLabel.getValue() : null);
                intermediateCardDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                intermediateCardDrawable = null;
            }
            if ((dirtyFlags & 114688) != 0) {
                LiveData highHint = viewModel != null ? viewModel.getHighHint() : null;
                updateLiveDataRegistration(14, highHint);
                int resId = ViewDataBinding.safeUnbox(highHint != null ? (Integer) highHint.getValue() : null);
                toolbarIconDrawable = getRoot().getContext().getDrawable(resId);
            } else {
                toolbarIconDrawable = null;
            }
        } else {
            thirdIconDrawable = null;
            mediumCardDrawable = null;
            secondIconDrawable = null;
            intermediateCardDrawable = null;
            sampleRecipePhotoUrls1 = null;
            geometry = null;
            sampleRecipeTitle0 = null;
            sampleRecipeTitle1 = null;
            highCardDrawable = null;
            sampleRecipePhotoUrls0 = null;
            sampleRecipePhotoUrls2 = null;
            sampleRecipeTitle2 = null;
            firstIconDrawable = null;
            soundIconResId = 0;
            secondLabelColor = 0;
            thirdLabelColor = 0;
            fourthLabelColor = 0;
            firstLabelColor = 0;
            toolbarIconDrawable = null;
            beginnerCardDrawable = null;
        }
        // Bit 16 is set only by invalidateAll, so this setup runs once per full invalidation, not
        // on each LiveData change or new model. The listeners are attached even without a model;
        // such taps are ignored in _internalCallbackOnClick.
        if ((65536 & dirtyFlags) != 0) {
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false);
            this.intermediateCard.setOnClickListener(this.intermediateClickListener);
            this.mediumCard.setOnClickListener(this.mediumClickListener);
            this.highCard.setOnClickListener(this.highClickListener);
            this.beginnerCard.setOnClickListener(this.beginnerClickListener);
            this.toolbarInclude.setTitleRes(63);
            this.toolbarInclude.setNavigationClickListener(this.toolbarClickListener);
        }
        // All three tiles are written together. Null titles and photos are still passed to the
        // adapters rather than skipped, so setText clears a title that a previous skill had
        // filled.
        if ((dirtyFlags & 98560) != 0) {
            BindingAdaptersKt.setPhotoUrls(this.sampleRecipe0Image, sampleRecipePhotoUrls0, geometry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleRecipe0Title, sampleRecipeTitle0);
            BindingAdaptersKt.setPhotoUrls(this.sampleRecipe1Image, sampleRecipePhotoUrls1, geometry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleRecipe1Title, sampleRecipeTitle1);
            BindingAdaptersKt.setPhotoUrls(this.sampleRecipe2Image, sampleRecipePhotoUrls2, geometry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleRecipe2Title, sampleRecipeTitle2);
        }
        if ((dirtyFlags & 98306) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstIcon, firstIconDrawable);
        }
        if ((dirtyFlags & 106496) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.intermediateCard, intermediateCardDrawable);
        }
        if ((dirtyFlags & 99328) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondIcon, secondIconDrawable);
        }
        if ((dirtyFlags & 98368) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mediumCard, mediumCardDrawable);
        }
        if ((dirtyFlags & 98320) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdIcon, thirdIconDrawable);
        }
        if ((dirtyFlags & 100352) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highCard, highCardDrawable);
        }
        if ((dirtyFlags & 114688) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarIcon, toolbarIconDrawable);
        }
        if ((dirtyFlags & 98336) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.beginnerCard, beginnerCardDrawable);
        }
        if ((dirtyFlags & 98312) != 0) {
            // A label and its sub-label share one color, so the pair always changes together.
            this.firstLabel.setTextColor(firstLabelColor);
            this.firstSubLabel.setTextColor(firstLabelColor);
        }
        if ((dirtyFlags & 102400) != 0) {
            this.fourthLabel.setTextColor(fourthLabelColor);
            this.fourthSubLabel.setTextColor(fourthLabelColor);
        }
        if ((dirtyFlags & 98816) != 0) {
            this.thirdLabel.setTextColor(thirdLabelColor);
            this.thirdSubLabel.setTextColor(thirdLabelColor);
        }
        if ((dirtyFlags & 98308) != 0) {
            this.secondLabel.setTextColor(secondLabelColor);
            this.secondSubLabel.setTextColor(secondLabelColor);
        }
        if ((dirtyFlags & 98305) != 0) {
            // The icon goes to the included toolbar as a resource id; an unset value arrives as 0
            // through safeUnbox above.
            this.toolbarInclude.setIconRes(soundIconResId);
        }
        // Runs the toolbar's own bindings on every pass, after its title, listener and icon have
        // been set above.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 128, which executeBindings never reads; the toolbar's
            // own pending state is checked after the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: other pending bits are dropped. Nothing is lost, since every
            // mask in executeBindings includes 65536.
            this.mDirtyFlags = 65536;
        }
        // The toolbar is invalidated too, so executeBindingsOn redoes its bindings in the next
        // pass.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNonNull = true;
        CookingSkillViewModel viewModel;
        // sourceId is the id given to each ClickListener in the constructor. The model is read at
        // tap time, so a tap with no model set does nothing. For example, a tap on mediumCard (id
        // 3) calls selectSkill(SkillLevel.MEDIUM).
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNonNull = false;
                }
                if (viewModelNonNull) {
                    viewModel.selectSkill(SkillLevel.BEGINNER);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNonNull = false;
                }
                if (viewModelNonNull) {
                    viewModel.selectSkill(SkillLevel.INTERMEDIATE);
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNonNull = false;
                }
                if (viewModelNonNull) {
                    viewModel.selectSkill(SkillLevel.MEDIUM);
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNonNull = false;
                }
                if (viewModelNonNull) {
                    viewModel.selectSkill(SkillLevel.HIGH);
                    return;
                }
                return;
            // Id 5 is the toolbar navigation listener, which toggles sound instead of selecting a
            // skill.
            case 5:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNonNull = false;
                }
                if (viewModelNonNull) {
                    viewModel.toggleSound();
                    return;
                }
                return;
            // Ids other than 1–5 are ignored.
            default:
                return;
        }
    }
}
