// Stand-in for Spotlight (com.takusemba.spotlight), which is not served here: told when one
// target of a walkthrough is shown and when it is left.
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}
