/*
 * Shows a support request form whose checks run in the ViewModel. The submit button or the
 * keyboard's send action calls validateFields. The ViewModel's error LiveData fill in the input
 * layouts' errors, and the isError observer sets submitted. A true submitted opens a confirm
 * dialog, and sending starts only from that dialog's onConfirmed callback. The sendSuccess result
 * shows a snackbar and, on success, returns to the previous screen after two seconds.
 */
package com.lorderel.android.syreren.ui.main.profile

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import config.FaqLinks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SupportRequestsBinding
import javax.inject.Inject
import app.links.navigateToWebView
import app.links.UrlOpener
import app.links.WebRoute
import logging.Logger
import res.AppStrings
import app.datetime.ResourceHelper

@AndroidEntryPoint
class SupportRequestsFragment : Hilt_SupportRequestsFragment(), SupportRequestsConfirmDialog.Listener {

    private lateinit var binding: SupportRequestsBinding
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    @Inject
    lateinit var resourceUtil: ResourceHelper

    companion object

    private val viewModel: SupportRequestsViewModel by viewModels()
    private val args: SupportRequestsFragmentArgs by navArgs()

    /**
     * Called by the confirm dialog, which gets this fragment as its listener, so a request is sent
     * only after the user confirms.
     */
    override fun onConfirmed() {
        viewModel.submitRequest()
    }

    private fun buildLinkText(): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val fullText = getString(AppStrings.support_membership_note)
        val linkText = getString(AppStrings.support_membership_link)

        // Rebuild the text around the link part so the link can be marked
        val textParts = fullText.split(linkText)
        // The note string must contain the link string, or textParts has a single element and
        // index 1 fails; only the text up to a second occurrence is kept.
        spannable.append(textParts[0])
        val linkTextStart = spannable.length
        // The span covers exactly the appended link, e.g. a 12-character prefix and an 8-character
        // link give a span from 12 to 20.
        val linkTextEnd = linkText.length + linkTextStart
        spannable.append(linkText)
        spannable.append(textParts[1])

        // Opens the membership FAQ when the link part is tapped
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UrlOpener.openUrl(FaqLinks.FAQ_MEMBERSHIP_LINK)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // Exclusive bounds keep text appended at either edge out of the clickable range.
        spannable.setSpan(
            clickableSpan,
            linkTextStart,
            linkTextEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    private fun observeViewModel() {
        with (viewModel) {
            bodyError.observe(viewLifecycleOwner) { binding.emailLayout.error = it }
            fromError.observe(viewLifecycleOwner) { binding.messageLayout.error = it }
            nameError.observe(viewLifecycleOwner) { binding.nameLayout.error = it }

            // Runs on every isError change, so submitted is true only when validation has run and
            // found no error; before the first validation it stays false.
            with (this.isError) {
                observe(viewLifecycleOwner) { isError ->
                    viewModel.submitted.value = if (!isError && validationTriggered.value == true) true else false
                }
            }

            submitted.observe(viewLifecycleOwner) { isSubmitted ->
                if (isSubmitted) {
                    SupportRequestsConfirmDialog(this@SupportRequestsFragment)
                        .show(parentFragmentManager, SupportRequestsConfirmDialog.tag)
                }
            }

            sendSuccess.observe(viewLifecycleOwner) { success ->
                if (success == true) {
                    SnackbarHelper(requireView(), resourceUtil.getString(AppStrings.support_send_success_message))
                    // The root view is captured so the delayed callback can check that the same
                    // view still exists before popping.
                    this@SupportRequestsFragment.view?.let { root ->
                        root.postDelayed({
                            // If the view was destroyed or replaced within the 2000 ms delay,
                            // navigation is skipped.
                            if (this@SupportRequestsFragment.view === root) findNavController().popBackStack()
                        }, 2000)
                    }
                } else if (success == false) {
                    // A null result matches neither branch and shows nothing.
                    SnackbarHelper(requireView(), resourceUtil.getString(AppStrings.support_send_fail_message), true)
                }
            }

            bannerVisibility.observe(viewLifecycleOwner) { visibility ->
                Logger.log(visibility.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Relies on binding from onCreateView, which runs earlier in the lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Link the layout to the ViewModel with data binding
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        // The login argument decides whether the FAQ section starts expanded.
        viewModel.setFaqExpanded(args.isLogin)
        // Link actions to the buttons
        binding.run {
            submitButton.setOnClickListener {
                // Only validates; the result reaches the dialog through the isError and submitted
                // observers.
                viewModel.validateFields()
            }

            emailInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    viewModel.validateFields()
                }
                // Returning false lets the keyboard also run its default handling for the action.
                return@setOnEditorActionListener false
            }

            toolbar.apply {
                setNavigationOnClickListener {
                    // Posting defers the pop until the click handling has finished.
                    view?.post { findNavController().popBackStack() }
                }
            }

            sendButton.setOnClickListener {
                val webUrl = WebRoute.PRIVACY.toString()
                val arguments = WebViewFragmentArgs.Builder(webUrl).build()
                findNavController().navigateToWebView(arguments)
            }

            binding.nameLabel.apply {
                text = buildLinkText()
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Observers are attached last, after the binding and click handlers are set up.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), SupportRequestsFragment::class.java.simpleName)

        // Banner visibility is refreshed on each resume, and its observer logs the new value.
        viewModel.updateBannerVisibility()
    }
}
