/*
 * Breast-cancer dietary concerns with raw names and Japanese labels, grouped under
 * DietaryConcernGroup.
 */
package com.lorderel.android.data.enums

enum class DietaryConcern(val dietaryConcernName: String, val displayName: String) {
    NYUUGAN_CHEMO("nyuugan_chemo", "乳がん（抗がん剤治療中）"),
    NYUUGAN_HORMONE("nyuugan_hormone", "乳がん（ホルモン療法中）"),
    NYUUGAN_RADI("nyuugan_radi", "乳がん（放射線治療中）"),
    NYUUGAN_CRPR("nyuugan_crpr", "乳がん治療を終えた方・経過観察中の方など");

    companion object {
        /**
         * Only NYUUGAN is mapped, listing its four concerns.
         */
        private val dietaryConcernGroupMap =
            mapOf(
                DietaryConcernGroup.NYUUGAN to
                    listOf(
                        NYUUGAN_CHEMO,
                        NYUUGAN_HORMONE,
                        NYUUGAN_RADI,
                        NYUUGAN_CRPR,
                    ),
            )

        /**
         * Returns the group's list in declared order; unmapped groups such as CANCER get an empty
         * list.
         */
        fun getDietaryConcernBy(dietaryConcernGroup: DietaryConcernGroup): List<DietaryConcern> =
            dietaryConcernGroupMap.entries.firstOrNull { it.key == dietaryConcernGroup }?.value ?: emptyList()
    }
}
