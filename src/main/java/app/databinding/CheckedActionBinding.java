/*
 * Binds a two-option toggle layout: a checked flag picks which of two text views gets the selected
 * background and text color, and two click listeners are attached, one to each option. Each setter
 * stores its value, sets its own bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed.
 * invalidateAll sets a bit that every update mask includes, so the first pass after construction
 * applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;
import res.ColorIds;
import res.DrawableIds;

public class CheckedActionBinding extends TwoOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the option container is looked up by id; slot 3 of the bindings array is handed to
        // the base class as container.
        sViewsWithIds.put(ViewIds.optionContainer, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // holder for data flag values
    private long dirtyFlags = -1L;
    public CheckedActionBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: slot 0 is the ConstraintLayout root, slot 1 the second option
        // text, slot 2 the first option text, slot 3 the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4  , sIncludes, sViewsWithIds));
    }
    private CheckedActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the binding tags the views were located by.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Returns false for ids this layout does not declare; a value of the wrong type for a
          // known id throws ClassCastException from the cast.
          boolean variableSet = true;
            if (BindingVariables.CHECKED == variableId) {
                setChecked((Boolean) variable);
            }
            else if (BindingVariables.FIRST_CLICK_LISTENER == variableId) {
                setFirstClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BindingVariables.SECOND_CLICK_LISTENER == variableId) {
                setSecondClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        // Bit 0x1 marks the checked value; the lock guards the flags only, while the field itself
        // is written outside it.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.CHECKED);
        super.requestRebind();
    }
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.FIRST_CLICK_LISTENER);
        super.requestRebind();
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.SECOND_CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the pending bits and clears them in one locked step, so a setter
        // running during this pass marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.Boolean checked = mChecked;
        final android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        final android.view.View.OnClickListener secondClickListener = this.secondClickListener;
        android.graphics.drawable.Drawable secondTextDrawable = null;
        int secondTextColor = 0;
        boolean checkedBoolean = false;
        android.graphics.drawable.Drawable firstTextDrawable = null;
        int firstTextColor = 0;

        // Mask 0x9 is the checked bit plus the full-invalidation bit 0x8, and a null checked value
        // unboxes to false. Example: checked true gives the second option the selected background
        // and text color and the first option the unselected ones; false or null does the reverse.
        if ((dirtyFlags & 0x9L) != 0) {

                checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x9L) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // the two options swap their background and text color depending on the checked state
                secondTextDrawable = h.a_2.b(this.secondText.getContext(), checkedBoolean ? DrawableIds.optionSelectedBackground : DrawableIds.optionUnselectedBackground);
                firstTextColor = ViewDataBinding.getColorFromResource(this.firstText, checkedBoolean ? ColorIds.optionUnselectedText : ColorIds.optionSelectedText);
                firstTextDrawable = h.a_2.b(this.firstText.getContext(), checkedBoolean ? DrawableIds.optionUnselectedBackground : DrawableIds.optionSelectedBackground);
                secondTextColor = ViewDataBinding.getColorFromResource(this.secondText, checkedBoolean ? ColorIds.optionSelectedText : ColorIds.optionUnselectedText);
        }
        // Masks 0xa and 0xc combine each listener's own bit with 0x8, so changing one listener
        // rebinds only its own view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.secondText.setOnClickListener(secondClickListener);
        }
        // Applied under the same 0x9 mask that computed them, so the null drawable and 0 color
        // defaults are never written to the views.
        if ((dirtyFlags & 0x9L) != 0) {
            t1.f_2.b(this.firstText, firstTextDrawable);
            this.firstText.setTextColor(firstTextColor);
            t1.f_2.b(this.secondText, secondTextDrawable);
            this.secondText.setTextColor(secondTextColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8; that is enough
                // because every mask in executeBindings includes 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
