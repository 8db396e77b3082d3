// Stand-in for Spotlight (com.takusemba.spotlight), which is not served here: told when the
// whole walkthrough starts and when it ends.
package com.takusemba.spotlight

interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}
