package com.lorderel.android.syreren.syreren_network.record.sleep_cycle

/**
 * Wraps ApiBrireBexService for ZenleNoRepositoryImpl, as ApiStepDataSource wraps ApiStepService.
 */
class ApiBrireBexDataSource(private val service: ApiBrireBexService)
