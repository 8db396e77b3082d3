// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// Draws a y axis: its line, its horizontal grid lines and its labels beside the content area.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mYAxis = yAxis;
    }

    private boolean left() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    /** Room the labels need beside the content area, in pixels. */
    public float requiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(dp(mYAxis.getTextSize()));
        float widest = 0f;
        for (float value : mYAxis.getEntries()) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis)));
        }
        return widest + dp(mYAxis.getXOffset()) * 2;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(dp(mYAxis.getTextSize()));
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(left() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        // Labels always sit outside the content area here; MPAndroidChart can also draw them
        // inside it when the axis's label position is INSIDE_CHART.
        float x = left()
                ? mViewPortHandler.contentLeft() - dp(mYAxis.getXOffset())
                : mViewPortHandler.contentRight() + dp(mYAxis.getXOffset());
        for (float value : mYAxis.getEntries()) {
            float y = mTrans.pixelY(value);
            if (y < mViewPortHandler.contentTop() - 1f || y > mViewPortHandler.contentBottom() + 1f) {
                continue;
            }
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis), x,
                    y - (fm.ascent + fm.descent) / 2f, mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        // Grid lines are always 1 dp wide here; MPAndroidChart uses the axis's grid line width.
        mGridPaint.setStrokeWidth(dp(1f));
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        for (float value : mYAxis.getEntries()) {
            float y = mTrans.pixelY(value);
            if (y >= mViewPortHandler.contentTop() - 1f && y <= mViewPortHandler.contentBottom() + 1f) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        // The axis line is always 1 dp wide here; MPAndroidChart uses the axis's axis line width.
        mAxisLinePaint.setStrokeWidth(dp(1f));
        float x = left() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
