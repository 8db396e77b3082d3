package com.lorderel.android.syreren.syreren_network.record.sleep_cycle

/**
 * Retrofit service of the sleep records, created by ServiceModule. Its calls come with the code
 * that reads and writes sleep records (ZenleNoRepositoryImpl), which is not in the tree yet.
 */
interface ApiBrireBexService
