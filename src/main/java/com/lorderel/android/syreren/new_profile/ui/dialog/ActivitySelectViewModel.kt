/*
 * Keeps three mutually exclusive selection flags for the sit, walk and run levels and exposes each
 * flag as three LiveData resource ids. At construction, the stored PhysicalActivity from the
 * shared answers store is mirrored into the flags. A user choice goes through selectStatus with
 * false, which rebuilds the PhysicalActivity from the flags and emits it back to the store. The
 * nested Flow classes each map one flag to one of two fixed ids.
 */
package com.lorderel.android.syreren.new_profile.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.PhysicalActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.onboarding.state.OnboardingAnswersStore as SharedOnboardItems
import res.ColorIds
import res.DrawableIds
import registration.storage.RegistrationPrefs.ActivityLevel

class ActivitySelectViewModel(
    private val shareItems: SharedOnboardItems
) : ViewModel() {

    /**
     * All three start false, so nothing is selected until a level is mirrored or chosen; after any
     * SIT, WALK or RUN selection exactly one is true.
     */
    private val sitState = MutableStateFlow(false)
    private val walkState = MutableStateFlow(false)
    private val runState = MutableStateFlow(false)

    init {
        // Mirror the stored activity level without writing it back
        shareItems.physicalActivity.onEach {
            // Sedentary maps to WALK, ExtremelyInactive to SIT and ModeratelyActive to RUN, and
            // any other value leaves the flags unchanged. Passing true keeps this path from
            // writing to the store.
            when(it) {
                PhysicalActivity.Sedentary -> selectStatus(ActivityLevel.WALK,true)
                PhysicalActivity.ExtremelyInactive -> selectStatus(ActivityLevel.SIT,true)
                PhysicalActivity.ModeratelyActive -> selectStatus(
                    ActivityLevel.RUN,true)
                else -> {

                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sets the chosen flag and clears the other two, so RUN ends with sit=false, walk=false,
     * run=true. Levels other than SIT, WALK and RUN change no flag. The boolean is true when
     * mirroring the store and false for a choice that must be saved.
     */
    fun selectStatus(status: ActivityLevel,boolean: Boolean) {
        when(status) {
            ActivityLevel.SIT -> {
                sitState.value = true
                walkState.value = false
                runState.value = false
            }
            ActivityLevel.WALK -> {
                walkState.value = true
                sitState.value = false
                runState.value = false
            }
            ActivityLevel.RUN -> {
                runState.value = true
                sitState.value = false
                walkState.value = false
            }
            else -> {
            }
        }

        // The saved value comes from the flags, not from status. A level outside the three
        // therefore saves the earlier selection, and with no selection at all the else branch
        // throws.
        if (!boolean) {
            viewModelScope.launch {
                val activityState = when {
                    walkFlow.value -> PhysicalActivity.Sedentary
                    runFlow.value -> PhysicalActivity.ModeratelyActive
                    sitFlow.value -> PhysicalActivity.ExtremelyInactive
                    else -> throw IllegalStateException("Only Activity Status")
                }
                shareItems.emitPhysicalActivity(activityState)
            }
        }
    }

    /**
     * Initializers and init run in source order, so these are unassigned while init runs. init
     * only passes true, which skips the launch that reads them.
     */
    private val sitFlow: StateFlow<Boolean> = sitState

    private val walkFlow: StateFlow<Boolean> = walkState

    private val runFlow: StateFlow<Boolean> = runState

    /**
     * The sources are StateFlows, so each newly active LiveData first gets the id for the current
     * flag value.
     */
    val sitIconLive = SitIconFlow(sitFlow).asLiveData()
    val sitTextLive = SitTextFlow(sitFlow).asLiveData()
    val sitColorLive = SitColorFlow(sitFlow).asLiveData()

    val walkIconLive = WalkIconFlow(walkFlow).asLiveData()
    val walkTextLive = WalkTextFlow(walkFlow).asLiveData()
    val walkColorLive = WalkColorFlow(walkFlow).asLiveData()

    val runIconLive = RunIconFlow(runFlow).asLiveData()
    val runTextLive = RunTextFlow(runFlow).asLiveData()
    val runColorLive = RunColorFlow(runFlow).asLiveData()

    class SitIconFlow(private val source: Flow<Boolean>) : Flow<Int> {

        // Maps true to ColorIds.colorC and false to ColorIds.colorP. Each collect starts a fresh
        // collection of source, so later flag changes keep arriving.
        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) ColorIds.colorC else ColorIds.colorP
            })
        }
    }

    class SitTextFlow(private val source: Flow<Boolean>) : Flow<Int> {

        /**
         * Maps true to DrawableIds.ic_cap_p and false to DrawableIds.ic_cap_o.
         */
        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) DrawableIds.ic_cap_p else DrawableIds.ic_cap_o
            })
        }
    }

    class SitColorFlow(private val source: Flow<Boolean>) : Flow<Int> {

        /**
         * Maps true to DrawableIds.ic_cap_s and false to DrawableIds.ic_cap_f1.
         */
        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) DrawableIds.ic_cap_s else DrawableIds.ic_cap_f1
            })
        }
    }

    /**
     * Walk
     */
    class WalkIconFlow(private val source: Flow<Boolean>) : Flow<Int> {

        /**
         * Same mapping as SitIconFlow, applied to the walk flag.
         */
        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) ColorIds.colorC else ColorIds.colorP
            })
        }
    }

    class WalkTextFlow(private val source: Flow<Boolean>) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) DrawableIds.ic_cap_p else DrawableIds.ic_cap_o
            })
        }
    }

    class WalkColorFlow(private val source: Flow<Boolean>) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) DrawableIds.ic_cap_s else DrawableIds.ic_cap_f1
            })
        }
    }

    /**
     * Run
     */
    class RunIconFlow(private val source: Flow<Boolean>) : Flow<Int> {

        /**
         * Same mapping as SitIconFlow, applied to the run flag.
         */
        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) ColorIds.colorC else ColorIds.colorP
            })
        }
    }

    class RunTextFlow(private val source: Flow<Boolean>) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            // Same mapping as SitTextFlow, applied to the run flag.
            collector.emitAll(source.map {
                if (it) DrawableIds.ic_cap_p else DrawableIds.ic_cap_o
            })
        }
    }

    class RunColorFlow(private val source: Flow<Boolean>) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emitAll(source.map {
                if (it) DrawableIds.ic_cap_s else DrawableIds.ic_cap_f1
            })
        }
    }

}
