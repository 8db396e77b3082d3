/*
 * Base binding for a recipe layout with three text views, two plain views, an Epoxy recycler view
 * and an icon, plus a bindable RecipeViewModel. It declares no setter, getter, bind or inflate
 * methods, only the stored references and the constructor that assigns them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public abstract class RecipeBinding9 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.view.View firstView;
    @NonNull
    public final android.view.View secondView;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    @NonNull
    public final com.lorderel.android.util.ui.SyrerenIcon icon;
    @NonNull
    public final android.widget.TextView thirdText;
    /**
     * No getter exists here, so only this class and its subclasses read the model.
     */
    @Bindable
    protected RecipeViewModel mViewModel;

    /**
     * Argument position matters: firstText, secondText and thirdText share a type, as do firstView
     * and secondView. Swapped arguments compile but bind the wrong views.
     */
    protected RecipeBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText, android.widget.TextView secondText
        , android.view.View firstView, android.view.View secondView
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView, com.lorderel.android.util.ui.SyrerenIcon icon
        , android.widget.TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.thirdText = thirdText;
    }

}
