package ui.geometry;

public interface EdgeInsets {
    float getBottom();

    float getLeft();

    float getRight();

    float getTop();

    public abstract class EdgeInsetsDefaults {
        /**
         * getStartOrEnd returns the right inset when z is true and the left inset otherwise.
         * getEndOrStart does the reverse.
         */
        public static float getStartOrEnd(EdgeInsets edgeInsets, boolean z) {
            return z ? edgeInsets.getRight() : edgeInsets.getLeft();
        }

        public static float getEndOrStart(EdgeInsets edgeInsets, boolean z) {
            return z ? edgeInsets.getLeft() : edgeInsets.getRight();
        }
    }
}
