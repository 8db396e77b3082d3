package ui.geometry;

public interface EdgeInsets {
    float getBottom();

    float getLeft();

    float getRight();

    float getTop();

    public abstract class EdgeInsetsDefaults {
        /**
         * getStartOrEnd returns the right inset when isRtl is true and the left inset otherwise.
         * getEndOrStart does the reverse.
         */
        public static float getStartOrEnd(EdgeInsets edgeInsets, boolean isRtl) {
            return isRtl ? edgeInsets.getRight() : edgeInsets.getLeft();
        }

        public static float getEndOrStart(EdgeInsets edgeInsets, boolean isRtl) {
            return isRtl ? edgeInsets.getLeft() : edgeInsets.getRight();
        }
    }
}
