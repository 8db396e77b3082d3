/*
 * Shows a profile icon by inflating a data-bound layout into this frame and handing the layout an
 * injected view model. Callers push an icon through setIcon and supply a lifecycle owner so that
 * the binding's LiveData updates reach the layout. Properties initialise in order: the layout is
 * inflated first, and the init block then binds the view model.
 */
package com.lorderel.android.syreren.ui.common.imageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.lorderel.android.data.model.Icon
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ProfileIconBinding
import javax.inject.Inject
import res.LayoutIds

@AndroidEntryPoint
class ProfileIconView : Hilt_ProfileIconView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Inject
    lateinit var viewModel: ProfileIconViewModel

    private val inflater: LayoutInflater =
        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflation attaches the layout directly to this view (last argument true), so no addView call
     * is needed.
     */
    private var binding: ProfileIconBinding =
        DataBindingUtil.inflate(
            inflater,
            LayoutIds.profileIcon,
            this,
            true
        )

    init {
        binding.setViewModel(viewModel)
    }

    fun setIcon(icon: Icon?) {
        // A null icon is ignored and leaves whatever URLs the view model already holds.
        val iconValue = icon ?: return
        viewModel.updatePhotoUrls(iconValue.photoUrls)
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.setLifecycleOwner(lifecycleOwner)
    }
}
