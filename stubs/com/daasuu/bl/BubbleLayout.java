// Stand-in for BubbleLayout (com.daasuu.bl), which is not served here. A FrameLayout drawn as a
// speech bubble: a filled rounded box with a small arrow on its left edge, the arrow
// arrowPosition pixels from the top. Children sit inside the box (the arrow side is padded).
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float cornersRadius;
    private float arrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        cornersRadius = 4 * density;
        arrowPosition = 12 * density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + (int) arrowWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    /** Moves the arrow to [arrowPosition] pixels from the bubble's top edge. */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        if (width > arrowWidth && height > 0) {
            path.reset();
            path.addRoundRect(new RectF(arrowWidth, 0, width, height), cornersRadius, cornersRadius, Path.Direction.CW);
            float top = Math.max(0, Math.min(arrowPosition, height - arrowHeight));
            path.moveTo(arrowWidth, top);
            path.lineTo(0, top + arrowHeight / 2);
            path.lineTo(arrowWidth, top + arrowHeight);
            path.close();
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
