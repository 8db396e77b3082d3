/*
 * Builds the Epoxy model list for a dietary-concern picker from a ConcernGroupsState: a header,
 * then per group a title, an optional support message, one row per child item and an optional
 * supplement note, then a request footer. User actions are forwarded to DietaryConcernListener,
 * while each item's checkbox state is read from viewModel.itemState inside a Compose view. The
 * header, item and footer bindings get viewLifecycleOwner as their lifecycle owner.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import app.databinding.DietaryConcernSelectBindingBase
import app.ui.models.DietaryConcernHeaderModel
import app.ui.models.MultipleDietaryConcernListItemModel
import app.ui.models.MultipleDietaryConcernListFooterModel
import app.ui.models.MultipleDietaryConcernListGroupTitleModel
import app.ui.models.ViewIds
import app.datetime.DietaryConcernAnnotationLinkModel
import app.datetime.DietaryConcernSupportMessageModel
import app.datetime.MultipleDietaryConcernListModel
import app.ui.common2.CheckBoxToggleButton

class DietaryConcernSelectController(
    val listener: DietaryConcernListener,
    private val viewLifecycleOwner: LifecycleOwner,
    val viewModel: DietaryConcernViewModel
) : TypedEpoxyController<DietaryConcernSelectController.ConcernGroupsState>() {
    class ConcernGroupsState(val groups: List<DietaryConcernGroupItem>) {
        /**
         * Counts only child items across all groups, not headers or titles; groups with 2 and 3
         * children give 5.
         */
        val itemCount = groups.map { it.children }.flatten().size
    }

    override fun buildModels(data: ConcernGroupsState) {
        val header = DietaryConcernHeaderModel()
        // Ids differ by prefix or suffix, so a group and an item that share a numeric id still get
        // distinct model ids.
        header.withId("header")
        header.setOnBoundListener { _, holder, _ ->
            holder as DataBindingEpoxyModel.DataBindingHolder
            holder.dataBinding.lifecycleOwner = viewLifecycleOwner
            holder.dataBinding.root.findViewById<ImageView>(ViewIds.questionIcon).setOnClickListener {
                listener.onMultipleDietaryConcenrsQuestionIconClicked()
            }

            holder.dataBinding.root.findViewById<LinearLayout>(ViewIds.detailLink).setOnClickListener {
                listener.onMultipleDietaryConcernsDetailClicked()
            }
        }
        add(header)

        for (group: DietaryConcernGroupItem in data.groups) {
            val listGroupTitleModel = MultipleDietaryConcernListGroupTitleModel()
            listGroupTitleModel.withId("group-${group.id}")
            listGroupTitleModel.setTitle(group.name)
            add(listGroupTitleModel)

            // Only added when the message is non-null and has non-whitespace text.
            if (group.supportMessage.isNullOrBlank().not()) {
                val supportMessage = DietaryConcernSupportMessageModel()
                supportMessage.id("${group.id}-support-message")
                supportMessage.setText(group.supportMessage)
                add(supportMessage)
            }
            for (item in group.children) {

                val itemModel = MultipleDietaryConcernListItemModel()
                itemModel.idString("item-${item.id}")
                itemModel.setItem(item)
                itemModel.setListener(listener)
                // Content is set again on every bind. collectAsState redraws the checkbox whenever
                // the item's state emits, so a toggle only shows once the view model updates that
                // state after listener.onItemToggled.
                itemModel.setBoundListener { _, holder, _ ->
                    holder as DataBindingEpoxyModel.DataBindingHolder
                    holder.dataBinding.lifecycleOwner = viewLifecycleOwner
                    val compose = (holder.dataBinding as DietaryConcernSelectBindingBase).composeView
                    compose.setContent {
                        CheckBoxToggleButton(
                            state = viewModel.itemState(item).collectAsState().value,
                            onCheckedChange = { listener.onItemToggled(item) }
                        )
                    }
                }
                add(itemModel)
            }
            // A null or whitespace URL yields plain text; any other URL yields a clickable link.
            // Both branches share one id, which is fine because each group adds at most one.
            if (group.supplementMessage.isNullOrBlank().not()) {
                if (group.supplementMessageUrl.isNullOrBlank()) {
                    val listModel = MultipleDietaryConcernListModel()
                    listModel.setId("${group.id}-supplementMessage")
                    listModel.setText(group.supplementMessage)
                    add(listModel)
                } else {
                    val laterModel = DietaryConcernAnnotationLinkModel()
                    laterModel.setId("${group.id}-supplementMessage")
                    laterModel.setText(group.supplementMessage)
                    // The listener method runs now, during buildModels, and returns the
                    // OnClickListener to attach; it does not run on the click itself.
                    laterModel.setClickListener(
                        listener.onClickMultipleDietaryConcernSelectAnnotationLink(
                            group.supplementMessageUrl
                        )
                    )
                    add(laterModel)
                }
            }
        }
        val footer = MultipleDietaryConcernListFooterModel()
        footer.withId("footer")
        // Views are looked up on every bind because recycled footers may be bound again.
        // listener.onBindHolder receives the holder after the lifecycle owner is set.
        footer.setOnBoundListener { _, boundHolder, _ ->
            val button = boundHolder.dataBinding.root.findViewById<AppCompatButton>(ViewIds.requestButton)
            val editText = boundHolder.dataBinding.root.findViewById<EditText>(ViewIds.requestEditText)
            boundHolder.dataBinding.lifecycleOwner = viewLifecycleOwner
            listener.onBindHolder(boundHolder)
            button.setOnClickListener {
                // Text is read at click time, so the current contents of the field are sent.
                listener.onClickRequestDietaryConcern(editText.text.toString())
            }
        }

        // Removing the click listener on unbind stops a recycled footer from keeping the previous
        // closure and its edit text.
        footer.setOnUnboundListener { _, boundHolder ->
            val button = boundHolder.dataBinding.root.findViewById<AppCompatButton>(ViewIds.requestButton)
            button.setOnClickListener(null)
        }
        add(footer)
    }

    /**
     * Callbacks the host supplies. onClickMultipleDietaryConcernSelectAnnotationLink must return a
     * listener rather than act directly, and it may be given a null URL.
     */
    interface DietaryConcernListener {
        fun onClickRequestDietaryConcern(message: String)
        fun observeItemState(item: DietaryConcernItem): LiveData<*>
        fun onBindHolder(boundHolder: DataBindingEpoxyModel.DataBindingHolder)
        fun onItemToggled(item: DietaryConcernItem)
        fun onMultipleDietaryConcernsDetailClicked()
        fun onMultipleDietaryConcenrsQuestionIconClicked()
        fun onClickMultipleDietaryConcernSelectAnnotationLink(url: String?): View.OnClickListener
    }
}
