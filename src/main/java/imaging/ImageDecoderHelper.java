package imaging;

/**
 * Resource ID constants for R.string that the body-records card reads (the blood-pressure unit).
 */
public abstract class ImageDecoderHelper {
  public static final int bloodPressureUnit = com.lorderel.android.syreren.R.string.bloodPressureUnit;
}
