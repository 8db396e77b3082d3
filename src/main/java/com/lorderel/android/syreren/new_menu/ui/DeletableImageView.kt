/*
 * A custom layout that shows one meal item's photo and sends taps on the whole view to one of four
 * listeners. The listener chosen depends on editMode, editable and whether an item is set. Setting
 * metaRecipeFood or editMode reloads the image and recomputes the delete (primaryVisibility) and
 * add (secondaryVisibility) buttons. editMode only accepts a change while editable is true, so
 * setEditable(true) must come before edit mode can be turned on.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.binding4.DeletableImageBinding
import app.ui.LayoutIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorderel.android.syreren.syreren_network.menu.response.MetaRecipeFood

class DeletableImageView(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs) {
    private val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * attachToRoot is true, so the inflated layout becomes this view's child and the binding
     * drives its image and button visibilities.
     */
    private val binding = DataBindingUtil.inflate<DeletableImageBinding>(layoutInflater, LayoutIds.epoxy_view_deletable_image_view_new_menu, this, true)

    private val imageOptions = RequestOptions().centerCrop()

    var metaRecipeFood: MetaRecipeFood? = null
        set(value) {
            field = value // null可
            loadImage()
            updateDeleteButtonVisibility()
            updateAddButtonVisibility()
        }

    /**
     * The checks compare against true and false explicitly, so a null value fires none of the
     * click listeners.
     */
    var editMode: Boolean? = false
        set(value) {
            // 編集可能な場合のみ変更を反映
            if (editable) field = value
            // The refresh runs even when the new value was rejected, so the buttons always follow
            // the current editable flag.
            loadImage()
            updateDeleteButtonVisibility()
            updateAddButtonVisibility()
        }

    private var editable = false

    var onRecipeClickListener: ((DeletableImageView, MetaRecipeFood) -> Unit)? = null
    var onFoodClickListener: ((DeletableImageView, MetaRecipeFood) -> Unit)? = null
    var onClickDeleteButtonListener: ((DeletableImageView, MetaRecipeFood) -> Unit)? = null

    // 追加ボタンのリスナーを保持
    var onAddButtonClickListener: ((DeletableImageView) -> Unit)? = null

    init {
        setOnClickListener { handleClick(this, it) }
    }

    /**
     * All four notifications run on each tap, and their own conditions decide which fires. With
     * editMode false and a food item, only the food listener fires. With editMode true and any
     * item, the delete listener fires. With no item, editMode false and editable true, the add
     * listener fires.
     */
    private fun handleClick(view: DeletableImageView, clickedView: View) {
        view.notifyRecipeClick()
        view.notifyFoodClick()
        view.notifyDeleteButtonClick()
        view.notifyAddButtonClick() // 追加ボタンのクリック通知
    }

    private fun notifyFoodClick() {
        metaRecipeFood?.let { food ->
            if (editMode == false && food.isFood()) {
                this.onFoodClickListener?.invoke(this, food)
            }
        }
    }

    private fun notifyRecipeClick() {
        metaRecipeFood?.let { food ->
            if (editMode == false && food.isRecipe()) {
                this.onRecipeClickListener?.invoke(this, food)
            }
        }
    }

    private fun notifyDeleteButtonClick() {
        metaRecipeFood?.let { food ->
            if (editMode == true) {
                this.onClickDeleteButtonListener?.invoke(this, food)
            }
        }
    }

    private fun notifyAddButtonClick() {
        if (editMode == false && !hasMetaRecipeFood() && editable) {
            this.onAddButtonClickListener?.invoke(this)
        }
    }

    fun clearMetaRecipeFood() {
        this.metaRecipeFood = null
    }

    private fun isEditMode(): Boolean = editMode == true

    private fun hasMetaRecipeFood(): Boolean = metaRecipeFood != null

    private fun updateAddButtonVisibility() {
        val isAddButtonVisible = !isEditMode() && !hasMetaRecipeFood() && editable
        binding.secondaryVisibility = if (isAddButtonVisible) View.VISIBLE else View.GONE
    }

    private fun updateDeleteButtonVisibility() {
        val isDeleteButtonVisible = isEditMode() && hasMetaRecipeFood()
        binding.primaryVisibility = if (isDeleteButtonVisible) View.VISIBLE else View.GONE
    }

    fun setEditable(isEditable: Boolean) {
        this.editable = isEditable
        // Reassigning the current value re-runs the editMode setter under the new editable flag,
        // refreshing the image and buttons.
        this.editMode = editMode // 編集モードの状態を再評価
    }

    /**
     * Nothing is loaded when no item is set, so the image view is left as it was.
     */
    private fun loadImage() {
        if (hasMetaRecipeFood()) {
            this.metaRecipeFood?.let {
                Glide.with(this.context).load(it.photoUrls).apply(imageOptions).into(binding.imageView)
            }
        }
    }
}
