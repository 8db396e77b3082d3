package app.pause;

/**
 * Navigation destination id of the pause screen.
 */
public abstract class ViewIds {
    public static int pauseFragment = com.lorderel.android.syreren.R.id.pauseFragment;
}
