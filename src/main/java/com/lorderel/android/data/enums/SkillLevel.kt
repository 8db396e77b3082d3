/*
 * fromLevel needs an exact, case-sensitive match on level and returns null otherwise. value runs
 * from 1 to 4 in declaration order.
 */
package com.lorderel.android.data.enums

/**
 * 料理の技術レベル。level はAPIの cooking_skill.level、value は登録時に保存する番号。
 */
enum class SkillLevel(val value: Int, val level: String) {
    BEGINNER(1, "beginner"),
    INTERMEDIATE(2, "intermediate"),
    MEDIUM(3, "medium"),
    HIGH(4, "high");

    companion object {
        fun fromLevel(level: String): SkillLevel? = entries.find { it.level == level }
    }
}
