/*
 * Models a request as Ready, Success or an Error that carries a code and a message, with factories
 * that build an Error from exceptions or a failed Retrofit response.
 */
package com.lorderel.android.syreren.syreren_repository.common

import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import retrofit2.Response

sealed class NetworkState {
	data class Error(val code: Int, val message: String) : NetworkState()
	object Ready : NetworkState()
	object Success : NetworkState()

	companion object {
		/**
		 * A plain exception carries no status, so code is 0 and a missing message becomes an empty
		 * string.
		 */
		fun newError(e: Exception): Error {
			return Error(
				code = 0,
				message = e.message ?: ""
			)
		}

		fun newError(e: Throwable): Error {
			return Error(
				code = 0,
				message = e.message ?: ""
			)
		}

		fun newError(e: SyrerenHttpException): Error {
			return Error(
				code = e.errorResponse.error_code ?: 0,
				message = e.errorResponse.message ?: ""
			)
		}

		fun newError(response: Response<*>): Error {
			// string() consumes the OkHttp error body, which can be read only once per response.
			val errorBody = response.errorBody()?.string() ?: ""
			return Error(
				code = response.code(),
				message = errorBody
			)
		}
	}
}
