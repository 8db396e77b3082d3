/*
 * Binds a recipe card. Its parts are a header whose text, colors, icon and background switch on an
 * expanded state, the author's name, avatar and visibility, a description and a main photo. Values
 * come from seven LiveData objects on a RecipeViewModel, each observed in its own slot from 0 to
 * 6. A change in a slot reaches onFieldChange, whose handler sets one dirty bit and returns true
 * so a rebind is scheduled. executeBindings then recomputes only the values whose own bit, the
 * view model bit 0x100 or the full-invalidation bit 0x200 is set, and writes only the matching
 * views. The click listener, bit 0x80, is handled separately and only updates the header's
 * listener.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.ResourceIdsExtra;
import app.di.ViewIds;
import app.ui.common.ImageViewUtilsKt;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import de.hdodenhof.circleimageview.CircleImageView;
import res.AppStrings;
import res.ColorIds;
import res.DrawableIds;

public class RecipeCardBindingImpl extends AbstractRecipeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the caption and footer are found by id, in slots 9 and 10. Slots 1 to 8 come from
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recipeCardCaption, 9);
        sViewsWithIds.put(ViewIds.recipeCardFooter, 10);
    }
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final SyrerenIcon syrerenIcon;

    public RecipeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, eight tagged views and two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecipeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one observable slot per LiveData. It matches cases 0 to 6 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.headerLayout.setTag(null);
        this.headerText.setTag(null);
        this.profileNameText.setTag(null);
        this.profileImage.setTag(null);
        this.titleText.setTag(null);
        this.recipeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.syrerenIcon = (SyrerenIcon) bindings[7];
        this.syrerenIcon.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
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
                // Bit 0x200 is part of every recompute mask and every apply mask below, so setting
                // it refreshes the whole card.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument of each updateLiveDataRegistration call
        // in executeBindings. The handler names do not always match the getter registered in the
        // slot; for example, slot 0 holds getDescriptionText.
        switch (localFieldId) {
        case 0 :
            return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeModelImageUrls((androidx.lifecycle.LiveData<com.lorderel.android.data.model.PhotoUrls>) object, fieldId);
        case 4 :
            return onChangeModelExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onChangeModelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 6 :
            return onChangeModelPhotoUrls((androidx.lifecycle.LiveData<com.lorderel.android.data.model.PhotoUrls>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.String> ModelTitle, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpanded(androidx.lifecycle.MutableLiveData ModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhotoUrls(androidx.lifecycle.LiveData<com.lorderel.android.data.model.PhotoUrls> ModelPhotoUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageUrls(androidx.lifecycle.LiveData<com.lorderel.android.data.model.PhotoUrls> ModelImageUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 17 is the click listener and id 153 is the view model; any other id returns
            // false.
            if (17 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (153 == variableId) {
                setViewModel((RecipeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mOnClick = clickListener;
        synchronized(this) {
            // Bit 0x80 appears only in the 0x280 mask, so a new listener alone skips all LiveData
            // reads and just resets the header's listener.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setViewModel(RecipeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask, because a new view model means every LiveData must be
            // fetched from it and observed again.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClick;
        RecipeViewModel viewModel = this.mViewModel;
        String descriptionText;
        int authorNameVisibility;
        PhotoUrls imageUrls;
        String topTitleText;
        int syrerenIconTextColor;
        String authorName;
        KinuPhotoGeometry imageGeometry;
        int topTitleTextColor;
        Drawable topLayoutBackground;
        String syrerenIconText;
        int avatarVisibility;
        KinuPhotoGeometry avatarGeometry;
        PhotoUrls avatarPhotoUrls;

        // Mask 0x37f is all seven slot bits plus 0x100 and 0x200. It leaves out 0x80, so a
        // listener-only pass takes the else branch and sets every computed value to its default
        // without reading the model.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Mask 0x340 is slot 6 plus the model and full-invalidation bits; the avatar geometry
            // is read again here along with the avatar URLs.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelAvatarPhotoUrls;
                if (viewModel != null) {
                    avatarGeometry = viewModel.getPhotoGeometry();
                    viewModelAvatarPhotoUrls = viewModel.getAvatarPhotoUrls();
                } else {
                    avatarGeometry = null;
                    viewModelAvatarPhotoUrls = null;
                }
                // Observes slot 6 with the current LiveData, replacing any earlier one. Passing
                // null stops observing, which happens when there is no view model.
                updateLiveDataRegistration(6, viewModelAvatarPhotoUrls);
                if (viewModelAvatarPhotoUrls != null) {
                    avatarPhotoUrls = (PhotoUrls) viewModelAvatarPhotoUrls.getValue();
                } else {
                    avatarPhotoUrls = null;
                }
            } else {
                avatarGeometry = null;
                avatarPhotoUrls = null;
            }
            // Each block below follows the same pattern with its own slot bit: fetch the LiveData
            // from the model, register it in that slot, then read its current value, falling back
            // to null when either is missing.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelDescriptionText;
                if (viewModel != null) {
                    viewModelDescriptionText = viewModel.getDescriptionText();
                } else {
                    viewModelDescriptionText = null;
                }
                updateLiveDataRegistration(0, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    descriptionText = (String) viewModelDescriptionText.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelAuthorName;
                if (viewModel != null) {
                    viewModelAuthorName = viewModel.getAuthorName();
                } else {
                    viewModelAuthorName = null;
                }
                updateLiveDataRegistration(1, viewModelAuthorName);
                if (viewModelAuthorName != null) {
                    authorName = (String) viewModelAuthorName.getValue();
                } else {
                    authorName = null;
                }
            } else {
                authorName = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelAuthorNameVisibility;
                if (viewModel != null) {
                    viewModelAuthorNameVisibility = viewModel.getAuthorNameVisibility();
                } else {
                    viewModelAuthorNameVisibility = null;
                }
                updateLiveDataRegistration(2, viewModelAuthorNameVisibility);
                // safeUnbox turns a missing Integer into 0, which equals View.VISIBLE, so while
                // the LiveData holds no value the title text is shown.
                authorNameVisibility = ViewDataBinding.safeUnbox(viewModelAuthorNameVisibility != null ? (Integer) viewModelAuthorNameVisibility.getValue() : null);
            } else {
                authorNameVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelImageUrls;
                if (viewModel != null) {
                    viewModelImageUrls = viewModel.getImageUrls();
                    // The avatar and the main photo both take their geometry from
                    // getPhotoGeometry.
                    imageGeometry = viewModel.getPhotoGeometry();
                } else {
                    viewModelImageUrls = null;
                    imageGeometry = null;
                }
                updateLiveDataRegistration(3, viewModelImageUrls);
                imageUrls = viewModelImageUrls != null ? (PhotoUrls) viewModelImageUrls.getValue() : null;
            } else {
                imageUrls = null;
                imageGeometry = null;
            }
            // Mask 0x310 is the expanded slot, the view model or a full invalidation; all five
            // header values below depend on the one boolean read here.
            long expandedDirtyFlags = dirtyFlags & 0x310L;
            if (expandedDirtyFlags != 0) {
                LiveData viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.isAlreadyAddedLiveData();
                } else {
                    viewModelExpanded = null;
                }
                updateLiveDataRegistration(4, viewModelExpanded);
                // A null or missing value unboxes to false, so the header keeps the collapsed look
                // until the LiveData holds true.
                boolean expanded = ViewDataBinding.safeUnbox(viewModelExpanded != null ? (Boolean) viewModelExpanded.getValue() : null);
                if (expandedDirtyFlags != 0) {
                    // remember which branch of each expanded-dependent expression was taken
                    if (expanded) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                    }
                }
                // For example, expanded true picks expandedTitle, the expanded icon text,
                // expandedColor for both texts and expandedBackground; false picks the collapsed
                // resource for each.
                topTitleText = headerText.getResources().getString(expanded ? AppStrings.expandedTitle : AppStrings.collapsedTitle);
                syrerenIconText = syrerenIcon.getResources().getString(expanded ? ResourceIdsExtra.expandedIconText : ResourceIdsExtra.collapsedIconText);
                if (expanded) {
                    topTitleTextColor = ViewDataBinding.getColorFromResource(headerText, ColorIds.expandedColor);
                } else {
                    topTitleTextColor = ViewDataBinding.getColorFromResource(headerText, ColorIds.collapsedColor);
                }
                topLayoutBackground = AppCompatResources.getDrawable(headerLayout.getContext(), expanded ? DrawableIds.expandedBackground : DrawableIds.collapsedBackground);
                syrerenIconTextColor = ViewDataBinding.getColorFromResource(syrerenIcon, expanded ? ColorIds.expandedColor : ColorIds.collapsedColor);
            } else {
                // These defaults are never written, because the apply block below uses the same
                // 0x310 mask.
                topTitleTextColor = 0;
                topLayoutBackground = null;
                syrerenIconTextColor = 0;
                topTitleText = null;
                syrerenIconText = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelAvatarVisibility;
                if (viewModel != null) {
                    viewModelAvatarVisibility = viewModel.getAvatarVisibility();
                } else {
                    viewModelAvatarVisibility = null;
                }
                updateLiveDataRegistration(5, viewModelAvatarVisibility);
                avatarVisibility = ViewDataBinding.safeUnbox(viewModelAvatarVisibility != null ? (Integer) viewModelAvatarVisibility.getValue() : null);
            } else {
                avatarVisibility = 0;
            }
        } else {
            // This branch is reached only on a listener-only pass. Every default set here is
            // skipped by the apply masks, which each need a slot, model or full-invalidation bit.
            avatarVisibility = 0;
            syrerenIconText = null;
            authorName = null;
            descriptionText = null;
            authorNameVisibility = 0;
            imageUrls = null;
            topTitleTextColor = 0;
            topLayoutBackground = null;
            syrerenIconTextColor = 0;
            topTitleText = null;
            imageGeometry = null;
            avatarPhotoUrls = null;
            avatarGeometry = null;
        }
        // Each apply block uses the same mask as the block that computed its values, so views are
        // written only with freshly read data.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapter.setBackground(this.headerLayout, topLayoutBackground);
            TextViewBindingAdapter.setText(this.headerText, topTitleText);
            this.headerText.setTextColor(topTitleTextColor);
            TextViewBindingAdapter.setText(this.syrerenIcon, syrerenIconText);
            this.syrerenIcon.setTextColor(syrerenIconTextColor);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.headerLayout.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The author name is written to both profileNameText and titleText.
            TextViewBindingAdapter.setText(this.profileNameText, authorName);
            TextViewBindingAdapter.setText(this.titleText, authorName);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // avatarVisibility drives both the profile name and the profile image; titleText uses
            // authorNameVisibility instead.
            this.profileNameText.setVisibility(avatarVisibility);
            this.profileImage.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Runs only when slot 6, the model or a full invalidation is dirty, so the avatar is
            // not reloaded when other fields change.
            ImageViewUtilsKt.loadPhoto(this.profileImage, avatarPhotoUrls, avatarGeometry, null, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.titleText.setVisibility(authorNameVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Reloads the main photo only when slot 3, the model or a full invalidation is dirty.
            ImageViewUtilsKt.loadPhoto(this.recipeImage, imageUrls, imageGeometry, null, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The description text from slot 0 is written to detailText.
            TextViewBindingAdapter.setText(this.detailText, descriptionText);
        }
    }
}
