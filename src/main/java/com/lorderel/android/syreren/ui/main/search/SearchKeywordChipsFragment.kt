/*
 * Shows a search text field above three chip groups (trending, frequently used and suggested
 * keywords) and keeps the field and the view model's query in sync in both directions. Typed text
 * is debounced and passed to updateKeyword, and the text is remembered in sentQuery; the query
 * flow writes back into the field unless it is only an echo of that text. Tapping a chip sets the
 * view model's keyword directly. Focus, touch and Enter events go to the parent fragment only when
 * it implements Listener. All collectors run in the view's lifecycle scope, so they start in
 * onViewCreated and stop with the view.
 */
package com.lorderel.android.syreren.ui.main.search

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.AbstractSearchKeywordBinding
import app.di.ResourceIds
import res.ViewIds
import com.google.android.material.chip.Chip
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.common.chipgroup.populateChipGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import playback.PlaybackController
import logging.Logger
import reactivecircus.flowbinding.android.widget.textChanges

@AndroidEntryPoint
class SearchKeywordChipsFragment : Hilt_SearchKeywordChipsFragment() {
    /**
     * Implemented by the parent fragment; if the parent does not implement it, the calls are
     * silently dropped.
     */
    interface Listener {
        fun onFocusChanged(hasFocus: Boolean)
        fun onSearchSubmitted()
    }

    companion object {
        fun newInstance() = SearchKeywordChipsFragment()
    }

    private val viewModelLazy: SearchKeywordChipsViewModel by viewModels()

    private lateinit var binding: AbstractSearchKeywordBinding

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    private val chipClickListener = View.OnClickListener { view -> onChipClicked(view) }

    /**
     * Last text the field sent to the view model, used to recognise echoes in the query collector;
     * null until the first debounced emission.
     */
    private var sentQuery: String? = null

    private fun notifyFocusChanged(hasFocus: Boolean) { (parentFragment as? Listener)?.onFocusChanged(hasFocus) }

    private fun onChipClicked(view: View) {
        // findViewById also matches the clicked view itself when it carries this id.
        val chip = view.findViewById<Chip>(ViewIds.chip)
        val word = chip.text.toString()
        viewModelLazy.keyword.value = word
    }

    /**
     * The keyboard is shown only if the field actually gained focus.
     */
    private fun requestEditFocus() {
        val et = binding.dishOrFoodEditSearchText.getEditText()
        if (et.requestFocus()) showKeyboard(et)
    }

    private fun onEditFocusChanged(v: View, hasFocus: Boolean) { notifyFocusChanged(hasFocus) }

    /**
     * Returns false so the touch is not consumed and the field still handles it (cursor placement,
     * focus).
     */
    private fun onEditTouched(v: View, event: MotionEvent): Boolean {
        notifyFocusChanged(true)
        return false
    }

    private fun showKeyboard(view: View) {
        val act = activity
        // Returns quietly when the fragment is not attached to an activity.
        val manager = act?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun bindKeyListener(text: EditText) { text.setOnKeyListener { v, code, event -> onEnterKey(v, code, event) } }

    private fun onEnterKey(v: View, code: Int, event: KeyEvent): Boolean {
        // Acts only on key release, so one press submits once; returning false lets the field
        // process Enter as well.
        if (code != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_UP) return false
        val p = parentFragment as? Listener
        p?.onSearchSubmitted()
        return false
    }

    private fun setObserve() {
        // Example: the field shows "cur", sentQuery is "cur", and the query becomes "ramen"; the
        // first branch writes "ramen", and that text change is debounced and sent, so sentQuery
        // becomes "ramen" and its echo is skipped.
        viewModelLazy.query
            .onEach { state ->
                val text = binding.dishOrFoodEditSearchText.getEditText()
                // A null state or null query leaves the field unchanged.
                val q = state?.query ?: return@onEach
                // The echo of the keyword the field last sent is skipped, so newer typing stays; another
                // query (a reset) is shown, as is any query while the field is empty.
                if (text.text.toString() != q && q != sentQuery) text.setText(q)
                else if (text.text.isEmpty() && q.isNotEmpty()) text.setText(q)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModelLazy.trendKeywords
            .onEach { kw ->
                binding.trandKeywordsChipGroup.populateChipGroup(
                    kw.trend_keywords,
                    chipClickListener,
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModelLazy.frequentlyUsedKeywords
            .onEach { list ->
                binding.frequentlyUsedKeywordsChipGroup.populateChipGroup(
                    list.orEmpty(),
                    chipClickListener,
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The logged list is the raw suggestion list, printed before the chips are rebuilt.
        viewModelLazy.suggestions.observe(viewLifecycleOwner) { list ->
            Logger.log(list.toString())
            updateSuggestChips(list)
        }
    }

    private fun updateSuggestChips(list: List<String>) {
        // An empty list clears the group here instead of being passed to populateChipGroup.
        if (list.isEmpty()) {
            binding.suggestKeywordsChipGroup.removeAllViews()
            return
        }
        binding.suggestKeywordsChipGroup.populateChipGroup(
            list,
            chipClickListener,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View { binding = DataBindingUtil.inflate(inflater, ResourceIds.FRAGMENT_SEARCH_KEYWORD_CHIPS, container, false); return binding.root }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, named by the class's simple name.
        analytics.sendScreenView(requireActivity(), SearchKeywordChipsFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModelLazy
        setObserve()

        // On a true emission, focus and a cursor at the end of the text are posted, so they run
        // after the field's pending work on the message queue.
        dispatcher.pauseFlow
            .onEach { v ->
                if (v) {
                    val et = binding.dishOrFoodEditSearchText.getEditText()
                    et.post {
                        et.requestFocus()
                        et.setSelection(et.length())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val text = binding.dishOrFoodEditSearchText.getEditText()
        bindKeyListener(text)
        text.textChanges()
            .debounce(100L)
            .onEach { ed -> ed.toString().let { sentQuery = it; viewModelLazy.updateKeyword(it) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Focus and keyboard are requested 300 ms after the view is created.
        view.postDelayed({ requestEditFocus() }, 300)
        val focusText = binding.dishOrFoodEditSearchText.getEditText()
        focusText.setOnFocusChangeListener { v, hasFocus -> onEditFocusChanged(v, hasFocus) }
        focusText.setOnTouchListener { v, event -> onEditTouched(v, event) }
    }

}
