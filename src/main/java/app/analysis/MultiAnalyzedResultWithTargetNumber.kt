package app.analysis

import com.lorderel.android.data.model.AnalyzedMenu
import com.lorderel.android.data.model.AnalyzedTargetPixelPosition

/**
 * 複数候補検出時に、各候補の解析結果と位置、識別番号を紐づけた構造体。
 */
data class MultiAnalyzedResultWithTargetNumber(
    /* 解析対象の画像上の位置 */
    val position: AnalyzedTargetPixelPosition,
    /* 解析対象のメニューリスト */
    val multiAnalyzedMenuList: List<AnalyzedMenu>,
    /** アイテムに紐づく識別番号 */
    val targetNumber: AnalyzedTargetNumber,
)
