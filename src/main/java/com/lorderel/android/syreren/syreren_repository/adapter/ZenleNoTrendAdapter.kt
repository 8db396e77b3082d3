/*
 * Moshi adapter mapping ZenleNoTrend to and from its rawValue string.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.data.enums.ZenleNoTrend
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ZenleNoTrendAdapter {

	@FromJson
	fun fromJson(trendValue: String): ZenleNoTrend {
		// A string that matches no rawValue throws instead of falling back to a default.
		return ZenleNoTrend.values().firstOrNull { it.rawValue == trendValue } ?: throw IllegalArgumentException()
	}

	@ToJson
	fun toJson(trend: ZenleNoTrend): String {
		return trend.rawValue
	}

}
