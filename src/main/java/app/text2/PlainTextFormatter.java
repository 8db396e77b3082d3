package app.text2;

/**
 * Returns the right string unchanged and ignores the left one entirely.
 */
public class PlainTextFormatter implements TextFormatter {

	@Override
	public CharSequence format(String left, String right) {
		return right;
	}
}
