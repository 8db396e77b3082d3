/*
 * Declares a single two-argument encode call that may throw IOException.
 */
package app.descriptor;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object object, Object obj) throws IOException;
}
