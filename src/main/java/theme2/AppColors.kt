/*
 * Holds the app's colour palette as companion-object constants, read through the class name as in
 * AppColors.navy, so no instance is needed. Hex values are 0xAARRGGBB, where ff means opaque. The
 * four-number constructors take red, green, blue and alpha, each from 0 to 255. Several names
 * share one value, and changing one of them leaves its twins as they are.
 */
package theme2

import androidx.compose.ui.graphics.Color

abstract class AppColors {
    companion object {
        val nearBlack = Color(0xff151515)
        /**
         * Same value as nearBlack, but a separate constant.
         */
        val charcoal = Color(0xff151515)
        val gray = Color(0xff676767)
        /**
         * Alias of gray, read when the companion is initialized, so gray must stay declared above
         * it.
         */
        val mediumGray = gray
        val whiteSmoke = Color(0xfff6f6f6)
        val offWhite = Color(0xfffbfaf7)
        val white = Color(0xffffffff)
        private val paleGrayGreen = Color(0xfff1f2eb)
        val salmonPink = Color(0xfff28184)
        val red = Color(0xffe54848)
        val limeGreen = Color(0xff88c50a)
        val seaGreen = Color(0xff5da399)
        val cerulean = Color(0xff0086b0)
        val darkCerulean = Color(0xff006284)
        val paleBlue = Color(0xfff2f7f9)
        val lightTeal = Color(0xff80c7d0)
        private val skyBlue = Color(0xff6fb5ce)
        private val moonstoneBlue = Color(0xff6cadc4)
        private val iceBlue = Color(0xffe2eff3)
        private val grayishBlue = Color(0xff6cadc4)
        private val lightGray = Color(0xfff1f1f1)
        val slate = Color(0xff40556d)
        /**
         * Same 0xff6cadc4 value as moonstoneBlue and grayishBlue.
         */
        val mutedCyan = Color(0xff6cadc4)
        val platinum = Color(0xffe5e5e5)
        val coolGray = Color(0xffdce0e0)
        val orange = Color(0xfffc962d)
        val caramel = Color(0xffdc9561)
        private val linen = Color(0xfff8f3f0)
        private val seashell = Color(0xfffdf5ee)
        private val forestGreen = Color(0xff468457)
        val green = Color(0xff3e9857)
        private val ivory = Color(0xfff7f7f3)
        val mustard = Color(0xffe3b02a)
        val sunflower = Color(0xfff8c43f)
        private val cream = Color(0xfffcf9ed)
        private val beige = Color(0xfff4efe5)
        val navy = Color(0xff063a77)
        /**
         * Given as components: red 221, green 100 and blue 32, fully opaque.
         */
        val burntOrange = Color(221, 100, 32, 255)
        val eggshell = Color(0xfff9f4e8)

        // From fully transparent to half-transparent dark gray
        val fadeGradient: List<Color> = listOf(Color(0), Color(0x80333333))
        private val emerald = Color(0, 160, 64, 255)
        /**
         * Alpha 102 of 255 gives 40% opacity.
         */
        private val translucentBrown = Color(53, 44, 33, 102)
        val paleRose = Color(0xfff8ecec)
        val coral = Color(0xfff66363)
        /**
         * This and the next constant use burntOrange's RGB; alpha 26 of 255 is about 10% and 77 is
         * about 30%.
         */
        private val burntOrangeFaint = Color(221, 100, 32, 26)
        private val burntOrangeTranslucent = Color(221, 100, 32, 77)
        val aqua = Color(0xff98dfe8)
        val turquoise = Color(0xff3ec3d2)
        val tealBlue = Color(0xff009eb1)
        val petrol = Color(0xff076988)
        val azure = Color(0xff0275d9)
        val amber = Color(0xfff8ae3f)
        val powderBlue = Color(0xff9dd8e0)
        val paleCyan = Color(0xffdcf7fb)
        val babyBlue = Color(0xffaddfe6)
        private val marigold = Color(0xfff4a32a)
        val mintGreen = Color(0xff32ba7c)
        private val brightBlue = Color(0xff0c7ee9)
        private val midnight = Color(0xff080524)
        private val indigoGray = Color(0xff2b3757)
        private val spaceBlue = Color(0xff2c3355)
        private val lavenderGray = Color(0xff9da5c2)
        /**
         * Same value as the private brightBlue.
         */
        val dodgerBlue = Color(0xff0c7ee9)
        val brightSky = Color(0xff52c4ff)
        val cobalt = Color(0xff0d4ba1)
        val tomato = Color(0xffea6442)
        val jade = Color(0xff009c77)
        val honeydew = Color(0xfff2ffee)
        val vividBlue = Color(0xff0282fe)
        val electricCyan = Color(0xff09e3ff)
        val vividOrange = Color(0xffff6b00)
    }
}
