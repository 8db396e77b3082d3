/*
 * A custom view that shows a single `MetaRecipeFood` slot: its photo with a delete control, or a
 * placeholder with an add control when empty. Every assignment to `metaRecipeFood` refreshes the
 * image, delete button, add button and clickability, in that order. Callers react through nullable
 * lambda listeners. Each listener receives this view, and all but the add listener also receive
 * the current item. `clearMetaRecipeFood` returns the view to its empty state through the same
 * setter.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import bindings.AbstractImageLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.ResourceIds
import res.ColorIds
import app.datetime.ResourceHelper

@AndroidEntryPoint
class DeletableImageView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_DeletableImageView(context, attrs) {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Attached to the root, so the inflated layout becomes this view's child.
     */
    private val binding = DataBindingUtil.inflate<AbstractImageLayoutBinding>(
        layoutInflater, ResourceIds.EPOXY_VIEW_DELETABLE_IMAGE_VIEW, this, true
    )

    /**
     * Created once and reused for every image load.
     */
    private val glideOptions = RequestOptions().centerCrop()

    /**
     * Used only to fetch the placeholder drawable for the empty state.
     */
    @Inject
    lateinit var resourceUtil: ResourceHelper

    fun clearMetaRecipeFood() {
        metaRecipeFood = null
    }

    var metaRecipeFood: MetaRecipeFood? = null
        set(value) {
            field = value
            bindImage()
            updateDeleteButton()
            updateAddButton()
            updateClickable()
        }

    /**
     * Passing the view itself lets one handler serve many slots.
     */
    var onRecipeClickListener: ((DeletableImageView, MetaRecipeFood) -> Unit)? = null
    var onFoodClickListener: ((DeletableImageView, MetaRecipeFood) -> Unit)? = null
    var onClickDeleteButtonListener: ((DeletableImageView, MetaRecipeFood) -> Unit)? = null
    var onAddButtonClickListener: ((DeletableImageView) -> Unit)? = null

    init {
        // The lambda refers to the instance during construction, but it runs only on a later
        // click.
        @Suppress("LeakingThis")
        setOnClickListener { onItemClick(it) }
    }

    /**
     * Both notifiers run. Each returns early when the slot is empty and fires only if the item
     * reports its own kind.
     */
    private fun onItemClick(v: View) {
        notifyRecipeClicked()
        notifyFoodClicked()
    }

    private fun hasMetaRecipeFood() = metaRecipeFood != null

    private fun notifyFoodClicked() {
        val mrf = metaRecipeFood ?: return
        if (mrf.isFood()) onFoodClickListener?.invoke(this, mrf)
    }

    private fun notifyRecipeClicked() {
        val mrf = metaRecipeFood ?: return
        if (mrf.isRecipe()) onRecipeClickListener?.invoke(this, mrf)
    }

    private fun updateAddButton() {
        // 8 and 0 are `View.GONE` and `View.VISIBLE`, so the add control shows only while the slot
        // is empty.
        binding.addButtonVisibility = if (hasMetaRecipeFood()) 8 else 0
        // The add listener is attached only in the empty state.
        if (!hasMetaRecipeFood()) binding.imageContainer.setOnClickListener { onAddButtonClicked(it) }
    }

    private fun onAddButtonClicked(view: View) {
        onAddButtonClickListener?.invoke(this)
    }

    // Only recipes are clickable; plain foods and the empty state are not
    private fun updateClickable() {
        when {
            // A food item lands here. A null item does not, because `null == false` is false, so
            // it falls to the next branch.
            metaRecipeFood?.isRecipe() == false -> {
                isClickable = false
                isFocusable = false
            }
            !hasMetaRecipeFood() -> {
                isClickable = false
                isFocusable = false
            }
            else -> {
                isClickable = true
                isFocusable = true
            }
        }
    }

    private fun updateDeleteButton() {
        // Visible only when an item is present, the reverse of the add control.
        binding.deleteButtonVisibility = if (hasMetaRecipeFood()) 0 else 8
        val mrf = metaRecipeFood ?: return
        // Captures the item current at bind time, and that item is what the listener receives.
        binding.primaryImage.setOnClickListener { onDeleteButtonClicked(mrf, it) }
    }

    private fun onDeleteButtonClicked(mrf: MetaRecipeFood, view: View) {
        onClickDeleteButtonListener?.invoke(this, mrf)
    }

    private fun bindImage() {
        if (hasMetaRecipeFood()) {
            // Loads the item's `photoUrls`, center-cropped, into the secondary image.
            Glide.with(context).load(metaRecipeFood?.photoUrls)
                .apply(glideOptions)
                .into(binding.secondaryImage)
        } else {
            // The empty state shows a placeholder instead of a photo.
            val drawable = resourceUtil.getDrawable(ColorIds.imagePlaceholder)
            binding.secondaryImage.setImageDrawable(drawable)
        }
    }
}
