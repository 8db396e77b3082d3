/*
 * Binds a menu and a click listener onto a card layout. setMenu and setClickListener each store
 * their value, raise one dirty bit and request a rebind. executeBindings then swaps the bits out
 * under the lock and refreshes only the views tied to the set bits: a menu change re-reads the
 * title and calorie text, and a listener change only re-attaches click handlers. The initial-bind
 * bit, set by invalidateAll from the constructor, forces every branch once. It is also the only
 * bit that puts the recipe grid into a non-editable, non-clickable mode.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding5.BindingIds;
import app.binding5.ViewIds;

public class MenuItemBindingImpl extends MenuItemBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recipesLayout is found by its view ID rather than a binding tag and is placed in slot 5
        // of the bindings array.
        sViewsWithIds.put(ViewIds.recipesLayout, 5);
    }
    private final androidx.cardview.widget.CardView cardView;
    // bit 0: menu, bit 1: click listener, bit 2: initial full bind
    private long mDirtyFlags = -1L;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the card root, 1 to 4 are the tagged grid, texts and clickable view, and
        // 5 is the ID-mapped recipes layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorderel.android.syreren.new_menu.ui.GridRecipesView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.clickableView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.recipesView.setTag(null);
        this.calAndSaltText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // menu and menuClickListener are the only variable IDs handled; any other ID returns
        // false.
        if (BindingIds.menu == variableId) {
            setMenu((com.lorderel.android.syreren.syreren_network.menu.response.Menu) variable);
        }
        else if (BindingIds.menuClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.menuClickListener);
        super.requestRebind();
    }
    public void setMenu(com.lorderel.android.syreren.syreren_network.menu.response.Menu menu) {
        this.menu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.menu);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.lorderel.android.syreren.syreren_network.menu.response.Menu menu = this.menu;
        java.lang.String menuTitleAndCount = null;
        java.lang.String menuCalAndSalt = null;
        // Mask 0x5 is the menu bit plus the initial-bind bit. A null menu leaves both strings
        // null, and they are still passed on to the text views, just as the null menu is passed to
        // the grid.
        if ((dirtyFlags & 0x5L) != 0) {
            if (menu != null) {
                // read menu.titleAndCount()
                menuTitleAndCount = menu.titleAndCount();
                // read menu.calAndSalt
                menuCalAndSalt = menu.getCalAndSalt();
            }
        }
        // Mask 0x6 is the listener bit plus the initial-bind bit. One listener drives both the
        // clickable overlay and the grid's recipe clicks, so the two are always updated together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clickableView.setOnClickListener(clickListener);
            this.recipesView.setRecipeClickListener(clickListener);
        }
        // Only the initial-bind bit reaches this branch, so these fixed grid settings are applied
        // once after construction or invalidateAll and not on every menu change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recipesView.setEditable(false);
            this.recipesView.setIsEnableRecipeClick(false);
        }
        // Example: setMenu alone leaves the flags at 0x1. 0x1 & 0x5 is non-zero, so the grid and
        // both texts refresh, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the listeners and the
        // grid mode stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recipesView.setMenu(menu);
            TextViewBindingAdapter.setText(this.calAndSaltText, menuCalAndSalt);
            TextViewBindingAdapter.setText(this.titleText, menuTitleAndCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set reports pending work, including one raised by a setter after the
            // last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bits raised earlier are dropped. The initial-bind bit
            // alone still drives every branch in executeBindings because each mask includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
