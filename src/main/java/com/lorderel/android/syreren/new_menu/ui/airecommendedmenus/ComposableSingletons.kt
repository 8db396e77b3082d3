/*
 * Provides one shared composable lambda for a button's content: an icon, an 8dp spacer and a
 * label, both in the primary color. The icon and text sizes are chosen from the screen height in
 * the current LocalConfiguration, so they are picked again whenever the content recomposes.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * As an object, the lambda is created once and reused by every caller. For example, a 640dp screen
 * gets a 16dp icon and 13sp text, while exactly 600dp gets 14dp and 11sp because the comparison is
 * strict.
 */
object ComposableSingletons {
  // Button content: icon and label, drawn larger on screens taller than 600dp
  val `contentLambda`: @Composable RowScope.() -> Unit = {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    Icon(painterResource(id = DrawableIds.buttonIcon), contentDescription = null, modifier = Modifier
      .size((if (screenHeight > 600.dp) 16 else 14).dp), tint = SyrerenColors.primary)
    Spacer(modifier = Modifier.width(8.dp))
    Text(stringResource(AppStrings.buttonLabel), color = SyrerenColors.primary,
      style = AppTypography.typography().button.merge(TextStyle(fontSize = (if (screenHeight > 600.dp) 13 else 11).sp)))
  }

}
