/*
 * Checks BodyRecordsTiming's lookups by name, index and position under Robolectric, and that its
 * list holds only the morning and night names.
 */
package com.lorderel.android.data.enums

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyRecordsTimingTest {

    @Test
    fun lookupsResolveTheTimingAndBothStaysOutOfTheLists() {
        assertEquals(BodyRecordsTiming.NIGHT, BodyRecordsTiming.fromName("night"))
        // An empty name resolves to BOTH, while an unknown name gives null.
        assertEquals(BodyRecordsTiming.BOTH, BodyRecordsTiming.fromName(""))
        assertNull(BodyRecordsTiming.fromName("noon"))
        assertEquals(BodyRecordsTiming.BOTH, BodyRecordsTiming.fromIndex(-1))
        // Position 2 lies past the two-entry list and still yields BOTH.
        assertEquals(BodyRecordsTiming.BOTH, BodyRecordsTiming.fromPosition(2))
        assertEquals(listOf("morning", "night"), BodyRecordsTiming.list)
    }
}
