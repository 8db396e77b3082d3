/*
 * Abstract base for a recipe card binding: a subclass resolves thirteen views from the inflated
 * layout and hands them to the constructor, which stores each in a public final field that callers
 * reach directly. The model field is not set here; a subclass assigns it and reads it while
 * binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

/**
 * Holds the views of one recipe card.
 */
public abstract class EpoxyViewRecipeCoverBinding extends ViewDataBinding {

  public final BubbleLayout bubbleLayout;

  public final TextView caloriesText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  /**
   * A ConstraintLayout Guideline is invisible at runtime and only serves as an anchor for
   * positioning other views.
   */
  public final Guideline guideline;

  public final ImageView addIcon;

  public final ImageView deleteIcon;

  public final ImageView photoImage;

  public final ImageView starIcon;

  public final ImageView thumbnailImage;

  public final TextView labelText;

  public final TextView titleText;

  /**
   * Being a RecyclerView, this list shows no items until an adapter and a layout manager are
   * attached.
   */
  public final RecyclerView tagList;

  protected RecipeViewModel model;

  /**
   * The argument order (bubbleLayout, caloriesText, addIcon, contentLayout, labelText, ...)
   * differs from the field order. A subclass passing views by position must follow this signature,
   * or the wrong widget ends up in a field.
   */
  protected EpoxyViewRecipeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, BubbleLayout bubbleLayout, TextView caloriesText, ImageView addIcon, ConstraintLayout contentLayout,
      TextView labelText, Guideline guideline, ImageView deleteIcon, RecyclerView tagList, ImageView photoImage, ImageView starIcon, ImageView thumbnailImage, TextView titleText,
      ConstraintLayout footerLayout) {
    // The superclass constructor runs before any view field is assigned, so anything it triggers
    // sees these fields still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.caloriesText = caloriesText;
    this.addIcon = addIcon;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.guideline = guideline;
    this.deleteIcon = deleteIcon;
    this.tagList = tagList;
    this.photoImage = photoImage;
    this.starIcon = starIcon;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }
}
