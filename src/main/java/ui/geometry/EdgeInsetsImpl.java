package ui.geometry;

/**
 * The plain {@link EdgeInsets} that {@link Insets#zero()} builds: four fixed insets, in left, top, right, bottom order.
 */
public final class EdgeInsetsImpl implements EdgeInsets {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public EdgeInsetsImpl(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public float getBottom() {
        return bottom;
    }

    @Override
    public float getLeft() {
        return left;
    }

    @Override
    public float getRight() {
        return right;
    }

    @Override
    public float getTop() {
        return top;
    }
}
