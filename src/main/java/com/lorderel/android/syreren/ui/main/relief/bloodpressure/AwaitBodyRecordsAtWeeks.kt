package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

// 概要：等待所有 週 的 非同步 呼叫 完成。
private suspend fun awaitBodyRecordsAtWeeks(
    called: Collection<Deferred<ZenleNoAtWeek>>
): List<ZenleNoAtWeek> = called.awaitAll()
