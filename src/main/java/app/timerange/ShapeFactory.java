/*
 * Interface that makes a PickerTime from an angle, plus a helper that fills in an omitted start
 * angle.
 */
package app.timerange;

public interface ShapeFactory {

    PickerTime createByDegrees(float degrees, float startAngle);

    abstract class ShapeFactoryDefaults {
        /**
         * Bit 2 of mask marks startAngle as omitted, so it becomes ArcConstants' 0.25; for example
         * mask 2 with 90 passes 90 and 0.25. A non-null superCall throws.
         */
        public static PickerTime createByDegreesDefault(ShapeFactory shapeFactory, float degrees, float startAngle, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    startAngle = ArcConstants.INSTANCE.getStartAngle();
                }
                return shapeFactory.createByDegrees(degrees, startAngle);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createByDegrees");
        }
    }
}
