/*
 * A stateless singleton RingStyle with no values of its own. Each getter, and copy, hands itself
 * to a static method on Defaults and returns that result. Changing a default therefore means
 * changing Defaults, not this class.
 */
package app.timerange;

import androidx.compose.ui.graphics.drawscope.Stroke;

public final class DefaultDrawScope implements RingStyle {
    public static final DefaultDrawScope INSTANCE = new DefaultDrawScope();

    @Override
    public ClockHandStyleImpl copy(FloatOffset center, float radius, float strokeWidth, float sweepAngle, long offset, int strokeCap, float alpha, float startAngle) {
        return Defaults.create(this, center, radius, strokeWidth, sweepAngle, offset, strokeCap, alpha, startAngle);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private DefaultDrawScope() {
    }

    @Override
    public long getColor_0d7_KjU() {
        return Defaults.getDefaultColor(this);
    }

    @Override
    public float getAlpha() {
        return Defaults.getDefaultAlpha(this);
    }

    @Override
    public long getSize_NH_jbRc() {
        return Defaults.getDefaultSize(this);
    }

    @Override
    public float getStartAngle() {
        return Defaults.getDefaultStartAngle(this);
    }

    @Override
    public long getOffset() {
        return Defaults.getDefaultOffset(this);
    }

    @Override
    public int getStrokeCap() {
        return Defaults.getDefaultStrokeCap(this);
    }

    @Override
    public float getRadius() {
        return Defaults.getDefaultRadius(this);
    }

    @Override
    public FloatOffset getCenter() {
        return Defaults.getDefaultCenter(this);
    }

    @Override
    public float getStrokeWidth() {
        return Defaults.getDefaultInset(this);
    }

    @Override
    public float getSweepAngle() {
        return Defaults.getDefaultSweepAngle(this);
    }

    @Override
    public Stroke getStroke() {
        return Defaults.getDefaultStroke(this);
    }

}
