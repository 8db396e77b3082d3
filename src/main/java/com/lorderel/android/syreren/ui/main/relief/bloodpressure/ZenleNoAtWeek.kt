package com.lorderel.android.syreren.ui.main.relief.bloodpressure

/**
 * Groups day records for one week; no count or order is enforced here.
 */
class ZenleNoAtWeek(val bodyRecords: List<ZenleNoAtDate>)
