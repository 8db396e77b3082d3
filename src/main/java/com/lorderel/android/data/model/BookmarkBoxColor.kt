/*
 * Maps the color name strings used in data to drawable resource ids for bookmark box images.
 */
package com.lorderel.android.data.model

import res.DrawableIds

/**
 * BookmarkBox matches nameString exactly, case included.
 */
enum class BookmarkBoxColor(val nameString : String, val imageResourceId : Int) {
    RED("red", DrawableIds.bookmarkBoxRed),
    PINK("pink", DrawableIds.bookmarkBoxPink),
    ORANGE("orange", DrawableIds.bookmarkBoxOrange),
    YELLOW("yellow", DrawableIds.bookmarkBoxYellow),
    GREEN("green", DrawableIds.bookmarkBoxGreen),
    TURQUOISE("turquoise", DrawableIds.bookmarkBoxTurquoise),
    LIGHT_BLUE("light_blue", DrawableIds.bookmarkBoxLightBlue),
    BLUE("blue", DrawableIds.bookmarkBoxBlue),
    PURPLE("purple", DrawableIds.bookmarkBoxPurple),
    GRAY("gray", DrawableIds.bookmarkBoxGray);
}
