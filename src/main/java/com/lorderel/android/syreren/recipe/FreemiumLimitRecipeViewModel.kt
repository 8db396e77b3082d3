/*
 * Holds a screen's state: it loads one recipe through RecipeFetcher into recipeState and derives
 * membershipStatus from the current user in CurrentUserRepository. A tap on the restricted action
 * either opens the membership dialog for suspended members or sends analytics and navigates. As a
 * lifecycle observer, onCreate starts observing the status and each onResume refetches the user,
 * which updates membershipStatus.
 */
package com.lorderel.android.syreren.recipe

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import com.lorderel.android.syreren.R
import subscription.SubscriptionLauncher
import unnamed.openRecipeRestrictedNavigation
import domain.recipe.RecipeFetcher

@HiltViewModel
class FreemiumLimitRecipeViewModel @Inject constructor(
    private val recipeUseCase: RecipeFetcher,
    private val currentUserRepository: CurrentUserRepository,
    private val startIntentGooglePlaySubscription: SubscriptionLauncher,
    private val analytics: FirebaseAnalyticsHelper,
    @ApplicationContext private val context: Context
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * This is read once at construction, and both geometry values below use it, so the built
     * geometry and the fetch parameters share one height.
     */
    private val photoHeight = context.resources.getDimension(R.dimen.img_photo_thumb_height)

    val photoGeometry = KinuPhotoGeometry.Builder()
        .height(photoHeight)
        .build()

    val geometryParameters = Recipe::class.geometryParameters {
        height(photoHeight)
    }

    /**
     * This is recomputed whenever the repository's me changes, and a null user or null membership
     * state reaches fromName as null.
     */
    val membershipStatus: LiveData<MembershipStatus> =
        currentUserRepository.me.map { me ->
            MembershipStatus.fromName(me?.membershipStatus?.state)
        }

    private val _membershipDialogState: MutableState<Boolean> = mutableStateOf(false)
    val membershipDialogState: State<Boolean> = _membershipDialogState

    private val _recipeState = MutableStateFlow<Recipe?>(null)
    val recipeState: StateFlow<Recipe?> = _recipeState

    fun onSubscribeClick(v: View) {
        startIntentGooglePlaySubscription.openSubscriptions(v)
    }

    /**
     * This returns the launched Job, and first suspends until a non-null response arrives, then
     * stops collecting, so later emissions are ignored.
     */
    fun loadRecipe(recipeId: Int) = viewModelScope.launch {
        recipeUseCase.fetchRecipe(
            recipeId = recipeId.toInt(),
            geometries = geometryParameters,
            onStart = {},
            onError = { Logger.logThrowable(it) }
        ) {}.first { recipe ->
            // Stops at the first non-null response
            if (recipe == null) {
                false
            } else {
                updateRecipe(recipe)
                true
            }
        }
    }

    fun dismissMembershipDialog() {
        _membershipDialogState.value = false
    }

    /**
     * The value stays null until the mapped LiveData has an active observer, and a null status
     * takes the else branch.
     */
    fun onRecipeRestrictedClick(navController: NavController) {
        val status = membershipStatus.value
        if (status == MembershipStatus.SUSPENDED) {
            _membershipDialogState.value = true
        } else {
            // Analytics is sent only once a recipe has loaded, but navigation happens either way.
            recipeState.value?.let {
                analytics.sendClickFreemiumRecipeRestrictedMembership(it.id)
            }
            navController.openRecipeRestrictedNavigation()
        }
    }

    /**
     * Only the nested recipe is kept, and the rest of the response is dropped.
     */
    fun updateRecipe(recipeResponse: RecipeDetailResponse) {
        _recipeState.value = recipeResponse.recipe_detail.recipe
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        // Observing keeps the mapped LiveData active, so membershipStatus.value stays current
        // while the owner is started.
        membershipStatus.observe(owner, Observer { status ->
            Logger.log("membershipStatus = $status")
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // Fetching on every resume lets membershipStatus change when the screen comes back.
        currentUserRepository.fetch(true)
    }
}
