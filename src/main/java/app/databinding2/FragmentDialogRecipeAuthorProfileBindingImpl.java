/*
 * Binds an author profile layout to a RecipeAuthor, an Integer and a photo geometry. Each setter
 * stores its value in an inherited field, sets its own dirty bit (author 0x1, index 0x2, geometry
 * 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings snapshots the bits and
 * updates only the views whose inputs changed. The name and bio come from the author, the photo
 * from the author's photo URLs plus the geometry, and the badge visibility directly from the
 * integer.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import app.ui.common.ImageViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.RecipeAuthor;

public class FragmentDialogRecipeAuthorProfileBindingImpl extends RecipeAuthorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 5 and 6 are found by id and passed to the superclass as the divider View and the
        // label TextView.
        viewIds.put(ViewIds.authorDivider, 5);
        viewIds.put(ViewIds.authorLabel, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The badge is held by this class rather than the superclass, because only executeBindings
     * here touches it.
     */
    private final TextView badgeView;
    // Dirty flag
    private long dirtyFlags = -1;

    private FragmentDialogRecipeAuthorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            );
        // Tagged slots 1 to 4 and the root have their tags cleared. The id-mapped slots 5 and 6
        // are left as they are.
        this.nameText.setTag(null);
        this.photoView.setTag(null);
        this.captionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (TextView) bindings[1];
        this.badgeView.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public FragmentDialogRecipeAuthorProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four tagged views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Three ids are handled, and each matches the id its setter passes to
        // notifyPropertyChanged. An unknown id returns false.
        boolean variableSet = true;
        if (113 == variableId) {
            setAuthor((RecipeAuthor) variable);
        }
        else if (155 == variableId) {
            // A non-Integer value fails this cast with a ClassCastException.
            setPhotoIndex((Integer) variable);
        }
        else if (102 == variableId) {
            setGeometry((KinuPhotoGeometry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGeometry(KinuPhotoGeometry geometry) {
        this.geometry = geometry;
        synchronized(this) {
            // Geometry has its own bit, so changing only the geometry reloads the photo without
            // rewriting the texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setAuthor(RecipeAuthor Author) {
        this.author = Author;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setPhotoIndex(Integer PhotoIndex) {
        this.photoIndex = PhotoIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RecipeAuthor author = this.author;
        Integer photoIndex = this.photoIndex;
        KinuPhotoGeometry geometry = this.geometry;
        String caption = null;
        int badge = 0;
        String name = null;
        com.lorderel.android.data.model.PhotoUrls urls = null;

        // 0xd is author (0x1), geometry (0x4) or a full invalidate (0x8). For example, a call to
        // only setGeometry leaves the flags at 0x4. That enters this block, skips the 0x9 text
        // reads, and still re-reads the author's photo URLs for the reload.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 is author or a full invalidate, the only cases where the name and bio can have
            // changed.
            if ((dirtyFlags & 0x9L) != 0) {
                if (author != null) {
                    // read author.bio
                    caption = author.getBio();
                    // read author.name
                    name = author.getName();
                }
            }


                // The URLs are read outside the 0x9 check because loadPhoto needs them even when
                // only the geometry changed.
                if (author != null) {
                    // read author.photoUrls
                    urls = author.getPhotoUrls();
                }
        }

        // 0xa is the photo-index bit or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null index leaves badge at 0, and setVisibility(0) is View.VISIBLE. Any other
            // value is used directly as a visibility value.
            if(photoIndex != null) {
                badge = ViewDataBinding.safeUnbox(photoIndex.intValue());
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The photo reload runs whenever the author or geometry changed. Both inputs are
            // passed together with four null arguments.
            ImageViewUtilsKt.loadPhoto(this.photoView, urls, geometry, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.badgeView.setVisibility(badge);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask, so the next pass refreshes every view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
