package com.lorderel.android.syreren.ui.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

// Badge content for a navigation item's SyrerenBadgedBox
val badgeContent: @Composable BoxScope.() -> Unit = {
    Badge(backgroundColor = SyrerenColors.swatchk)
}
