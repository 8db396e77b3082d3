/*
 * Backs a profile screen by turning one profile into display values: dravaZo is the profile from
 * the current user, or a non-null override from refreshTrigger, and every other profile value maps
 * from it. The selected DietaryCriteria is combined with dravaZo to pick meal or daily nutrition
 * standards. Feedback ("goiken") text is sent through an RxJava call whose callbacks set result
 * flags and reset the dialog state. Help-dialog visibility is seeded from shared preferences at
 * construction and written back when confirmed, and announcement flows come straight from the
 * UserSession.
 */
package com.lorderel.android.syreren.ui.main.profile

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.lorderel.android.data.enums.DietaryCriteria
import com.lorderel.android.data.enums.GoikenFeature
import com.lorderel.android.data.enums.NickNames
import com.lorderel.android.data.model.DravaZo
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.data.util.energy
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.formatting.UserSession
import app.formatting.combineTwo
import app.formatting.navigateToSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.links.UrlOpener
import app.links.WebRoute
import logging.Logger
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.syreren.R
import util.GoikenCart
import app.datetime.ResourceHelper

class ProfileViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val sharedPreference: SyrerenSharedPreference,
    private val announcementShareItem: UserSession,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    /**
     * Holds the postGoiken subscription; onCleared disposes it so its callbacks stop touching this
     * ViewModel once the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * A non-null profile posted here takes precedence over the current user's body profile in
     * dravaZo.
     */
    private val refreshTrigger = MutableLiveData<DravaZo?>()

    /**
     * The lambda returns refreshedProfile when it is non-null, otherwise the user's
     * currentDravaZo, which may be null when there is no user.
     */
    val dravaZo: LiveData<DravaZo> =
        combineTwo(currentUserRepository.me, refreshTrigger) { user, refreshedProfile ->
            refreshedProfile ?: user?.user?.currentDravaZo
        } as LiveData<DravaZo>
    /**
     * Converts the ratio to a truncated percent, e.g. 0.337 becomes 33.7 and then 33; it reads 0
     * until a collector subscribes and dravaZo emits.
     */
    val calorificRatioOfOneMeal: StateFlow<Int> =
        dravaZo.map { (it.calorificRatioOfOneMeal * 100).toInt() }
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val goikenText = MutableLiveData("")
    private val goikenSubmitting = MutableLiveData<Boolean>()
    val goikenResult = MutableLiveData<String?>(null)
    val goikenDialogShown = MutableLiveData(false)
    val goikenSubmitted = MutableLiveData(false)

    val goikenSuccess = MutableLiveData<Boolean?>()



    /**
     * Fixed amount that addGoikenToCart adds under goikenKey on each call.
     */
    private val goikenAmount: Int = 100_000
    private val goikenKey = "goiken"
    /**
     * The cart ties goikenKey to the live goikenText, and the apply block gives that entry its
     * localized display name.
     */
    private val goikenCart: GoikenCart = GoikenCart(
        mapOf(
            goikenKey to goikenText
        ), resourceUtil
    ).apply {
        items[goikenKey] = resourceUtil.getString(R.string.goiken_cart_name)
    }

    /**
     * Uses postValue, so it can be called from any thread, but the values are applied later on the
     * main thread.
     */
    fun resetGoikenState() {
        goikenSubmitting.postValue(false)
        goikenDialogShown.postValue(false)
        goikenSubmitted.postValue(false)
        goikenSuccess.postValue(null)
    }

    fun addGoikenToCart() {
        goikenCart.select(goikenKey)
            .add(mapOf(goikenKey to goikenAmount))
        goikenResult.postValue(goikenCart.results[goikenKey])
        // Set synchronously with value, so this method must run on the main thread.
        goikenDialogShown.value = true
    }

    // Hidden for users of the Itoen yasai campaign
    val dietaryConcernVisibility = currentUserRepository.me.map {
        // A null user or a false campaign flag leaves the section visible.
        if (it?.isItoyenYasaiCampaign() == true) View.GONE else View.VISIBLE
    }

    val dietaryConcern: LiveData<String> = dravaZo.map { dravaZo ->
        val text = dravaZo.dietaryConcernsValue
        val count = dravaZo.dietaryConcerns.size
        // With 3 concerns, unRegisteredCount is 2 and goes into the format string; with 0 or 1 the
        // subtext is empty, so the result ends in a trailing newline.
        val subText: String = if (count > 1) {
            val unRegisteredCount = count - 1
            resourceUtil.getString(R.string.dietary_concerns_prescription_descr, unRegisteredCount)
        } else ""
        "$text\n$subText"
    }

    val mainDietaryConcernPoint: LiveData<String> = dravaZo.map { dravaZo ->
        resourceUtil.getString(R.string.my_page_main_dietary_concern_point, dravaZo.dietaryConcernsValue)
    }


    /**
     * A null nickname falls back to NickNames.Me.value before the lookup.
     */
    val displayNickname = dravaZo.map { NickNames.fromValue(it.nickname ?: NickNames.Me.value).value }

    /**
     * Passes the nickname as is, without the Me fallback used by displayNickname.
     */
    val dietaryCriteriaHeader = dravaZo.map { resourceUtil.getString(R.string.my_page_dietary_criteria_header, NickNames.fromValue(it.nickname).value)}
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Starts on Meal, so energy and nutritions show per-meal standards until selectDietaryCriteria
     * is called.
     */
    private val dietaryCriteria = MutableStateFlow(DietaryCriteria.Meal)
    val dietaryCriteriaState: StateFlow<DietaryCriteria> = dietaryCriteria.asStateFlow()

    fun selectDietaryCriteria(value: DietaryCriteria) {
        dietaryCriteria.update { value }
    }


    val energy: LiveData<NutritionStandard?> =
        combineTwo(dravaZo, dietaryCriteriaState.asLiveData()) { profile, criteria ->
            when (criteria) {
                DietaryCriteria.Meal -> {
                    val nutritionStandard = profile?.nutritionStandards
                    nutritionStandard?.firstOrNull { it.nutrition_name == NutrientType.ENERGY.key }
                }
                DietaryCriteria.Daily -> {
                    val dailyNutritionStandard = profile?.dailyNutritionStandards
                    dailyNutritionStandard?.firstOrNull { it.nutrition_name == NutrientType.ENERGY.key }?.toNutritionStandard()
                }
                else -> null
            }
        }

    val energyManualVisibility =
        energy.map {
            when {
                // Only an explicit true shows the marker; null energy or a null flag hides it.
                it?.manual == true -> View.VISIBLE
                else -> View.GONE
            }
        }

    // Nutrition standards for the selected criteria, without the energy entry
    val nutritions: LiveData<List<NutritionStandard>?> =
        combineTwo(dravaZo, dietaryCriteriaState.asLiveData()) { profile, criteria ->
            val standards = when (criteria) {
                DietaryCriteria.Meal -> profile?.nutritionStandards
                DietaryCriteria.Daily -> profile?.dailyNutritionStandards?.map {
                    it.toNutritionStandard()
                }
                else -> null
            }
            // Drops the energy entry, which energy exposes on its own, so it does not appear
            // twice.
            standards?.filter { nutritionStandard ->
                val name = NutrientType.ENERGY.key
                val nutritionName = nutritionStandard.nutrition_name
                nutritionName != name
            }
        }

    fun fetchCurrentUser() {
        currentUserRepository.fetch(true)
    }

    fun showNutritionalValues() {
        UrlOpener.openLink(WebRoute.NutritionalValues)
    }

    /**
     * The analytics event is sent before navigating away.
     */
    fun onSettingsClick(v: View) {
        analytics.sendSubscriptionFlow(
            "click",
            "setting_button_on_me_tab"
        )
        v.findNavController().navigateToSettings()
    }

    /**
     * Loaded once at construction.
     */
    val itoenYasaiIcon: Drawable? = resourceUtil.getDrawable(R.drawable.itoen_yasai_icon)

    val isItoenYasai: LiveData<Boolean?> = currentUserRepository.me.map { it?.isItoyenYasaiCampaign() }





    /**
     * goikenText.value!! throws if the text LiveData holds no value.
     */
    fun postGoiken() {
        goikenSubmitting.postValue(true)
        val goiken = goikenText.value!!
        apiSyreren.postGoikens(goiken, GoikenFeature.GOIKEN.rawValue)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Observers see true at once, and the null posted by resetGoikenState replaces it
                // afterwards.
                goikenSuccess.value = true
                goikenText.postValue("")
                resetGoikenState()
            }, {
                Logger.d(it)
                // The error is only logged, and the text is kept so the user can resend it.
                goikenSuccess.value = false
                resetGoikenState()
            }).addTo(disposables)
    }

    /**
     * Starts true and is overwritten by init from the stored preference.
     */
    private val _helpDialogVisible = MutableStateFlow(true)
    val helpDialogVisibleState: StateFlow<Boolean> = _helpDialogVisible.asStateFlow()

    fun dismissHelpDialog() {
        _helpDialogVisible.update { false }
    }

    /**
     * Must follow the declaration of _helpDialogVisible, since initializers and init blocks run in
     * declaration order.
     */
    init {
        _helpDialogVisible.update {
            // The dialog stays visible only when the stored flag equals false.
            sharedPreference.nutritionalConsultationHelpDialogOnMyPageHasShown == false
        }
    }

    /**
     * Each flow is requested once from the session when the ViewModel is constructed.
     */
    val announcementFlow = announcementShareItem.announcementFlow()
    val announcementTitleFlow = announcementShareItem.announcementTitleFlow()
    val announcementBodyFlow = announcementShareItem.announcementBodyFlow()

    fun confirmHelpDialogShown() {
        _helpDialogShown.update { true }
        // Persisting the flag makes init hide the help dialog the next time this ViewModel is
        // created.
        sharedPreference.saveNutritionalConsultationHelpDialogOnMyPageHasShown(true)
    }

    fun resetHelpDialogShown() {
        _helpDialogShown.update { false }
    }

    fun updateAnnouncementDate() {
        viewModelScope.launch {
            // Because the predicate returns true, first stops after the first announcement: it
            // saves display_start_at, clears the announcement state, then cancels collection;
            // viewModelScope cancels it if the ViewModel is cleared first.
            announcementShareItem.announcementFlow().first {
                sharedPreference.setAppAnnouncementDate(it.display_start_at)
                announcementShareItem.updateAnnouncementState(false)
                true
            }
        }
    }

    /**
     * Declared after the methods that update it, which works because those methods only run once
     * construction has finished.
     */
    private val _helpDialogShown = MutableStateFlow(false)
    val helpDialogShownState: StateFlow<Boolean> = _helpDialogShown.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any goiken request still in flight, so its success or error callback
        // never runs.
        disposables.dispose()
        resetGoikenState()
    }
}
