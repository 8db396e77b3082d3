package app.di;

/**
 * Raw resource ids used by MainActivity (the loading overlay's Lottie animation).
 */
public abstract class BrireBexUiState {
  public static int loadingAnimation = com.lorderel.android.syreren.R.raw.loading_animation;
}
