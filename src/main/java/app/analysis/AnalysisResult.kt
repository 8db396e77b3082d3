package app.analysis

import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.AnalyzedMenu

sealed class AnalysisResult {
    // Success 以外では空リストを返す
    val currentRecentPotionList: List<Potion>
        get() = if (this is Success) recentPotionList else emptyList()

    /**
     * Only Idle keeps this default of false; Success and Failure override it through their
     * constructors.
     */
    open val isShowNetworkErrorDialog: Boolean = false

    // Success 以外では常に false
    val isCurrentlyProcessing: Boolean
        get() = if (this is Success) isProcessing else false

    object Idle : AnalysisResult()

    /**
     * @param image 解析に使用した画像データ
     * @param wholeAnalyzedMenuList 画像から抽出された全メニューの一覧
     * @param multiAnalyzedResultList 複数候補検出時の各候補に対する解析結果
     * @param isAnalyzedTypeMeal 解析対象が食事かどうか
     * @param isProcessing 解析処理が進行中かどうか
     * @param isShowNetworkErrorDialog ネットワークエラーダイアログを表示するかどうか
     * @param recentPotionList 直近のポーション一覧
     */
    data class Success(
        val image: ByteArray,
        val wholeAnalyzedMenuList: List<AnalyzedMenu>,
        val multiAnalyzedResultList: List<MultiAnalyzedResultWithTargetNumber>?,
        val isAnalyzedTypeMeal: Boolean = true,
        val isProcessing: Boolean = false,
        override val isShowNetworkErrorDialog: Boolean = false,
        val recentPotionList: List<Potion>,
    ) : AnalysisResult()

    /**
     * Has no potion list or processing flag, so the derived getters yield an empty list and false.
     */
    data class Failure(
        override val isShowNetworkErrorDialog: Boolean,  // ネットワークエラーダイアログの表示/非表示
    ) : AnalysisResult()
}
