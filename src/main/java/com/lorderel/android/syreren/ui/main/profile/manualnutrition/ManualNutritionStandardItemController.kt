/*
 * Builds one Epoxy row per nutrition standard view model and connects each row's intake field to
 * that view model. While a row is bound, losing focus on the field submits the entered value, and
 * the editor-done action goes to the listener. Unbinding clears the lifecycle owner and both field
 * listeners.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.di.ManualNutritionStandardsModel
import app.di.ViewIds
import com.lorderel.android.util.ui.BaseEpoxyController
import com.lorderel.android.data.model.Me
import android.view.View
import formatting.EditTextFormatter as TextChangeBinder

class ManualNutritionStandardItemController(private val fragment: Fragment, private val listener: EditChangeListener)
    : BaseEpoxyController() {

    /**
     * Callbacks the hosting screen supplies to react to a successful submit or an editor-done
     * action.
     */
    interface EditChangeListener {

        val onEditFocusChangeSuccess: (Me) -> Unit

        val onEditActionDoneSuccess: (View) -> Unit

    }

    @Suppress("UNCHECKED_CAST")
    override fun buildModels(items: Any?) {
        // Any input that is not a list produces no models.
        val list = items as? List<ManualNutritionStandardItemViewModel> ?: return
        list.forEach { s ->
            ManualNutritionStandardsModel().viewModel(s).id(s.summary)
                .onBind { itemViewModel, viewDataBinding, _ ->
                    viewDataBinding.dataBinding.setLifecycleOwner(fragment)

                    // The same field lookup is repeated in onUnbind so both sides act on the same
                    // view.
                    val v = viewDataBinding.dataBinding.root.findViewById<EditText>(ViewIds.intakeEditText)
                    // Submit the entered value once the field loses focus
                    v.setOnFocusChangeListener { view, focused ->
                        if (!focused) {
                            // The success value is cast to Me before it reaches the listener.
                            itemViewModel.viewModel?.submitValue(view) { listener.onEditFocusChangeSuccess(it as Me) }
                        }
                    }

                    TextChangeBinder.bind(v, listener.onEditActionDoneSuccess)
                }.onUnbind { _, dataBinding ->
                    dataBinding.dataBinding.setLifecycleOwner(null)

                    val v = dataBinding.dataBinding.root.findViewById<EditText>(ViewIds.intakeEditText)
                    // Recycled views must not keep submitting into a view model from an earlier
                    // binding.
                    v.setOnFocusChangeListener(null)
                    v.setOnEditorActionListener(null)
                }.addTo(this)
        }
    }
}
