/*
 * Draws x-axis labels below the chart content, vertically centered in the space between
 * contentBottom() and the chart's full height. When drawing the label at contentLeft(), it first
 * paints a white strip and a blue band across the whole width. Labels carrying the 今日 marker from
 * the axis formatters are drawn in black on a white circle, with the marker removed. All other
 * labels are drawn in white. Every call rewrites the shared mAxisLabelPaint before delegating to
 * the base drawLabel.
 */
package app.chart.axis

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * When true, labels and the today circle move right by half of one seventh of contentWidth(),
 * centering them in a seven-slot column.
 */
class TodayXAxisRenderer(
  viewPortHandler: ViewPortHandler,
  xAxis: XAxis,
  transformer: Transformer,
  private val circleCentered: Boolean
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {
  override fun drawLabel(
    c: Canvas?,
    formattedLabel: String?,
    x: Float,
    y: Float,
    anchor: MPPointF?,
    angle: Float
  ) {
    // These are set on every call because the base drawLabel uses this shared paint, and the text
    // size also feeds the vertical centering below.
    mAxisLabelPaint.typeface = Typeface.DEFAULT_BOLD
    mAxisLabelPaint.textSize = 35f

    // 今日事項用背景処理
    if (mViewPortHandler.contentLeft() == x) {
      // 背景濃い水色
      val paint = Paint()
      paint.color = Color.parseColor("#6CADC4")
      paint.style = Paint.Style.FILL
      // The blue band starts 13 below contentBottom(); the white strip drawn next fills that 13-unit gap.
      c?.drawRect(0f, mViewPortHandler.contentBottom() + 13, mViewPortHandler.getChartWidth(), mViewPortHandler.getChartHeight() + 10, paint)

      // 背景白
      val paint2 = Paint()
      paint2.color = Color.WHITE
      paint.style = Paint.Style.FILL
      c?.drawRect(0f, mViewPortHandler.contentBottom(), mViewPortHandler.getChartWidth(), mViewPortHandler.contentBottom() + 13, paint2)
    }

    // 今日のテキストの調整
    val calculatedYPos =
      (mViewPortHandler.getChartHeight() - mViewPortHandler.contentBottom()) - mAxisLabelPaint.textSize
    // Example: contentBottom() = 0, getChartHeight() = 100 and text size 35 give (100 - 35) / 2 + 0 = 32.5.
    val calculatedY = (calculatedYPos / 2) + mViewPortHandler.contentBottom()

    // circleCentered の場合は1日分の幅の半分だけ右にずらす
    val calculatedXPos = mViewPortHandler.contentWidth() / 7f / 2f
    // With contentWidth() = 700 the centered shift is 700 / 7 / 2 = 50.
    val calculatedX =
      if (circleCentered) {
        x + (calculatedXPos)
      } else {
        x
      }
    // The formatters append 今日 to mark the current day, so this check chooses the highlight style.
    // The replace calls below strip the marker so it is never drawn.
    if (formattedLabel != null && formattedLabel.contains("今日")) {
      // テキスト色を黒にする
      mAxisLabelPaint.color = Color.BLACK

      // 円の色は白
      val paint4 = Paint()
      paint4.color = Color.WHITE
      val calculatedCircleYPos =
        (mViewPortHandler.getChartHeight() - mViewPortHandler.contentBottom()) / 2f
      // With getChartHeight() - contentBottom() = 100, the center is contentBottom() + 57 and the radius is 41.
      val calculatedCircleY =
        calculatedCircleYPos + mViewPortHandler.contentBottom() + 7

      // 当日描画処理
      if (circleCentered) {
        c?.drawCircle(
          calculatedX,
          calculatedCircleY,
          calculatedCircleYPos - 9f,
          paint4
        )
      } else {
        c?.drawCircle(
          calculatedX,
          calculatedCircleY,
          calculatedCircleYPos - 9f,
          paint4
        )
      }

      // テキスト描画処理
      // 今日のテキストの位置調整
      if (circleCentered) {
        super.drawLabel(
          c,
          formattedLabel.replace("今日", ""),
          calculatedX,
          calculatedY,
          anchor,
          angle
        )
      } else {
        // Without centering, the today text sits 2 pixels lower than the other labels.
        super.drawLabel(
          c,
          formattedLabel.replace("今日", ""),
          calculatedX,
          calculatedY + 2,
          anchor,
          angle
        )
      }

      // 当日以外の描画
    } else {
      // テキスト色を白にする
      mAxisLabelPaint.color = Color.WHITE
      if (circleCentered) {
        super.drawLabel(
          c,
          formattedLabel,
          calculatedX,
          calculatedY,
          anchor,
          angle
        )
      } else {
        // Here calculatedX equals x, so passing x gives the same position.
        super.drawLabel(
          c,
          formattedLabel,
          x,
          calculatedY,
          anchor,
          angle
        )
      }
    }
  }
}
