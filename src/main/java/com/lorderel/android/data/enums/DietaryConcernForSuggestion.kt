/*
 * Lists the dietary concerns a suggestion can target, each pairing a numeric id with a display
 * label, and maps each one onto a broader DietaryConcernGroup and, for pregnancy entries, a
 * PregnancyType. Callers that hold only an id use the companion's predicates and lookups, which
 * scan entries for a matching id and then read those two derived properties. The pregnancy helpers
 * work in the other direction, building an entry from a type and a period. pregnancyEarlyId folds
 * the later periods of one type onto that type's earliest id.
 */
package com.lorderel.android.data.enums

/**
 * Ids are unique but neither contiguous nor in declaration order (TOUSEKI is 33 yet comes after
 * 48), so every lookup matches on id and never on ordinal or position.
 */
enum class DietaryConcernForSuggestion(val id: Int, val rawValue: String) {
    DIET(1, "ダイエット"),
    SYOKUYOKUGANAI(18, "食欲がない"),
    SYOUKAFURYOU(19, "消化不良"),
    NOMIKOMINIKUI(20, "飲み込みにくい"),
    AZINOKANZIKATAGAKAWATSUTA(21, "味の感じ方が変わった"),
    NYUUGAN(22, "乳がん"),
    /**
     * Each pregnancy type is split by period into separate entries with their own ids, and
     * pregnancy() and pregnancyEarlyId must be kept in step with these sets.
     */
    NINSHINCHU_EARLY(25, "妊娠中（初期）"),
    NINSHINTOUNYOU_EARLY(26, "妊娠糖尿病（初期）"),
    NINSHINCHU_MIDDLE(27, "妊娠中（中期）"),
    NINSHINTOUNYOU_MIDDLE(28, "妊娠糖尿病（中期）"),
    /**
     * This type has only middle and last entries and no early one, and both pregnancy() and
     * pregnancyEarlyId follow that gap.
     */
    NINSHINKOUKETSUATSU_MIDDLE(29, "妊娠高血圧（中期）"),
    NINSHINCHU_LAST(30, "妊娠中（後期）"),
    NINSHINTOUNYOU_LAST(31, "妊娠糖尿病（後期）"),
    NINSHINKOUKETSUATSU_LAST(32, "妊娠高血圧（後期）"),

    NINPUKENSHINTAIJYU_EARLY(34, "妊婦健診・体重増加が気になる（初期）"),
    NINPUKENSHINTAIJYU_MIDDLE(35, "妊婦健診・体重増加が気になる（中期）"),
    NINPUKENSHINTAIJYU_LAST(36, "妊婦健診・体重増加が気になる（後期）"),

    NINPUKENSHINKETSUATSU_EARLY(37, "妊婦健診・血圧が気になる（初期）"),
    NINPUKENSHINKETSUATSU_MIDDLE(38, "妊婦健診・血圧が気になる（中期）"),
    NINPUKENSHINKETSUATSU_LAST(39, "妊婦健診・血圧が気になる（後期）"),

    NINPUKENSHINKETTOTI_EARLY(40, "妊婦健診・血糖値が気になる（初期）"),
    NINPUKENSHINKETTOTI_MIDDLE(41, "妊婦健診・血糖値が気になる（中期）"),
    NINPUKENSHINKETTOTI_LAST(42, "妊婦健診・血糖値が気になる（後期）"),

    GYAKURYUSEISYOKUDOUEN(43, "逆流性食道炎"),
    SYOUKASEIKAIYOU(45, "消化性潰瘍（胃・十二指腸潰瘍）"),
    IENN(46, "胃炎"),
    JI(47, "痔"),
    BENPI(48, "慢性便秘症"),
    TOUSEKI(33, "透析"),
    KYOSHINSYO(49, "狭心症"),
    SHINKINKOUSOKU(50, "心筋梗塞"),
    SHINZOUBENMAKUSYO(51, "心臓弁膜症"),
    SHINFUZEN(52, "心不全"),
    UICERATIVE_COLITIS(53, "潰瘍性大腸炎（寛解期）"),
    CROHNS_DISEAS(54, "クローン病（寛解期）"),
    IRRITABLE_BOWEL_SYNDROME(55, "過敏性腸症候群（IBS）"),
    CKD_STAGE_1(57, "CKD(ステージ1)"),
    CKD_STAGE_2(58, "CKD(ステージ2"),
    CKD_STAGE_3A(59, "CKD(ステージ3a)"),
    FRAIL(88, "フレイル（年齢に合わせた体作り）");

    /**
     * The when has no else branch, so adding an entry without mapping it here fails to compile
     * instead of leaving the entry ungrouped.
     */
    val dietaryConcernGroup: DietaryConcernGroup
        get() = when (this) {
            DIET -> DietaryConcernGroup.DIET
            SYOKUYOKUGANAI, SYOUKAFURYOU, NOMIKOMINIKUI, AZINOKANZIKATAGAKAWATSUTA, NYUUGAN -> DietaryConcernGroup.CANCER
            NINSHINCHU_EARLY, NINSHINTOUNYOU_EARLY,
            NINSHINCHU_MIDDLE, NINSHINTOUNYOU_MIDDLE, NINSHINKOUKETSUATSU_MIDDLE,
            NINSHINCHU_LAST, NINSHINTOUNYOU_LAST, NINSHINKOUKETSUATSU_LAST,
                NINPUKENSHINTAIJYU_EARLY, NINPUKENSHINTAIJYU_MIDDLE, NINPUKENSHINTAIJYU_LAST,
                NINPUKENSHINKETSUATSU_EARLY, NINPUKENSHINKETSUATSU_MIDDLE, NINPUKENSHINKETSUATSU_LAST,
                NINPUKENSHINKETTOTI_EARLY, NINPUKENSHINKETTOTI_MIDDLE, NINPUKENSHINKETTOTI_LAST -> DietaryConcernGroup.PREGNANCY
            TOUSEKI -> DietaryConcernGroup.DIALYSIS
            GYAKURYUSEISYOKUDOUEN, SYOUKASEIKAIYOU, IENN -> DietaryConcernGroup.DIGESTIVE
            SHINKINKOUSOKU, SHINZOUBENMAKUSYO, SHINFUZEN, KYOSHINSYO -> DietaryConcernGroup.SHINZONBYO
            JI, BENPI -> DietaryConcernGroup.HEMO
            UICERATIVE_COLITIS, CROHNS_DISEAS, IRRITABLE_BOWEL_SYNDROME -> DietaryConcernGroup.BOWEL
            CKD_STAGE_1, CKD_STAGE_2, CKD_STAGE_3A -> DietaryConcernGroup.CKD
            FRAIL -> DietaryConcernGroup.FRAIL
        }

    /**
     * Unlike dietaryConcernGroup this falls back to null through else, so a new pregnancy entry
     * left out here still compiles but reports no type; the period is dropped, so 27 and 30 both
     * give NINSHINCHU.
     */
    val pregnancyType: PregnancyType? get() = when (this) {
        NINSHINCHU_EARLY -> PregnancyType.NINSHINCHU
        NINSHINTOUNYOU_EARLY -> PregnancyType.NINSHIN_TOUNYOU
        NINSHINCHU_MIDDLE -> PregnancyType.NINSHINCHU
        NINSHINTOUNYOU_MIDDLE -> PregnancyType.NINSHIN_TOUNYOU
        NINSHINKOUKETSUATSU_MIDDLE -> PregnancyType.NINSHIN_KOUKETSUATSU
        NINSHINCHU_LAST -> PregnancyType.NINSHINCHU
        NINSHINTOUNYOU_LAST -> PregnancyType.NINSHIN_TOUNYOU
        NINSHINKOUKETSUATSU_LAST -> PregnancyType.NINSHIN_KOUKETSUATSU
        NINPUKENSHINTAIJYU_EARLY -> PregnancyType.NINPUKENSHINTAIJYU
        NINPUKENSHINTAIJYU_MIDDLE -> PregnancyType.NINPUKENSHINTAIJYU
        NINPUKENSHINTAIJYU_LAST -> PregnancyType.NINPUKENSHINTAIJYU
        NINPUKENSHINKETSUATSU_EARLY -> PregnancyType.NINPUKENSHINKETSUATSU
        NINPUKENSHINKETSUATSU_MIDDLE -> PregnancyType.NINPUKENSHINKETSUATSU
        NINPUKENSHINKETSUATSU_LAST -> PregnancyType.NINPUKENSHINKETSUATSU
        NINPUKENSHINKETTOTI_EARLY -> PregnancyType.NINPUKENSHINKETTOTI
        NINPUKENSHINKETTOTI_MIDDLE -> PregnancyType.NINPUKENSHINKETTOTI
        NINPUKENSHINKETTOTI_LAST -> PregnancyType.NINPUKENSHINKETTOTI
        else -> null
    }

    /**
     * Every helper takes a raw id, or a type and a period, so callers need not resolve an entry
     * first.
     */
    companion object {
        /**
         * Each predicate scans all entries for the id and then checks its group, and an id with no
         * entry gives false; isPregnancy(31) is true, while isPregnancy(33) is false because 33
         * belongs to DIALYSIS.
         */
        fun isDiet(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.DIET }
        fun isCancer(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.CANCER }
        fun isPregnancy(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.PREGNANCY }
        fun isDialysis(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.DIALYSIS }
        fun isDigestive(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.DIGESTIVE }

        fun isShinzobyo(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.SHINZONBYO }
        fun isHemo(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.HEMO }
        fun isBowel(id: Int) = entries.any { it.id == id && it.dietaryConcernGroup == DietaryConcernGroup.BOWEL }
        /**
         * These two compare against a single entry's id instead of a group, so isCKDStage3a(57) is
         * false even though 57 is also in the CKD group.
         */
        fun isCKDStage3a(id: Int) = id == CKD_STAGE_3A.id
        fun isFrail(id: Int) = id == FRAIL.id

        /**
         * Returns null both for an id with no entry and for an entry outside the pregnancy types.
         */
        fun pregnancyType(id: Int): PregnancyType? = entries.firstOrNull { it.id == id }?.pregnancyType

        /**
         * Works as the reverse of pregnancyType plus a period: a null type, a null period or a
         * pair with no entry gives null.
         */
        fun pregnancy(pregnancyType: PregnancyType?, pregnancyPeriod: PregnancyPeriod?): DietaryConcernForSuggestion? {
            return when (pregnancyType) {
                PregnancyType.NINSHINCHU -> when (pregnancyPeriod) {
                    PregnancyPeriod.EARLY -> NINSHINCHU_EARLY
                    PregnancyPeriod.MIDDLE -> NINSHINCHU_MIDDLE
                    PregnancyPeriod.LAST -> NINSHINCHU_LAST
                    else -> null
                }
                PregnancyType.NINSHIN_TOUNYOU -> when (pregnancyPeriod) {
                    PregnancyPeriod.EARLY -> NINSHINTOUNYOU_EARLY
                    PregnancyPeriod.MIDDLE -> NINSHINTOUNYOU_MIDDLE
                    PregnancyPeriod.LAST -> NINSHINTOUNYOU_LAST
                    else -> null
                }
                // This type has no early entry, so EARLY falls to else and gives null.
                PregnancyType.NINSHIN_KOUKETSUATSU -> when (pregnancyPeriod) {
                    PregnancyPeriod.MIDDLE -> NINSHINKOUKETSUATSU_MIDDLE
                    PregnancyPeriod.LAST -> NINSHINKOUKETSUATSU_LAST
                    else -> null
                }

                PregnancyType.NINPUKENSHINTAIJYU -> when (pregnancyPeriod) {
                    PregnancyPeriod.EARLY -> NINPUKENSHINTAIJYU_EARLY
                    PregnancyPeriod.MIDDLE -> NINPUKENSHINTAIJYU_MIDDLE
                    PregnancyPeriod.LAST -> NINPUKENSHINTAIJYU_LAST
                    else -> null
                }

                PregnancyType.NINPUKENSHINKETSUATSU -> when (pregnancyPeriod) {
                    PregnancyPeriod.EARLY -> NINPUKENSHINKETSUATSU_EARLY
                    PregnancyPeriod.MIDDLE -> NINPUKENSHINKETSUATSU_MIDDLE
                    PregnancyPeriod.LAST -> NINPUKENSHINKETSUATSU_LAST
                    else -> null
                }

                PregnancyType.NINPUKENSHINKETTOTI -> when (pregnancyPeriod) {
                    PregnancyPeriod.EARLY -> NINPUKENSHINKETTOTI_EARLY
                    PregnancyPeriod.MIDDLE -> NINPUKENSHINKETTOTI_MIDDLE
                    PregnancyPeriod.LAST -> NINPUKENSHINKETTOTI_LAST
                    else -> null
                }
                else -> null
            }
        }

        /**
         * Gives the matching entry's label, or an empty string whenever pregnancy() returns null,
         * so a caller cannot tell a null input from an unmatched pair.
         */
        fun pregnancyTitle(pregnancyType: PregnancyType?, pregnancyPeriod: PregnancyPeriod?): String {
            return pregnancy(pregnancyType, pregnancyPeriod)?.rawValue ?: ""
        }

        // 同じ種別で最も早い時期のIDを返す（該当しなければ引数のまま）
        fun pregnancyEarlyId(id: Int): Int {
            // An id with no entry becomes null here, which matches no branch below, so the
            // argument comes back unchanged.
            val suggestion = entries.firstOrNull { it.id == id }?.id

            return when {
                // For example, 30 gives 25, 31 gives 26, and 32 gives 29 because that type starts
                // at middle; an earliest id such as 25 or 29 is not listed and is returned as it
                // is.
                suggestion == NINSHINCHU_MIDDLE.id || suggestion == NINSHINCHU_LAST.id -> NINSHINCHU_EARLY.id
                suggestion == NINSHINTOUNYOU_LAST.id || suggestion == NINSHINTOUNYOU_MIDDLE.id -> NINSHINTOUNYOU_EARLY.id
                suggestion == NINSHINKOUKETSUATSU_LAST.id -> NINSHINKOUKETSUATSU_MIDDLE.id
                suggestion == NINPUKENSHINKETSUATSU_MIDDLE.id || suggestion == NINPUKENSHINKETSUATSU_LAST.id ->
                    NINPUKENSHINKETSUATSU_EARLY.id
                suggestion == NINPUKENSHINTAIJYU_MIDDLE.id || suggestion == NINPUKENSHINTAIJYU_LAST.id ->
                    NINPUKENSHINTAIJYU_EARLY.id
                suggestion == NINPUKENSHINKETTOTI_MIDDLE.id || suggestion == NINPUKENSHINKETTOTI_LAST.id ->
                    NINPUKENSHINKETTOTI_EARLY.id
                else -> id
            }
        }
    }
}
