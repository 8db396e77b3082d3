/*
 * Shows a dialog with a body mass index and an ideal weight, computed from the height and weight
 * passed as navigation arguments. On view creation it converts the height to metres, builds the
 * Bmi, looks up a BodyState label for it, and fills the two text bindings. It then resizes the
 * dialog window and clears its background.
 */
package com.lorderel.android.syreren.registration.ui.profile_input

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.lorderel.android.data.data.Bmi
import com.lorderel.android.data.enums.BodyState
import app.databinding.ActionButtonBinding as DialogBmiBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import app.ui.models.LayoutIds
import app.ui.models.StringIds
import app.datetime.ResourceHelper

/**
 * BMIと適正体重を表示するダイアログ
 */
@AndroidEntryPoint
class BmiDialog : Hilt_BmiDialog(LayoutIds.layoutDialogBmi) {

    private val binding: DialogBmiBinding by fragmentDataBinding()

    private val args: BmiDialogArgs by navArgs()

    @Inject
    lateinit var resourceUtil: ResourceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The height argument is divided by 100, so 170 becomes 1.7.
        val heightM: Float = (args.height.toFloat() / 100)
        val bmi = Bmi(heightM, args.weight.toFloat())
        val level = BodyState.from(bmi)
        // The value is shown to one decimal with the state label in parentheses, so 22.04 becomes
        // "22.0 (" plus the label plus ")".
        binding.label = resourceUtil.getString(StringIds.bmiValue, String.format("%.1f (" + level?.rawValue + ")", bmi.value).toString())
        // Ideal weight uses a BMI of 22: for 1.7 m this is 22 × 1.7 × 1.7 = 63.58, shown as "63.6
        // kg".
        binding.subtitle = resourceUtil.getString(StringIds.idealWeight, String.format("%.1f kg", 22 * (heightM * heightM)).toString())
        binding.button.setOnClickListener {
            dismiss()
        }
        // サイズを設定する
        val layoutParams = dialog?.window?.attributes
        // 画面幅の80%に設定してみる
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        // 画面高さの50%に設定してみる
        val height = (resources.displayMetrics.heightPixels * 0.5).toInt()

        layoutParams?.width = width
        layoutParams?.height = height
        // The attributes are assigned back so the window applies the new size; each step is
        // skipped when there is no dialog or window.
        dialog?.window?.attributes = layoutParams
        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
