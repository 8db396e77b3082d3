package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNoWeek

// 概要：將兩個清單組成 pair。
val zenleNoAtWeeksPairLambda: (List<ZenleNoAtWeek>, List<ZenleNoWeek>) -> Pair<List<ZenleNoAtWeek>, List<ZenleNoWeek>> =
    { first, second ->
        Pair(first, second)
    }
