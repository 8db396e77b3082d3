/*
 * Shape contract adding bounds, style, radius and scale to eo.b_2; the nested helpers only forward
 * to eo.b_2.a_2 with the shape passed first.
 */
package app.ui.geometry;

import android.graphics.RectF;

public interface BoundedShape extends eo.b_2 {
    RectF getBounds();

    nn.a_2 getStyle();

    float getRadius();

    float getScale();

    abstract class ShapeDelegates {
        public static void apply(BoundedShape apply, int colors) {
            eo.b_2.a_2.a(apply, colors);
        }

        public static int compute(BoundedShape compute, float left, float top, float right, float bottom) {
            return eo.b_2.a_2.b(compute, left, top, right, bottom);
        }
    }
}
