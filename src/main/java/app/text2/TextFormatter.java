package app.text2;

/**
 * Combines a left and a right string into one CharSequence; each implementation decides how.
 */
public interface TextFormatter {
	CharSequence format(String left, String right);
}
