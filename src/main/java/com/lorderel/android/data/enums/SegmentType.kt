/*
 * Lists the segment kinds, such as ranking and AI recommended, each paired with a lowercase
 * snake_case string.
 */
package com.lorderel.android.data.enums

/**
 * セグメントの種類を表す列挙型。
 *
 * @property value セグメントを一意に表す生値。
 */
enum class SegmentType(val value: String) {
    RECENTLY_PUBLISHED("recently_published"),
    AI_RECOMMENDED("ai_recommended"),
    RANKING("ranking")
}
