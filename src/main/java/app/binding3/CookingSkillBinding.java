/*
 * Binds the cooking-skill profile screen: four skill-level tiles, each with an icon background, a
 * container background and two text colours, plus three sample recipe slots (photo and title) for
 * the selected skill. Every value comes from one of thirteen LiveData getters on the view model.
 * Each LiveData occupies one observation slot and one dirty bit. When a LiveData changes,
 * onFieldChange sets that bit and executeBindings re-reads only the blocks whose bit is set.
 * Clicks on four containers go through a shared callback that tells the view model which skill
 * level was picked.
 */
package app.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.syreren_network.registration.response.CookingSkill;
import com.lorderel.android.syreren.syreren_network.registration.response.SkillSampleRecipe;
import com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import callback.ClickListener;
import com.lorderel.android.data.BR;
import app.ui.models.ViewIds;
import com.lorderel.android.syreren.new_profile.databinding.FragmentMypageProfileCookingSkillBinding;
import com.lorderel.android.data.enums.SkillLevel;

import java.util.List;

public class CookingSkillBinding extends FragmentMypageProfileCookingSkillBinding implements ClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the toolbar and button view ids to slots 23 and 24 of the bindings array, so
     * mapBindings can find those two views by id instead of by tag.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(ViewIds.toolbar, 23);
        SPARSE_VIEW_IDS.put(ViewIds.button, 24);
    }

    /**
     * View references read once from the bindings array in the constructor. The numbered names do
     * not follow layout order; the constructor shows which slot each one comes from.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    private final com.lorderel.android.util.ui.SyrerenIcon firstIcon;
    private final android.widget.ImageView recipePhoto0;
    private final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    private final com.lorderel.android.util.ui.SyrerenIcon secondIcon;
    private final androidx.constraintlayout.widget.ConstraintLayout thirdContainer;
    private final com.lorderel.android.util.ui.SyrerenIcon thirdIcon;
    private final android.widget.TextView recipeTitle0;
    private final androidx.constraintlayout.widget.ConstraintLayout fifthContainer;
    private final android.widget.TextView recipeTitle1;
    private final android.widget.TextView recipeTitle2;
    private final com.lorderel.android.util.ui.SyrerenIcon fourthIcon;
    private final android.widget.ImageView recipePhoto1;
    private final android.widget.ImageView recipePhoto2;

    /**
     * Built once in the constructor. Each listener carries the source id that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener beginnerClickListener;
    private final android.view.View.OnClickListener intermediateClickListener;
    private final android.view.View.OnClickListener highClickListener;
    private final android.view.View.OnClickListener mediumClickListener;

    /**
     * Bits 0–12 mark one LiveData each, bit 13 marks the view model and bit 14 marks a full
     * invalidate. The field starts at -1 (every bit set), but the constructor's invalidateAll
     * overwrites it with 0x4000. Every read and write happens under the lock on this.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 25-slot array (indices 0–24). The indices used
     * below must match the layout's slots.
     */
    public CookingSkillBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, INCLUDES, SPARSE_VIEW_IDS));
    }

    private CookingSkillBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 13 passed here is the number of LiveData observation slots (0–12) that
        // updateLiveDataRegistration and onFieldChange use. The casts rely on each slot holding
        // that view type.
        super(bindingComponent, view, 13
                , (CoordinatorLayout) bindings[0], (AppCompatButton) bindings[24], (TextView) bindings[8], (TextView) bindings[12]
                , (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[13]
                , (TextView) bindings[17], (TextView) bindings[21], (Toolbar) bindings[23]);
        // Clears the tag that let mapBindings locate this view, so the view does not keep it after
        // mapping.
        mboundView0.setTag(null);
        this.recipePhoto0 = (ImageView) bindings[1];
        this.recipePhoto0.setTag(null);
        this.firstIcon = (SyrerenIcon) bindings[10];
        this.firstIcon.setTag(null);
        this.firstContainer = (ConstraintLayout) bindings[11];
        this.firstContainer.setTag(null);
        this.secondIcon = (SyrerenIcon) bindings[14];
        this.secondIcon.setTag(null);
        this.secondContainer = (ConstraintLayout) bindings[15];
        this.secondContainer.setTag(null);
        this.thirdIcon = (SyrerenIcon) bindings[18];
        this.thirdIcon.setTag(null);
        this.thirdContainer = (ConstraintLayout) bindings[19];
        this.thirdContainer.setTag(null);
        this.recipeTitle0 = (TextView) bindings[2];
        this.recipeTitle0.setTag(null);
        this.fourthIcon = (SyrerenIcon) bindings[22];
        this.fourthIcon.setTag(null);
        this.recipePhoto1 = (ImageView) bindings[3];
        this.recipePhoto1.setTag(null);
        this.recipeTitle1 = (TextView) bindings[4];
        this.recipeTitle1.setTag(null);
        this.recipePhoto2 = (ImageView) bindings[5];
        this.recipePhoto2.setTag(null);
        this.recipeTitle2 = (TextView) bindings[6];
        this.recipeTitle2.setTag(null);
        this.fifthContainer = (ConstraintLayout) bindings[7];
        this.fifthContainer.setTag(null);
        this.skillButtonBase.setTag(null);
        this.mediumSkillText.setTag(null);
        this.highSkllText.setTag(null);
        this.highText.setTag(null);
        this.beginnerText.setTag(null);
        this.intermediateText.setTag(null);
        this.mediumText.setTag(null);
        this.beginnerSkillText.setTag(null);
        // Links the root view to this binding so the binding can be found again from its root.
        setRootTag(view);
        // listeners
        highClickListener = new ClickListener(this, 4);
        intermediateClickListener = new ClickListener(this, 2);
        beginnerClickListener = new ClickListener(this, 1);
        mediumClickListener = new ClickListener(this, 3);
        // Called last, after every view and listener field is assigned, so the first
        // executeBindings pass can touch all of them.
        invalidateAll();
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
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFlag0Dirty((LiveData) object, fieldId);
            case 1 :
                return markFlag1Dirty((LiveData) object, fieldId);
            case 2 :
                return markFlag2Dirty((LiveData) object, fieldId);
            case 3 :
                return markFlag3Dirty((LiveData) object, fieldId);
            case 4 :
                return markFlag4Dirty((LiveData) object, fieldId);
            case 5 :
                return markFlag5Dirty((LiveData) object, fieldId);
            case 6 :
                return markFlag6Dirty((LiveData) object, fieldId);
            case 7 :
                return markFlag7Dirty((LiveData) object, fieldId);
            case 8 :
                return markFlag8Dirty((LiveData) object, fieldId);
            case 9 :
                return markFlag9Dirty((LiveData) object, fieldId);
            case 10 :
                return markFlag10Dirty((LiveData) object, fieldId);
            case 11 :
                return markFlag11Dirty((LiveData) object, fieldId);
            case 12 :
                return markFlag12Dirty((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-value change that LiveData reports, and returning true
     * lets the base class schedule a rebind. Each markFlagNDirty below follows the same pattern
     * with bit 1<<N; for example, slot 12 sets 0x1000.
     */
    private boolean markFlag0Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag1Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag2Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag3Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag4Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag5Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag6Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag7Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag8Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag9Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag10Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean markFlag11Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 is the last per-LiveData bit; 0x2000 belongs to the view model and 0x4000 to
     * invalidateAll.
     */
    private boolean markFlag12Dirty(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy, so every block in this pass reads from the same view model even if
        // setViewModel runs meanwhile.
        CookingSkillViewModel viewModel = this.viewModel;

        // Runs only on a full invalidate. Listeners need no rebinding when the view model changes,
        // because the click callback reads this.viewModel at click time.
        if ((dirtyFlags & 0x4000L) != 0) {
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.mboundView0, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);

            // Container-to-level wiring: the first container selects INTERMEDIATE, the second
            // MEDIUM, the third HIGH and the fifth BEGINNER.
            this.firstContainer.setOnClickListener(intermediateClickListener);
            this.secondContainer.setOnClickListener(mediumClickListener);
            this.thirdContainer.setOnClickListener(highClickListener);
            this.fifthContainer.setOnClickListener(beginnerClickListener);
        }
        // Example: 0x6001 = 0x4000 | 0x2000 | 0x1. A change to beginnerTitle sets only 0x1, so
        // only this block runs. A new view model sets 0x2000 and runs this block along with every
        // other LiveData block.
        if ((dirtyFlags & 0x6001L) != 0) {
            LiveData beginnerTitle = null;
            if (viewModel != null) {
                // read viewModel.getBeginnerTitle()
                beginnerTitle = viewModel.getBeginnerTitle();
            }
            // Points slot 0 at the current LiveData and drops observation of the previous one.
            // With no view model this is null, which leaves the slot unobserved. This must happen
            // on every pass so that later changes keep reaching flag 0.
            updateLiveDataRegistration(0, beginnerTitle);
            // safeUnbox turns a null LiveData or a null value into 0, and that 0 is then passed on
            // as the drawable resource id. The view model's LiveData therefore carries resource
            // ids, not drawables.
            int beginnerTitleRes = ViewDataBinding.safeUnbox(beginnerTitle != null ? (Integer) beginnerTitle.getValue() : null);
            Drawable beginnerTitleDrawable = getRoot().getContext().getDrawable(beginnerTitleRes);
            // beginnerTitle sets the background of firstIcon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstIcon, beginnerTitleDrawable);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            LiveData highBadge = null;
            if (viewModel != null) {
                // read viewModel.getHighBadge()
                highBadge = viewModel.getHighBadge();
            }
            updateLiveDataRegistration(1, highBadge);
            int highBadgeRes = ViewDataBinding.safeUnbox(highBadge != null ? (Integer) highBadge.getValue() : null);
            // The value is a colour resource id, resolved through the root view's context. One
            // colour is applied to two text views: highText and beginnerSkillText.
            int highBadgeColor = getRoot().getContext().getColor(highBadgeRes);
            this.highText.setTextColor(highBadgeColor);
            this.beginnerSkillText.setTextColor(highBadgeColor);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            LiveData beginnerBadge = null;
            if (viewModel != null) {
                // read viewModel.getBeginnerBadge()
                beginnerBadge = viewModel.getBeginnerBadge();
            }
            updateLiveDataRegistration(2, beginnerBadge);
            int beginnerBadgeRes = ViewDataBinding.safeUnbox(beginnerBadge != null ? (Integer) beginnerBadge.getValue() : null);
            int beginnerBadgeColor = getRoot().getContext().getColor(beginnerBadgeRes);
            // beginnerBadge colours skillButtonBase and beginnerText.
            this.skillButtonBase.setTextColor(beginnerBadgeColor);
            this.beginnerText.setTextColor(beginnerBadgeColor);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            LiveData mediumTitle = null;
            if (viewModel != null) {
                // read viewModel.getMediumTitle()
                mediumTitle = viewModel.getMediumTitle();
            }
            updateLiveDataRegistration(3, mediumTitle);
            int mediumTitleRes = ViewDataBinding.safeUnbox(mediumTitle != null ? (Integer) mediumTitle.getValue() : null);
            Drawable mediumTitleDrawable = getRoot().getContext().getDrawable(mediumTitleRes);
            // Title drawables go to the SyrerenIcon views, while subtitle drawables go to the
            // containers.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdIcon, mediumTitleDrawable);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            LiveData beginnerSubtitle = null;
            if (viewModel != null) {
                // read viewModel.getBeginnerSubtitle()
                beginnerSubtitle = viewModel.getBeginnerSubtitle();
            }
            updateLiveDataRegistration(4, beginnerSubtitle);
            int beginnerSubtitleRes = ViewDataBinding.safeUnbox(beginnerSubtitle != null ? (Integer) beginnerSubtitle.getValue() : null);
            Drawable beginnerSubtitleDrawable = getRoot().getContext().getDrawable(beginnerSubtitleRes);
            // beginnerSubtitle sets the background of fifthContainer, the container whose click
            // selects BEGINNER.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fifthContainer, beginnerSubtitleDrawable);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            LiveData mediumSubtitle = null;
            if (viewModel != null) {
                // read viewModel.getMediumSubtitle()
                mediumSubtitle = viewModel.getMediumSubtitle();
            }
            updateLiveDataRegistration(5, mediumSubtitle);
            int mediumSubtitleRes = ViewDataBinding.safeUnbox(mediumSubtitle != null ? (Integer) mediumSubtitle.getValue() : null);
            Drawable mediumSubtitleDrawable = getRoot().getContext().getDrawable(mediumSubtitleRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondContainer, mediumSubtitleDrawable);
        }
        // Fills the three recipe slots from the selected skill's sample list. Any null along the
        // way (no view model, null value, null skill or null list) leaves every slot's title and
        // photos null.
        if ((dirtyFlags & 0x6040L) != 0) {
            LiveData selectedCookingSkill = null;
            if (viewModel != null) {
                // read viewModel.getSelectedCookingSkill()
                selectedCookingSkill = viewModel.getSelectedCookingSkill();
            }
            updateLiveDataRegistration(6, selectedCookingSkill);

            CookingSkill skill = null;
            if (selectedCookingSkill != null) {
                skill = (CookingSkill) selectedCookingSkill.getValue();
            }

            List<SkillSampleRecipe> sampleRecipes = null;
            if (skill != null) {
                sampleRecipes = skill.getSampleRecipes();
            }

            SkillSampleRecipe firstRecipe = null;
            SkillSampleRecipe secondRecipe = null;
            SkillSampleRecipe thirdRecipe = null;
            // A non-null list may hold fewer than three entries, in which case the missing slots
            // stay null. Entries past the third are ignored.
            if (sampleRecipes != null) {
                thirdRecipe = getFromList(sampleRecipes, 2);
                secondRecipe = getFromList(sampleRecipes, 1);
                firstRecipe = getFromList(sampleRecipes, 0);
            }

            String thirdRecipeTitle = null;
            PhotoUrls thirdRecipePhotoUrls = null;
            if (thirdRecipe != null) {
                thirdRecipeTitle = thirdRecipe.getTitle();
                thirdRecipePhotoUrls = thirdRecipe.getPhotoUrls();
            }

            String secondRecipeTitle = null;
            PhotoUrls secondRecipePhotoUrls = null;
            if (secondRecipe != null) {
                secondRecipePhotoUrls = secondRecipe.getPhotoUrls();
                secondRecipeTitle = secondRecipe.getTitle();
            }

            String firstRecipeTitle = null;
            PhotoUrls firstRecipePhotoUrls = null;
            if (firstRecipe != null) {
                firstRecipePhotoUrls = firstRecipe.getPhotoUrls();
                firstRecipeTitle = firstRecipe.getTitle();
            }

            // Slot i goes to recipePhoto i and recipeTitle i. Null titles and photos are passed on
            // too, so an empty slot is overwritten rather than keeping an earlier recipe, and what
            // it then shows is decided by the adapters.
            BindingAdaptersKt.setPhotoUrls(this.recipePhoto0, firstRecipePhotoUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeTitle0, firstRecipeTitle);
            BindingAdaptersKt.setPhotoUrls(this.recipePhoto1, secondRecipePhotoUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeTitle1, secondRecipeTitle);
            BindingAdaptersKt.setPhotoUrls(this.recipePhoto2, thirdRecipePhotoUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeTitle2, thirdRecipeTitle);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            LiveData mediumBadge = null;
            if (viewModel != null) {
                // read viewModel.getMediumBadge()
                mediumBadge = viewModel.getMediumBadge();
            }
            updateLiveDataRegistration(7, mediumBadge);
            int mediumBadgeRes = ViewDataBinding.safeUnbox(mediumBadge != null ? (Integer) mediumBadge.getValue() : null);
            int mediumBadgeColor = getRoot().getContext().getColor(mediumBadgeRes);
            // mediumBadge colours highSkllText and mediumText.
            this.highSkllText.setTextColor(mediumBadgeColor);
            this.mediumText.setTextColor(mediumBadgeColor);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            LiveData intermediateTitle = null;
            if (viewModel != null) {
                // read viewModel.getIntermediateTitle()
                intermediateTitle = viewModel.getIntermediateTitle();
            }
            updateLiveDataRegistration(8, intermediateTitle);
            int intermediateTitleRes = ViewDataBinding.safeUnbox(intermediateTitle != null ? (Integer) intermediateTitle.getValue() : null);
            Drawable intermediateTitleDrawable = getRoot().getContext().getDrawable(intermediateTitleRes);
            // intermediateTitle sets the background of secondIcon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondIcon, intermediateTitleDrawable);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            LiveData highSubtitle = null;
            if (viewModel != null) {
                // read viewModel.getHighSubtitle()
                highSubtitle = viewModel.getHighSubtitle();
            }
            updateLiveDataRegistration(9, highSubtitle);
            int highSubtitleRes = ViewDataBinding.safeUnbox(highSubtitle != null ? (Integer) highSubtitle.getValue() : null);
            Drawable highSubtitleDrawable = getRoot().getContext().getDrawable(highSubtitleRes);
            // highSubtitle sets the background of thirdContainer, the container whose click
            // selects HIGH.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdContainer, highSubtitleDrawable);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            LiveData intermediateBadge = null;
            if (viewModel != null) {
                // read viewModel.getIntermediateBadge()
                intermediateBadge = viewModel.getIntermediateBadge();
            }
            updateLiveDataRegistration(10, intermediateBadge);
            int intermediateBadgeRes = ViewDataBinding.safeUnbox(intermediateBadge != null ? (Integer) intermediateBadge.getValue() : null);
            int intermediateBadgeColor = getRoot().getContext().getColor(intermediateBadgeRes);
            // intermediateBadge colours mediumSkillText and intermediateText.
            this.mediumSkillText.setTextColor(intermediateBadgeColor);
            this.intermediateText.setTextColor(intermediateBadgeColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            LiveData intermediateSubtitle = null;
            if (viewModel != null) {
                // read viewModel.getIntermediateSubtitle()
                intermediateSubtitle = viewModel.getIntermediateSubtitle();
            }
            updateLiveDataRegistration(11, intermediateSubtitle);
            int intermediateSubtitleRes = ViewDataBinding.safeUnbox(intermediateSubtitle != null ? (Integer) intermediateSubtitle.getValue() : null);
            Drawable intermediateSubtitleDrawable = getRoot().getContext().getDrawable(intermediateSubtitleRes);
            // intermediateSubtitle sets the background of firstContainer, the container whose
            // click selects INTERMEDIATE.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstContainer, intermediateSubtitleDrawable);
        }
        // 0x7000 = 0x4000 | 0x2000 | 0x1000: the highTitle bit shares a hex digit with the view
        // model and invalidate bits.
        if ((dirtyFlags & 0x7000L) != 0) {
            LiveData highTitle = null;
            if (viewModel != null) {
                // read viewModel.getHighTitle()
                highTitle = viewModel.getHighTitle();
            }
            updateLiveDataRegistration(12, highTitle);
            int highTitleRes = ViewDataBinding.safeUnbox(highTitle != null ? (Integer) highTitle.getValue() : null);
            Drawable highTitleDrawable = getRoot().getContext().getDrawable(highTitleRes);
            // highTitle sets the background of fourthIcon.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fourthIcon, highTitleDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.selectSkillLevel(SkillLevel.BEGINNER);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Example: a tap on firstContainer fires the listener built with id 2, which
                    // lands here and selects INTERMEDIATE.
                    viewModel.selectSkillLevel(SkillLevel.INTERMEDIATE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.selectSkillLevel(SkillLevel.MEDIUM);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.selectSkillLevel(SkillLevel.HIGH);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.beginnerTitle
        flag 1 (0x2L): viewModel.highBadge
        flag 2 (0x4L): viewModel.beginnerBadge
        flag 3 (0x8L): viewModel.mediumTitle
        flag 4 (0x10L): viewModel.beginnerSubtitle
        flag 5 (0x20L): viewModel.mediumSubtitle
        flag 6 (0x40L): viewModel.selectedCookingSkill
        flag 7 (0x80L): viewModel.mediumBadge
        flag 8 (0x100L): viewModel.intermediateTitle
        flag 9 (0x200L): viewModel.highSubtitle
        flag 10 (0x400L): viewModel.intermediateBadge
        flag 11 (0x800L): viewModel.intermediateSubtitle
        flag 12 (0x1000L): viewModel.highTitle
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
