/*
 * Backs a support-request form with three text fields (body, from, name), their error messages,
 * FAQ link state and a banner. formValidator holds the text LiveData under string keys;
 * validateFields runs it and turns its messages into the error LiveData, which combine into
 * isError. submitRequest sends the current texts through the repository and reports the result in
 * sending and sendSuccess. Its subscriptions go into disposables, which onCleared clears.
 */
package com.lorderel.android.syreren.ui.main.profile

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.config2.AppConstants
import com.soywiz.klock.DateTime
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.formatting.combineThree
import logging.Logger
import androidx.navigation.Navigation
import app.links.navigateToWebView
import res.AppStrings
import util.FormValidator
import app.datetime.ResourceHelper
import app.datetime.isBeforeNow
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SupportRequestsViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val resourceUtil: ResourceHelper
): ViewModel(){

    /**
     * Holds submit subscriptions so they are dropped when the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    val bodyText = MutableLiveData<String>().apply { value = "" }
    val fromText = MutableLiveData<String>().apply { value = "" }
    val nameText = MutableLiveData<String>().apply { value = "" }

    /**
     * Null means no error; only validateFields sets these.
     */
    val bodyError = MutableLiveData<String?>().apply { value = null }
    val fromError = MutableLiveData<String?>().apply { value = null }
    val nameError = MutableLiveData<String?>().apply { value = null }

    /**
     * True when any error is a non-empty string; fromError "" with the others null gives false.
     */
    val isError: LiveData<Boolean> = combineThree(bodyError, fromError, nameError) { bodyErrorValue,fromErrorValue, nameErrorValue ->
        bodyErrorValue.isNullOrEmpty().not() || fromErrorValue.isNullOrEmpty().not() || nameErrorValue.isNullOrEmpty().not()
    }
    val validationTriggered = MutableLiveData<Boolean>().apply { value = false }
    val submitted = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Null until a submit finishes, then true on success or false on failure.
     */
    val sendSuccess = MutableLiveData<Boolean?>().apply { value = null }
    val sending = MutableLiveData<Boolean>().apply { value = false }

    val faqExpanded = MutableLiveData(false)
    /**
     * The link label follows faqExpanded, one string per state.
     */
    val faqLinkText: LiveData<String> = faqExpanded.map { expanded ->
        if(expanded) resourceUtil.getString(AppStrings.faqLinkExpanded) else resourceUtil.getString(AppStrings.faqLinkCollapsed)
    }

    val bannerVisibility = MutableLiveData(View.VISIBLE)


    /**
     * Maximum lengths handed to the validator per key in validateFields.
     */
    private val maxBodyLength = 100000
    private val maxFromLength = 300
    private val maxNameLength = 100

    private fun getLabelText(labelResId: Int): String {
        return resourceUtil.getString(labelResId)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Declared above formValidator because Kotlin runs property initializers in order; placed
     * below it, these keys would still be null when its map is built.
     */
    private val bodyKey = "body"
    private val fromKey = "from"
    private val nameKey = "name"

    private val formValidator = FormValidator(
        mapOf(
            bodyKey to bodyText,
            fromKey to fromText,
            nameKey to nameText
        ),
        resourceUtil
    )

    init {
        // Runs after formValidator exists, since this init block follows its declaration.
        formValidator.getLabels().putAll(
            mapOf(
                bodyKey to getLabelText(AppStrings.messageBody),
                fromKey to getLabelText(AppStrings.messageFrom),
                nameKey to getLabelText(AppStrings.messageName)
            )
        )
    }

    fun validateFields()
    {
        // Limits are set for all three keys; the resulting messages are read back from
        // formValidator.messages below.
        formValidator
            .selectFields(bodyKey,fromKey )
            .setLimits(
                mapOf(
                    bodyKey to maxBodyLength,
                    fromKey to maxFromLength,
                    nameKey to maxNameLength)
            ).validateField(fromKey)


        // Posted before the errors, which recompute isError: the fragment opens the confirm dialog
        // only once validation has run.
        validationTriggered.postValue(true)
        // Each message is a format pattern that takes the field's label
        bodyError.postValue(formValidator.messages[bodyKey]?.format(getLabelText(AppStrings.messageBody)))
        fromError.postValue(formValidator.messages[fromKey]?.format(getLabelText(AppStrings.messageFrom)))
        nameError.postValue(formValidator.messages[nameKey]?.format(getLabelText(AppStrings.messageName)))
    }
    fun updateBannerVisibility() {
        // The banner is hidden once its fixed end date has passed
        val shouldHideBanner = DateTime(2022,5,8,23,59,59).local.isBeforeNow()
        // GONE also removes the banner's space from the layout.
        val visibility = if (shouldHideBanner) View.GONE else View.VISIBLE
        bannerVisibility.postValue(visibility)
    }

    fun onFaqClicked(view:View) {
        // Expanded opens FAQ_SUPPORTED_REC; collapsed or unset opens FAQ_TESTED_REC.
        val url = if(faqExpanded.value == true){
            AppConstants.FAQ_SUPPORTED_REC
        }else{
            AppConstants.FAQ_TESTED_REC
        }
        val direction = WebViewFragmentArgs.Builder(url.toString()).build()
        Navigation.findNavController(view).navigateToWebView(direction)
    }

    fun submitRequest() {
        Logger.log("support request is body is ${bodyText.value} from is ${fromText.value} name is ${nameText.value}")
        // Blocks double submits: sending is set synchronously here, so a second tap before the
        // request ends returns at once.
        if(sending.value == true) return
        sending.value = true
        // The non-null assertions rely on the texts starting as "" and never being set to null.
        val body = bodyText.value!!
        // Only the from value is trimmed; it is sent as the phone number.
        val phoneNumber = fromText.value!!.trim()
        val name = nameText.value!!
        val disposable = apiSyreren.postSupportRequests(phoneNumber,body, name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // sendSuccess is posted before sending goes false, so observers see the
                    // outcome by the time sending clears.
                    sendSuccess.postValue(true)
                    sending.postValue(false)
                },
                { error ->
                    sendSuccess.postValue(false)
                    sending.postValue(false)
                    Logger.logError(error)
                }
            )
        disposable.addTo(disposables)
    }

    fun setFaqExpanded(value: Boolean) {
        // postValue applies later on the main thread, so faqExpanded.value can still hold the old
        // value right after this call.
        this.faqExpanded.postValue(value)
    }
}
