package com.lorderel.android.data.model

/**
 * Answer of the e-mail pre-registration (ApiSyrerenService.postRegistrationsPreRegister). No
 * caller reads its fields, so it holds none.
 */
class PreRegistrationStatusResponse
