// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// Draws the x axis: its line, its vertical grid lines and a label under (or over) each label
// value. Subclasses can change how one label is drawn by overriding drawLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mXAxis = xAxis;
    }

    /** Room the labels need below (or above) the content area, in pixels. */
    public float requiredHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent + dp(mXAxis.getYOffset());
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom
                ? mViewPortHandler.contentBottom() + dp(mXAxis.getYOffset())
                : mViewPortHandler.contentTop() - dp(mXAxis.getYOffset());
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        for (float value : mXAxis.getEntries()) {
            float x = mTrans.pixelX(value);
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            // The angle is always 0 here; MPAndroidChart passes the axis's label rotation angle,
            // so rotated x labels are never drawn rotated by this stub.
            drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, y, anchor, 0f);
        }
    }

    /** Draws one label with its anchor point (fractions of its width and height) at (x, y). */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
            float angleDegrees) {
        if (c == null || formattedLabel == null || formattedLabel.isEmpty()) {
            return;
        }
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        int save = c.save();
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees, x, y);
        }
        c.drawText(formattedLabel, x - width * (anchor == null ? 0.5f : anchor.x),
                y - height * (anchor == null ? 0f : anchor.y) - fm.ascent, mAxisLabelPaint);
        c.restoreToCount(save);
        mAxisLabelPaint.setTextAlign(align);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        // Grid lines are always 1 dp wide here; MPAndroidChart uses the axis's grid line width.
        mGridPaint.setStrokeWidth(dp(1f));
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (float value : mXAxis.getEntries()) {
            float x = mTrans.pixelX(value);
            if (x >= mViewPortHandler.contentLeft() - 1f && x <= mViewPortHandler.contentRight() + 1f) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        // The axis line is always 1 dp wide here; MPAndroidChart uses the axis's axis line width.
        mAxisLinePaint.setStrokeWidth(dp(1f));
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
