/*
 * Builds an Epoxy list for choosing dietary concerns from a GroupsState: one header row, then for
 * each group a title, an optional support message, one row per child item and an optional
 * supplement message. The supplement message is plain text or a link, depending on whether the
 * group has a URL. User actions go to the Listener. Each item row hosts a Compose checkbox that
 * reads its checked state from the view model's observeCheckedState. Model ids come from group and
 * item ids, so those ids must be unique across the list for Epoxy's diffing.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.TypedEpoxyController
import app.binding3.DietaryConcernSelectBindingBase as EpoxyMultipleDietaryConcernListItemBinding
import app.datetime.MultipleDietaryConcernListModel as CommonTextViewModel_
import app.datetime.DietaryConcernAnnotationLinkModel
import app.datetime.DietaryConcernSupportMessageModel
import app.ui.common2.CheckBoxToggleButton
import ui.epoxy.models.MultipleDietaryConcernListGroupTitleBindingModel
import ui.epoxy.models.MultipleDietaryConcernListHeaderProfileBindingModel
import ui.epoxy.models.MultipleDietaryConcernListItemBindingModel
import ui.epoxy.models.ViewIds

class DietaryConcernSelectController(
    val listener: Listener,
    private val viewLifecycleOwner: LifecycleOwner,
    val viewModel: MultipleDietaryConcernSelectViewModel,
) : TypedEpoxyController<DietaryConcernSelectController.GroupsState>() {

    /**
     * Callbacks supplied by the hosting screen. onClickMultipleDietaryConcernSelectAnnotationLink
     * returns a click listener instead of acting directly, so it is called while the models are
     * built and its result is attached to the link row.
     */
    interface Listener {
        fun itemAlpha(item: DietaryConcernItem): LiveData<Float>
        fun onCheckedChange(item: DietaryConcernItem)
        fun onClickMultipleDietaryConcernSelectAnnotationLink(url: String): View.OnClickListener
        fun onMultipleDietaryConcenrsQuestionIconClicked()
        fun onMultipleDietaryConcernsDetailClicked()
    }

    class GroupsState(val groups: List<DietaryConcernGroupItem>) {
        /**
         * Counts only child items across all groups, not headers, titles or messages; for example,
         * groups with 2 and 3 children give 5.
         */
        val itemCount = groups.map { it.children }.flatten().size
    }

    override fun buildModels(data: GroupsState) {
        val header = MultipleDietaryConcernListHeaderProfileBindingModel()
        // A fixed id keeps the header the same model across rebuilds, so Epoxy updates it in
        // place.
        header.id("header")
        header.onBind { _, viewHolder, _ ->
            val binding = viewHolder.dataBinding

            // Giving the binding the view lifecycle owner lets its LiveData expressions update
            // while the fragment's view is alive.
            binding.setLifecycleOwner(viewLifecycleOwner)
            // Both click handlers are looked up in the root view and set again on every bind.
            binding.root.findViewById<ImageView>(ViewIds.ig_question).setOnClickListener {
                listener.onMultipleDietaryConcenrsQuestionIconClicked()
            }
            binding.root.findViewById<LinearLayout>(ViewIds.ll_detail).setOnClickListener {
                listener.onMultipleDietaryConcernsDetailClicked()
            }
        }
        add(header)

        data.groups.forEach { group ->
            val groupTitle = MultipleDietaryConcernListGroupTitleBindingModel()
            groupTitle.id("group-${group.id}")
            groupTitle.title(group.name)
            add(groupTitle)

            // A message that is null, empty or only whitespace adds no row.
            group.supportMessage?.let { message ->
                if (message.isNotBlank()) {
                    val supportMessage = DietaryConcernSupportMessageModel()
                    supportMessage.id("${group.id}-support-message")
                    supportMessage.setText(message)
                    add(supportMessage)
                }
            }

            group.children.forEach { item ->
                val itemModel = MultipleDietaryConcernListItemBindingModel()
                // The "item-" and "group-" prefixes keep item ids apart from group title ids even
                // when the raw ids are equal.
                itemModel.id("item-${item.id}")
                itemModel.item(item)
                itemModel.listener(listener)

                itemModel.onBind { _, viewHolder, _ ->
                    viewHolder.dataBinding.setLifecycleOwner(viewLifecycleOwner)

                    // This cast throws a ClassCastException if the model's layout produces a
                    // different binding type.
                    val binding = viewHolder.dataBinding as EpoxyMultipleDietaryConcernListItemBinding
                    val composeView = binding.composeView
                    // Calling setContent on each bind replaces the previous composition, so a
                    // recycled row shows the state of the item now bound. The checkbox never
                    // changes itself: it only notifies the listener, and it redraws when the view
                    // model's state changes.
                    composeView.setContent {
                        CheckBoxToggleButton(
                            state = viewModel.observeCheckedState(item).collectAsState().value,
                            onCheckedChange = { _ ->
                                listener.onCheckedChange(item)
                            },
                        )
                    }
                }
                add(itemModel)
            }

            group.supplementMessage?.let { message ->
                if (message.isNotBlank()) {
                    val url = group.supplementMessageUrl
                    // A null or blank URL selects plain text. Both branches use the same id
                    // suffix, but only one of them adds a model per group.
                    if (url.isNullOrBlank()) {
                        val textModel = CommonTextViewModel_()
                        textModel.id("${group.id}-supplementMessage")
                        textModel.setText(message)
                        add(textModel)
                    } else {
                        val linkModel = DietaryConcernAnnotationLinkModel()
                        linkModel.id("${group.id}-supplementMessage")
                        linkModel.setText(message)
                        linkModel.setClickListener(listener.onClickMultipleDietaryConcernSelectAnnotationLink(url))
                        add(linkModel)
                    }
                }
            }
        }
    }
}
