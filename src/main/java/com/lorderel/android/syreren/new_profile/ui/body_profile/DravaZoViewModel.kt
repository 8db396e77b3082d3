/*
 * Holds the state of a body-profile edit screen. It fetches the current user and the allergen list
 * once and shares the latest reply, copies the registered profile into the shared onboarding store
 * and into editable LiveData fields, and turns later store changes back into screen state. Height
 * and weight give the BMI and proper-weight texts. The selected dietary concerns are matched
 * against the master list to drive the pregnancy flag and the pregnancy hypertension error. On
 * confirm, the inputs are checked against the registered profile, built into a request, and PUT,
 * after which the user is fetched again and saved.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import allergen.AllergenShareItemSource
import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.data.Bmi
import com.lorderel.android.data.enums.BodyState
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.data.enums.NickNames
import com.lorderel.android.data.enums.PhysicalActivity
import com.lorderel.android.data.enums.PregnancyType
import com.lorderel.android.data.model.CookingSkill
import com.lorderel.android.data.model.DietaryConcern
import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.PregnancyNote
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.data.model.centiMeterToMeter
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.registration.request.AccountSetting
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDravaZo
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDietaryConcerns
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import flows.EventFlow
import model.items.Allergen
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import com.lorderel.android.syreren.syreren_network.registration.response.GetAllergenResponse
import kotlinx.datetime.Clock
import app.formatting.combineTwo
import app.onboarding.state.OnboardingAnswersStore
import app.datetime.ResourceHelper
import util.parseDate
import util.toMutableLiveData
import java.util.Date
import retrofit2.Response

/**
 * The view model also serves as the NickNamePicker listener: the picker reads the current nickname
 * through currentNickName and writes its choice back through onNickNameSelected.
 */
class DravaZoViewModel(
  private val shareItems: OnboardingAnswersStore,
  private val commonRepository: ApiCommonRepository,
  private val allergenSareItem: AllergenShareItemSource,
  private val searchShareItems: EventFlow,
  private val currentUserRepository: CurrentUserRepository,
  private val analyticsHelper: FirebaseAnalyticsHelper,
  val resourceUtil: ResourceHelper,
) : ViewModel(), NickNamePicker.Listener {

  // BodyProfileアイコンの取得パラメータ
  private val iconGeometryParameters = SecureDravaZoIcon::class.geometryParameters {
    // Asks for the icon as a square whose side is the profile icon dimension in pixels; putDravaZo
    // builds the same parameters again for its own requests.
    square(resourceUtil.getDimensionPixelSize(R.dimen.profile_icon_size))
  }

  /**
   * Shared eagerly with replay 1, so later readers get the latest response. A failed fetch emits
   * null, so readers go on without the registered profile instead of waiting forever.
   */
  private val meFlow = commonRepository.getMe(geometries = iconGeometryParameters)
    .catch { }
    .onEmpty<Response<Me>?> { emit(null) }
    .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

  /**
   * Null when the fetch failed, the body is missing, or the user has no current profile. Each
   * collector of this flow gets the replayed reply from meFlow.
   */
  private val dravaZoFlow = meFlow.map { it?.body()?.user?.currentDravaZo }

  // アレルギー情報の一覧 (a failed fetch emits null, so the wait for it ends)
  private val allergenState = commonRepository.getAllergen()
    .catch { }
    .onEmpty<Response<GetAllergenResponse>?> { emit(null) }
    .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

  // アイコン
  val icon = shareItems.icon.map { it }.asLiveData()

  // 選択中の食事制限
  val selectedDietaryConcerns = shareItems.healthProblems

  /**
   * Any value other than the female one, a missing profile included, maps to Male, so this flow
   * never emits null.
   */
  private val profileGenderFlow = dravaZoFlow.map { profile ->
    if (profile?.gender == Gender.Female.value) Gender.Female else Gender.Male
  }

  // 性別
  val gender: MutableStateFlow<Gender> = MutableStateFlow(Gender.Male)
  /**
   * isFemale and pregnancyVisible compute the same value; each exposes the current gender to the
   * binding as LiveData.
   */
  val isMale: LiveData<Boolean> = gender.map { it == Gender.Male }.asLiveData()
  val isFemale: LiveData<Boolean> = gender.map { it == Gender.Female }.asLiveData()
  val pregnancyVisible: LiveData<Boolean> = gender.map { it == Gender.Female }.asLiveData()
  val genderValue: LiveData<String> = gender.map { it.value }.asLiveData()

  // 生年月日
  val birthday: MutableLiveData<String?> = toMutableLiveData(dravaZoFlow.map { it?.birthdate })

  // 身長
  val height: MutableLiveData<String?> =
    toMutableLiveData(dravaZoFlow.map { it?.heightInCentiMeter?.toString() })

  // 体重
  val weight: MutableLiveData<String?> =
    toMutableLiveData(dravaZoFlow.map { it?.weight?.toString() })

  // BMI
  private val bmiText: MutableLiveData<String> = toMutableLiveData(dravaZoFlow.map { "" })
  /**
   * bmiCalculation posts into bmiText, and this read-only view is what the screen observes.
   */
  val bmi: LiveData<String> = bmiText

  // 適正体重
  private val properWeightText: MutableLiveData<String> = toMutableLiveData(dravaZoFlow.map { "" })
  val properWeight: LiveData<String> = properWeightText

  // 身長と体重の入力からBMIと適正体重を計算
  val bmiCalculation = combineTwo(height, weight) { heightText, weightText ->
    if (!heightText.isNullOrEmpty() && heightText.toFloatOrNull() != null &&
      !weightText.isNullOrEmpty() && weightText.toFloatOrNull() != null
    ) {
      val heightInMeter = centiMeterToMeter(heightText)
      val bmiValue = Bmi(heightInMeter, weightText.toFloat())
      val state = BodyState.from(bmiValue)
      // String.format with no Locale uses the device default, so the decimal separator follows the
      // device settings.
      bmiText.postValue(String.format("%.1f (${state?.rawValue})", bmiValue.value))
      properWeightText.postValue(String.format("%.1f kg", heightInMeter * heightInMeter * 22))
    }
  }

  /**
   * The enum is matched by its key against the name of the profile's activity. It yields null when
   * there is no profile or no match, and in that case the init collector leaves the store
   * unchanged.
   */
  private val profileActivityFlow = dravaZoFlow.map { profile ->
    PhysicalActivity.values().firstOrNull { it.key == profile?.physicalActivity?.name }
  }

  // 活動レベル
  val physicalActivity: LiveData<PhysicalActivity?> = shareItems.physicalActivity.map { it }.asLiveData()

  /**
   * The cooking skill comes from the account settings, not the body profile. It may be null and is
   * still written to the store.
   */
  private val profileCookingSkillFlow = meFlow.map { it?.body()?.user?.accountSetting?.cookingSkill }

  // 料理スキル
  val cookingSkill: LiveData<CookingSkill?> = shareItems.cookingSkill.map { it }.asLiveData()

  // 選択中のアレルギー
  val selectedAllergens = allergenSareItem.selectedAllergens

  // 妊娠中かどうか
  private val pregnancyState = MutableLiveData(false)
  /**
   * The healthProblems collector in init sets this, true when any matched concern is a pregnancy
   * concern.
   */
  val pregnancy: LiveData<Boolean> = pregnancyState

  // 出産予定日
  val dueDate: MutableLiveData<String?> =
    toMutableLiveData(dravaZoFlow.map { it?.pregnancyNote?.pregnancy_due_date })

  /**
   * Captured once when the view model is created, in the slash form that the request code later
   * turns into hyphens.
   */
  val today: String = DateFormat.format("yyyy/MM/dd", Date()).toString()

  // ニックネーム
  private val nickNameState: MutableLiveData<NickNames?> = toMutableLiveData(dravaZoFlow.map { profile ->
    NickNames.values().firstOrNull { it.value == profile?.nickname }
  })
  /**
   * Starts from the profile's nickname matched by enum value, which is null when nothing matches,
   * and changes through onNickNameSelected.
   */
  val nickName: LiveData<NickNames?> = nickNameState

  /**
   * Collected once in init, and each reply body is pushed into the store's dietary concern groups.
   */
  private val dietaryConcernGroups = commonRepository.getDietaryConcernGroups()

  /**
   * Written only by the healthProblems collector, so it holds master DietaryConcern objects in the
   * order the store lists the selections.
   */
  private val selectedConcernsState = MutableStateFlow<List<DietaryConcern>>(emptyList())
  val selectedConcerns: StateFlow<List<DietaryConcern>> = selectedConcernsState.asStateFlow()

  /**
   * Read by genderConcernConflict to see whether any selected concern is a pregnancy concern.
   */
  private val hasPregnancyConcernFlow = selectedConcernsState.map { list -> list.any { it.isPregnancy } }
  private val noConcernSelectedFlow = selectedConcernsState.map { it.isEmpty() }
  private val selectedConcernIdsFlow = selectedConcernsState.map { list -> list.map { it.id } }
  private val selectedConcernNamesFlow = selectedConcernsState.map { list -> list.map { it.name } }

  // 体重減少の上限
  val maxWeightLossPerMonth = shareItems.maxWeightLossPerMonth
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  // 登録結果
  private val registeredState = MutableLiveData(false)
  /**
   * Posted true only when the PUT reply in putDravaZo is successful.
   */
  val registered: LiveData<Boolean> = registeredState

  /**
   * first() on a flow mapped from a StateFlow returns the current concerns at once. This value is
   * recomputed only when the gender changes, not when the concerns change.
   */
  val genderConcernConflict: Flow<Boolean> = gender.map { selected ->
    selected == Gender.Male && hasPregnancyConcernFlow.first()
  }

  /**
   * True when a birthday is entered while at least one concern is selected; it is recomputed only
   * on birthday changes.
   */
  val birthdayConcernConflict: Flow<Boolean> = birthday.asFlow().map { date ->
    !date.isNullOrEmpty() && !noConcernSelectedFlow.first()
  }

  private val genderChangedState = MutableLiveData(false)
  val genderChanged: LiveData<Boolean> = genderChangedState

  // エラーの有無
  private val errorState = MutableLiveData(false)
  val hasError: LiveData<Boolean> = errorState

  /**
   * Used as the path id for the PUT; putDravaZo sends 0 when no profile has loaded.
   */
  private val dravaZoId: MutableLiveData<Int?> = toMutableLiveData(dravaZoFlow.map { it?.id })

  /**
   * Active error kinds, with no duplicates because updateError adds a kind only if it is absent.
   * hasError is true while the list is not empty.
   */
  private val errorTypes = ArrayList<ErrorType>()

  // 妊娠高血圧の確認ダイアログ
  private val pregnancyHypertensionDialogState = MutableLiveData(false)
  val pregnancyHypertensionDialog: LiveData<Boolean> = pregnancyHypertensionDialogState

  /**
   * Set in init once the allergen reply is cached: true if any nutrition standard of the profile
   * is marked manual. canConfirm returns it.
   */
  var hasManualStandard = false

  // 食事制限と性別・年齢の組み合わせのチェック
  val activityFlow: Flow<DietaryConcern?> = LimitedFemaleConcernFlow(selectedConcerns)
  /**
   * Each of these flows is built from selectedConcerns, gender or birthday; ConcernNameFlow and
   * ValidationMessageFlow also receive this view model.
   */
  val genderFlow: Flow<DietaryConcern?> = LimitedMaleConcernFlow(selectedConcerns)
  val pregnancyFlow: Flow<Int?> = MinAgeFlow(selectedConcerns)
  val cookingFlowOf: Flow<Int?> = MaxAgeFlow(selectedConcerns)
  val cookingFlow: Flow<String?> = ConcernNameFlow(gender, this)
  val dietaryFlow: Flow<String?> = ValidationMessageFlow(birthday.asFlow(), this)

  // The names the screen and its binding read
  suspend fun buildRegistrationRequest() = createRegistrationRequest()
  suspend fun hasChanges() = isAnyInputChanged()
  /**
   * Returns false until the profile collector in init has run past its wait for the allergen
   * reply.
   */
  fun canConfirm() = hasManualStandard
  suspend fun shouldShowConfirm() = isBodyInputChanged()
  suspend fun submitRegistration(profile: RequestRegistrationsFinish) = putDravaZo(profile)

  /**
   * Each launchIn starts its own collector on viewModelScope. Collectors of dravaZoFlow get the
   * shared reply instead of starting a new fetch.
   */
  init {
    // 登録済みのBodyProfileを共有アイテムへ反映
    dravaZoFlow
      .onEach { profile ->
        profile?.icon?.let { shareItems.updateIcon(it) }
        // Stored as (id, display_name) pairs; the store's healthProblems then drives the matching
        // collector below.
        profile?.dietaryConcerns?.let { concerns ->
          shareItems.updateDietaryConcerns(concerns.map { it.id to it.display_name })
        }
        if (profile != null) {
          // The limit is written only when a profile exists, so a failed fetch leaves the stored
          // limit unchanged.
          shareItems.updateMaxWeightLossPerMonth(profile.maxWeightLossPerMonth)
        }
        // アレルギー一覧の取得を待つ
        while (allergenState.replayCache.isEmpty()) {
          delay(100L)
        }
        hasManualStandard = profile?.nutritionStandards?.firstOrNull { it.manual } != null
        val allergens = profile?.allergens
        val allergenPairs = ArrayList<Pair<Int, String>>()
        if (allergens != null) {
          for (allergen in allergens) {
            allergenPairs.add(allergen.id to allergen.displayName)
          }
        }
        // Called even when there is no profile, with an empty list, so the shared allergen
        // selection is cleared in that case.
        allergenSareItem.updateSelectedAllergens(allergenPairs)
      }
      .launchIn(viewModelScope)

    // Seeds the editable gender from the registered profile; selectGender changes it afterwards.
    profileGenderFlow
      .onEach { gender.value = it }
      .launchIn(viewModelScope)

    profileActivityFlow
      .onEach { activity ->
        if (activity != null) {
          // The store keeps its previous activity when the profile has none or it matches no enum
          // entry.
          shareItems.updatePhysicalActivity(activity)
        }
      }
      .launchIn(viewModelScope)

    profileCookingSkillFlow
      .onEach { shareItems.updateCookingSkill(it) }
      .launchIn(viewModelScope)

    // A failed reply or one with no body leaves the store's groups untouched.
    dietaryConcernGroups
      .onEach { response ->
        response?.body()?.let { shareItems.updateDietaryConcernGroups(it) }
      }
      .launchIn(viewModelScope)

    // 選択された食事制限をマスタと突き合わせる
    shareItems.healthProblems
      .onEach { selected ->
        while (shareItems.allDietaryConcerns.firstOrNull() == null || profileGenderFlow.firstOrNull() == null) {
          delay(100L)
        }
        val allConcerns = shareItems.allDietaryConcerns.first()
        val concerns = ArrayList<DietaryConcern>()
        var hasPregnancy = false
        for (pair in selected) {
          val concern = allConcerns.firstOrNull {
            // The stored id is passed through pregnancyEarlyId before it is compared with master
            // ids.
            it.id == DietaryConcernForSuggestion.pregnancyEarlyId(pair.first)
          }
          if (concern != null && concern.isPregnancy) {
            hasPregnancy = true
          }
          // Selections with no master match are dropped without notice, so selectedConcerns may
          // hold fewer entries than the store.
          if (concern != null) {
            concerns.add(concern)
          }
        }
        // postValue sets the flag on a later main-thread pass, while the StateFlow below updates
        // at once and triggers the hypertension check.
        pregnancyState.postValue(hasPregnancy)
        selectedConcernsState.value = concerns
      }
      .launchIn(viewModelScope)

    // 妊娠高血圧の選択と出産予定日のチェック
    selectedConcernsState
      .onEach { concerns ->
        val hypertension = concerns.firstOrNull {
          // Only the middle and last pregnancy hypertension concerns take part in the due-date
          // check.
          it.id == DietaryConcernForSuggestion.NINSHINKOUKETSUATSU_MIDDLE.id ||
            it.id == DietaryConcernForSuggestion.NINSHINKOUKETSUATSU_LAST.id
        }
        if (hypertension != null) {
          // A missing due date counts as valid, so the error stays cleared until a date is
          // entered.
          if (isPregnancyPeriodValid()) {
            updateError(false, ErrorType.NINSHIN_KOUKETUATU)
          } else if (dueDate.value != null) {
            pregnancyHypertensionDialogState.value = true
            updateError(true, ErrorType.NINSHIN_KOUKETUATU)
          }
        } else {
          updateError(false, ErrorType.NINSHIN_KOUKETUATU)
        }
      }
      .launchIn(viewModelScope)

    // Repeats the check on due-date changes, so the error is right whichever of the concern or the
    // date changes last.
    dueDate.asFlow()
      .onEach {
        val hypertension = selectedConcernsState.value.firstOrNull {
          it.id == DietaryConcernForSuggestion.NINSHINKOUKETSUATSU_MIDDLE.id ||
            it.id == DietaryConcernForSuggestion.NINSHINKOUKETSUATSU_LAST.id
        }
        if (hypertension != null) {
          if (isPregnancyPeriodValid()) {
            updateError(false, ErrorType.NINSHIN_KOUKETUATU)
          } else if (dueDate.value != null) {
            pregnancyHypertensionDialogState.value = true
            updateError(true, ErrorType.NINSHIN_KOUKETUATU)
          }
        } else {
          updateError(false, ErrorType.NINSHIN_KOUKETUATU)
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * Compares by display name and ignores order: sizes first, then each old name must appear among
   * the new. Two nulls count as the same, while null against an empty list does not. With
   * duplicates, ["A","A"] against ["A","B"] counts as the same.
   */
  private fun isAllergensSame(oldAllergen: List<FoodAllergens>?, allergen: List<Pair<Int, String>>?): Boolean {
    val oldNames = oldAllergen?.map { it.displayName }
    val newNames = allergen?.map { it.second }
    if (oldNames?.size != newNames?.size) {
      return false
    }
    if (oldNames != null) {
      for (name in oldNames) {
        if (newNames != null && !newNames.contains(name)) {
          return false
        }
      }
    }
    return true
  }

  // 出産予定日までの日数が妊娠高血圧の対象期間内かどうか
  private fun isPregnancyPeriodValid(): Boolean {
    if (dueDate.value == null) {
      return true
    }
    val daysUntilDueDate = (parseDate(dueDate.value!!) - Clock.System.now()).inWholeDays.toInt()
    val type = PregnancyType.NINSHIN_KOUKETSUATSU
    return !(type.dueDateShortest > daysUntilDueDate || daysUntilDueDate > type.dueDateLongest)
  }

  /**
   * Uses the same size-then-containment rule as isAllergensSame, on ids instead of names.
   */
  private fun isDietaryConcernsSame(oldTheme: List<Int>?, theme: List<Int>?): Boolean {
    if (oldTheme?.size != theme?.size) {
      return false
    }
    if (oldTheme != null) {
      for (id in oldTheme) {
        if (theme != null && !theme.contains(id)) {
          return false
        }
      }
    }
    return true
  }

  /**
   * Plain string equality, so a number written differently, such as "170" against "170.0", counts
   * as a change.
   */
  private fun isDravaZoInputSame(
    oldGender: String?,
    newGender: String?,
    oldBirthDay: String?,
    newBirthDay: String?,
    oldHeight: String?,
    newHeight: String?,
    oldWeight: String?,
    newWeight: String?,
  ): Boolean {
    return oldGender == newGender && oldBirthDay == newBirthDay && oldHeight == newHeight &&
      oldWeight == newWeight
  }

  /**
   * viewModelScope is cancelled by the ViewModel itself, so the init collectors stop without any
   * work here.
   */
  public override fun onCleared() {}

  // 入力内容から登録リクエストを作成
  suspend fun createRegistrationRequest(): RequestRegistrationsFinish? {
    val nickname = nickName.value?.value
    val heightText = height.value
    val weightText = weight.value
    val birthdate = birthday.value?.replace("/", "-")
    val selectedIcon = shareItems.icon.firstOrNull()
    val activity = shareItems.physicalActivity.firstOrNull()
    val maxWeightLoss = shareItems.maxWeightLossPerMonth.firstOrNull()
    if (nickname == null || heightText == null || weightText == null || birthdate == null ||
      selectedIcon == null || activity == null || maxWeightLoss == null
    ) {
      return null
    }
    val genderText = gender.value.value
    val heightInMeter = centiMeterToMeter(heightText)
    val skill = shareItems.cookingSkill.firstOrNull()
    val concernPairs = shareItems.healthProblems.firstOrNull()
    val dueDateText = dueDate.value?.replace("/", "-")
    val requestConcerns = ArrayList<RequestDietaryConcerns>()
    // Requires a due date whenever pregnancy is true, otherwise the !! throws a
    // NullPointerException.
    val pregnancyNote = if (pregnancy.value == false) null else PregnancyNote(dueDateText!!)
    val allConcerns = shareItems.allDietaryConcerns.firstOrNull()
    val allergens = selectedAllergens.firstOrNull()
    val allergenIds = (allergens ?: emptyList()).map { it.first }
    // Only the store's first selection is sent as the main concern. If that entry has no master
    // match, no concern is marked main.
    concernPairs?.forEachIndexed { index, pair ->
      val concern = allConcerns?.firstOrNull {
        it.id == DietaryConcernForSuggestion.pregnancyEarlyId(pair.first)
      }
      if (concern != null) {
        // 先頭の食事制限をメインとして送信
        val requestConcern = if (index != 0) {
          RequestDietaryConcerns(concern.name, false)
        } else {
          RequestDietaryConcerns(concern.name, true)
        }
        requestConcerns.add(requestConcern)
      }
    }
    // Height is sent in meters. weightText.toFloat() throws NumberFormatException on text that is
    // not numeric, so the weight must already parse.
    val profile = RequestDravaZo(
      nickname,
      genderText,
      heightInMeter,
      weightText.toFloat(),
      birthdate,
      selectedIcon.id,
      maxWeightLoss,
      activity.key,
      requestConcerns.toTypedArray(),
      pregnancyNote,
      allergenIds.toTypedArray()
    )
    return RequestRegistrationsFinish(profile, AccountSetting(skill?.id))
  }

  /**
   * The changed flag is posted before the new gender is set, and it is never set back to false
   * here.
   */
  fun selectGender(isMale: Boolean) {
    markGenderChanged()
    gender.value = if (isMale) Gender.Male else Gender.Female
  }

  // BodyProfileの更新
  suspend fun putDravaZo(profile: RequestRegistrationsFinish) {
    val geometry = SecureDravaZoIcon::class.geometryParameters {
      square(resourceUtil.getDimensionPixelSize(R.dimen.profile_icon_size))
    }
    // Sends the PUT first and then fetches the user again, so the refreshed allergens and stored
    // user reflect the saved profile.
    val putResponse = commonRepository.putBodyProfiles(dravaZoId.value ?: 0, profile, geometry)
    // This fresh fetch does not replace meFlow's cached reply, so later change checks still
    // compare against the reply from before the save.
    val meResponse = commonRepository.getMe(geometries = geometry).firstOrNull()
    val allergens = meResponse?.body()?.user?.currentDravaZo?.allergens ?: emptyList()
    // Pushes the saved allergens into the search items as Allergen(displayName, name); an empty
    // list is pushed if the fetch fails.
    searchShareItems.updateAllergens(allergens.map { Allergen(it.displayName, it.name) })
    registeredState.postValue(putResponse?.isSuccessful == true)
    // The refreshed body is passed even when it is null.
    currentUserRepository.updateUser(meResponse?.body(), null)
    // The analytics event is sent only when the reply reports the campaign flag; its argument is
    // true only when the default check returns false.
    if (meResponse?.body()?.isItoyenYasaiCampaign() == true) {
      analyticsHelper.sendItoenYasaiPointInitialProfileModificationCompletedClick(
        meResponse?.body()?.isItoenYasaiDravaZoIsDefault() == false
      )
    }
  }

  /**
   * Adds an error kind only if it is absent and removes it when cleared, then posts whether any
   * error remains.
   */
  fun updateError(isError: Boolean, errorType: ErrorType) {
    errorTypes.distinct()
    if (isError) {
      if (!errorTypes.contains(errorType)) {
        errorTypes.add(errorType)
      }
    } else {
      errorTypes.remove(errorType)
    }
    errorState.postValue(errorTypes.isNotEmpty())
  }

  fun markGenderChanged() {
    genderChangedState.postValue(true)
  }

  /**
   * postValue means currentNickName may return the old nickname until the main thread applies the
   * new one.
   */
  override fun onNickNameSelected(nickname: NickNames) {
    nickNameState.postValue(nickname)
  }

  // 身体情報が登録済みの内容から変更されたか
  suspend fun isBodyInputChanged(): Boolean {
    // Waits for the shared reply; with a failed fetch every old value is null, so any entered
    // value counts as a change.
    val response = meFlow.firstOrNull()
    // Compares against the first entry of body_profiles, not against currentDravaZo.
    val profile = response?.body()?.user?.body_profiles?.getOrNull(0)
    val oldConcernIds = profile?.dietaryConcerns?.map { it.id }
    val oldGender = profile?.gender
    val oldBirthdate = profile?.birthdate?.replace("/", "-")
    val oldHeight = profile?.heightInCentiMeter?.toString()
    val oldWeight = profile?.weight?.toString()
    val oldActivity = profile?.physicalActivity
    val newConcernIds = selectedDietaryConcerns.firstOrNull()?.map { it.first }
    val newGender = gender.value
    val newBirthdate = birthday.value?.replace("/", "-")
    val newHeight = height.value
    val newWeight = weight.value
    val newActivity = shareItems.physicalActivity.firstOrNull()
    // Compares gender, birthday, height and weight as text, activity name against key, and concern
    // ids as sets. Nickname, allergens, icon and other fields are left out here.
    return !isDravaZoInputSame(
      oldGender, newGender.value, oldBirthdate, newBirthdate, oldHeight, newHeight, oldWeight, newWeight
    ) || oldActivity?.name != newActivity?.key || !isDietaryConcernsSame(oldConcernIds, newConcernIds)
  }

  // 入力内容全体が登録済みの内容から変更されたか
  suspend fun isAnyInputChanged(): Boolean {
    val response = meFlow.firstOrNull()
    val profile = response?.body()?.user?.body_profiles?.getOrNull(0)
    val oldConcernIds = profile?.dietaryConcerns?.map { it.id }
    val oldGender = profile?.gender
    val oldBirthdate = profile?.birthdate?.replace("/", "-")
    val oldHeight = profile?.heightInCentiMeter?.toString()
    val oldWeight = profile?.weight?.toString()
    val oldActivity = profile?.physicalActivity
    val oldNickname = profile?.nickname
    val oldAllergens = profile?.allergens
    // The old cooking skill comes from the account settings in the cached reply and is compared by
    // equality with the store's value.
    val oldCookingSkill = profileCookingSkillFlow.firstOrNull()
    val oldIconId = profile?.icon?.id
    val oldDueDate = profile?.pregnancyNote?.pregnancy_due_date?.replace("/", "-")
    val oldMaxWeightLoss = profile?.maxWeightLossPerMonth
    val newConcernIds = selectedDietaryConcerns.firstOrNull()?.map { it.first }
    val newGender = gender.value
    val newBirthdate = birthday.value?.replace("/", "-")
    val newHeight = height.value
    val newWeight = weight.value
    val newActivity = shareItems.physicalActivity.firstOrNull()
    val newNickname = nickName.value?.value
    val newAllergens = selectedAllergens.firstOrNull()
    val newCookingSkill = shareItems.cookingSkill.firstOrNull()
    val newIcon = shareItems.icon.firstOrNull()
    val newDueDate = dueDate.value?.replace("/", "-")
    val newMaxWeightLoss = shareItems.maxWeightLossPerMonth.firstOrNull()
    val genderText = newGender.value
    val changed: Boolean
    if (isDravaZoInputSame(
        oldGender, genderText, oldBirthdate, newBirthdate, oldHeight, newHeight, oldWeight, newWeight
      ) && oldActivity?.name == newActivity?.key && isDietaryConcernsSame(oldConcernIds, newConcernIds) &&
      oldNickname == newNickname && isAllergensSame(oldAllergens, newAllergens) &&
      oldCookingSkill == newCookingSkill
    ) {
      val newIconId = newIcon?.id
      // Icon id, due date and weight-loss limit are compared only when every earlier field
      // matches.
      changed = !(oldIconId == newIconId && oldDueDate == newDueDate && oldMaxWeightLoss == newMaxWeightLoss)
    } else {
      changed = true
    }
    return changed
  }

  // NickNamePickerに渡すもの
  override fun currentNickName(): NickNames? =
    nickNameState.value

  /**
   * A cancelled picker leaves the nickname unchanged.
   */
  override fun onCancelled() {}

  /**
   * エラーの場合のメッセージのタイプ
   */
  enum class ErrorType {
    HEIGHT,
    WEIGHT,
    GENDER,
    AGE,
    /**
     * Within this class updateError is called only with this kind, from the hypertension and
     * due-date collectors.
     */
    NINSHIN_KOUKETUATU,
    DUE_DATE,
  }
}
