/*
 * Signs up one uuid. It fetches a token for the uuid, stores the token, then posts the
 * registration, and turns the outcome into LiveData that the fragment and layout read. loading
 * drives the visibility values, and errorMessage holds the text to show. A successful reply sets
 * either registered or notRegistered to true.
 */
package com.lorderel.android.syreren.registration.pre

import android.view.View
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorderel.android.data.model.SignupResponse
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.ui.models.StringIds
import app.datetime.ResourceHelper

class RegistrationFinishViewModel @ViewModelInject constructor(
    private val apiSyreren: ApiSyrerenRepository,
    private val tokenRepository: TokenRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {


    /**
     * Holds the register subscription so that onCleared can dispose of it if the request outlives
     * the view model.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val notRegistered: MutableLiveData<Boolean> = MutableLiveData()
    val registered: MutableLiveData<Boolean> = MutableLiveData()


    val loadingVisibility: LiveData<Int> =  loading.map { if (it) View.GONE else View.VISIBLE }
    val contentVisibility: LiveData<Int> = loading.map { if (it) View.GONE else View.VISIBLE }
    val progressVisibility: LiveData<Int> = loading.map { if (it) View.VISIBLE else View.GONE }


    fun register(uuid: String) {

        // Set before the request starts so that progressVisibility becomes VISIBLE at once; both
        // result branches set it back to false.
        loading.value = true

        apiSyreren.postOauthTokenWithUUID(uuid)
            .flatMap { token ->
                tokenRepository.setToken(token)
                // The token is stored before the sign-up request is made, so the two calls always
                // run in this order.
                apiSyreren.postRegistrationsSignUp(uuid)
            }
            .observeOn(mainThread())
            .subscribe(
                { signUpResponse: SignupResponse ->
                    loading.value = false
                    errorMessage.value = resourceUtil.getString(StringIds.signupSucceeded)
                    // isRegistered chooses the route: true sends the fragment back to
                    // registrationStart, and false sends it into the new-user flow.
                    if(signUpResponse.signup.user.isRegistered) {
                        registered.value = true
                    } else {
                        notRegistered.value = true
                    }
                }, { e ->
                    loading.value = false
                    errorMessage.value =resourceUtil.getString(StringIds.signupFailed)
                    // Set to false rather than true, so the fragment's observer does not navigate
                    // after a failure.
                    notRegistered.value = false
                }
            )
            .addTo(disposables)
    }

}
