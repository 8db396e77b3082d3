package app.chart.axis

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import i6.h_2
import p6.n_2
import r6.c_2
import r6.e_2
import r6.g_2

class TodayXAxisRenderer(
  viewPortHandler: g_2,
  xAxis: h_2,
  transformer: e_2,
  private val circleCentered: Boolean
) : n_2(viewPortHandler, xAxis, transformer) {
  override fun g(
    c: Canvas?,
    formattedLabel: String?,
    x: Float,
    y: Float,
    anchor: c_2?,
    angle: Float
  ) {
    e.typeface = Typeface.DEFAULT_BOLD
    // Set before calculatedY below, which subtracts this text size when centering the label
    // vertically.
    e.textSize = 35f

    // 今日事項用背景処理
    if (a_5.h() == x) {
      // 背景濃い水色
      val paint = Paint()
      paint.color = Color.parseColor("#6CADC4")
      paint.style = Paint.Style.FILL
      // The blue band starts 13 below a_5.f(); the white strip drawn next fills that 13-unit gap.
      c?.drawRect(0f, a_5.f() + 13, a_5.m(), a_5.l() + 10, paint)

      // 背景白
      val paint2 = Paint()
      paint2.color = Color.WHITE
      paint.style = Paint.Style.FILL
      c?.drawRect(0f, a_5.f(), a_5.m(), a_5.f() + 13, paint2)
    }

    // 今日のテキストの調整
    val calculatedYPos =
      (a_5.l() - a_5.f()) - e.textSize
    // Example: a_5.f() = 0, a_5.l() = 100 and text size 35 give (100 - 35) / 2 + 0 = 32.5.
    val calculatedY = (calculatedYPos / 2) + a_5.f()

    // circleCentered の場合は1日分の幅の半分だけ右にずらす
    val calculatedXPos = a_5.k() / 7f / 2f
    // With a_5.k() = 700 the centered shift is 700 / 7 / 2 = 50.
    val calculatedX =
      if (circleCentered) {
        x + (calculatedXPos)
      } else {
        x
      }
    // The formatters append 今日 to mark the current date, and it is removed before drawing. A null
    // label takes the white-text branch.
    if (formattedLabel != null && formattedLabel.contains("今日")) {
      // テキスト色を黒にする
      e.color = Color.BLACK

      // 円の色は白
      val paint4 = Paint()
      paint4.color = Color.WHITE
      val calculatedCircleYPos =
        (a_5.l() - a_5.f()) / 2f
      // With a_5.l() - a_5.f() = 100, the center is a_5.f() + 57 and the radius is 41.
      val calculatedCircleY =
        calculatedCircleYPos + a_5.f() + 7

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
        super.g(
          c,
          formattedLabel.replace("今日", ""),
          calculatedX,
          calculatedY,
          anchor,
          angle
        )
      } else {
        super.g(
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
      e.color = Color.WHITE
      if (circleCentered) {
        super.g(
          c,
          formattedLabel,
          calculatedX,
          calculatedY,
          anchor,
          angle
        )
      } else {
        super.g(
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
