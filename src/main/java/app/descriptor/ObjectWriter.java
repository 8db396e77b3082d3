/*
 * Declares a single two-argument encode call that may throw IOException.
 */
package app.descriptor;

import java.io.IOException;

public interface ObjectWriter {
    void encode(Object obj, Object obj2) throws IOException;
}
