/*
 * Search field that switches between two inputs: an editable one shown by setKeyword and a
 * non-focusable styled one shown by setQuery. Each text change in the editable input is reported
 * to the single OnKeywordChangedListener. After setKeyword, the next text change moves the cursor
 * to the end once. Both inputs take their hint from the searchBarAttrs attribute at construction,
 * and the icon clears the editable input.
 */
package com.lorderel.android.syreren.ui.common.edittext

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.databinding2.TextInputBinding
import app.datetime.ResourceHelper
import app.di.StyleableIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.ColorIds

@AndroidEntryPoint
class EditSearchText(context: Context, attrs: AttributeSet) : 
    Hilt_EditSearchText(context, attrs) {

    /**
     * Declared before init, so it is inflated and attached before init wires up the child views.
     */
    private val binding = TextInputBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private var keywordChangedListener: OnKeywordChangedListener? = null

    // true -> テキスト変更後にカーソルを末尾へ移動する
    // false -> 移動しない
    private var pendingCursorMove = false

    init {
        binding.icon.setOnClickListener {
            clearText()
        }

        binding.secondInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // カーソルをテキストの末尾へ移動する
                    if (pendingCursorMove) {
                        val length = binding.secondInput.text.length
                        // setSelection runs only when the cursor is not already at the end.
                        // Clearing the flag means later typing keeps its own cursor position.
                        if (binding.secondInput.selectionEnd != length) {
                            binding.secondInput.setSelection(length)
                        }
                        pendingCursorMove = false
                    }
                    // キーワードが変更されたことをリスナーに通知する
                    keywordChangedListener?.onKeywordChanged(this@EditSearchText, s.toString())
                }
            }
        )

        // 属性内容を設定する(ヒント)
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.searchBarAttrs,
            0, 0
        ).apply {
            // ヒントを設定する
            getString(StyleableIds.searchBarAttrs_sbInputType).also {
                binding.secondInput.hint = it
                binding.firstInput.hint = it
            }
            // Releases the TypedArray; it must come after the last read from it.
            recycle()
        }
    }

    fun getClickableView() = binding.container

    fun setOnKeywordChangedListener(listener: OnKeywordChangedListener) {
        this.keywordChangedListener = listener
    }

    fun getKeyword(): String {
        // Reads the binding's title rather than the EditText, giving "" when the title is null.
        return binding.getTitle().orEmpty()
    }

    fun setKeyword(keyword: String) {
        // The flag is set before the title changes, so the text change that follows moves the
        // cursor to the end.
        pendingCursorMove = true
        binding.setTitle(keyword)
        // Editable mode: editable input and clear icon shown, styled input hidden; setQuery does
        // the reverse.
        binding.secondInput.isVisible = true
        binding.firstInput.isVisible = false
        binding.icon.isVisible = true
    }

    // テキストをクリアする
    private fun clearText() {
        // Clears in place, which fires afterTextChanged and so reports an empty keyword to the
        // listener.
        binding.secondInput.editableText.clear()
    }

    fun getEditText(): EditText {
        return binding.secondInput
    }

    fun setQuery(query: SpannableString?) {
        binding.setStyledTitle(query)
        binding.secondInput.isVisible = false
        binding.firstInput.isVisible = true
        binding.icon.isVisible = false
        // The styled input stays enabled but cannot take focus, loses any compound drawables and
        // gets the query background.
        binding.firstInput.apply {
            isEnabled = true
            isFocusable = false
            this.setCompoundDrawables(null, null, null, null)
            background = resourceUtil.getDrawable(ColorIds.searchQueryBackground)
        }
    }

    interface OnKeywordChangedListener {
        fun onKeywordChanged(view: EditSearchText, keyword: String)
    }
}
