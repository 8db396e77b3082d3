package app.dietary

// The head-theme page's spacings (dp) and text sizes (sp), as HeadThemeScreen names them.
const val Padding8 = 8
const val Padding16 = 16
const val Padding20 = 20
const val Padding24 = 24
const val TextSize15 = 15
const val TextSize18 = 18
