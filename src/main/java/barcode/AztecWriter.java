/*
 * Encodes text as an Aztec barcode and scales it into a bit matrix at least as large as the
 * requested size. encode reads optional charset, error-correction and layer hints. encodeAztec
 * then checks the format and encodes the string's bytes, and renderMatrix draws each module as a
 * square block centred in the output.
 */
package barcode;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {
    private static BitMatrix encodeAztec(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        // Characters the charset cannot map are replaced by getBytes rather than rejected.
        return renderMatrix(Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);
    }

    private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
        BitMatrix input = aztec.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);
        // This gives one integer scale that fits both axes. For example, a 23 by 23 code asked for
        // at 100 by 100 gets scale 4, which is 92 pixels of modules with 4 pixels of padding on
        // each side. A request smaller than the code yields the code's own size at scale 1.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int y = 0;
        int outputY = topPadding;
        while (y < inputHeight) {
            int outputX = leftPadding;
            int x = 0;
            while (x < inputWidth) {
                if (input.get(x, y)) {
                    // Each dark module fills a square of multiple by multiple pixels, and light
                    // modules stay clear.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                x++;
                outputX += multiple;
            }
            y++;
            outputY += multiple;
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        // The defaults are ISO-8859-1, 33 percent error correction and 0 layers, which lets the
        // encoder choose the size.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
            if (hints.containsKey(charsetHint)) {
                // Hint values go through toString, so strings and numbers both work. An unknown
                // charset name or a non-numeric value throws here, before the format is checked.
                charset = Charset.forName(hints.get(charsetHint).toString());
            }
            EncodeHintType eccHint = EncodeHintType.ERROR_CORRECTION;
            if (hints.containsKey(eccHint)) {
                eccPercent = Integer.parseInt(hints.get(eccHint).toString());
            }
            EncodeHintType layersHint = EncodeHintType.AZTEC_LAYERS;
            if (hints.containsKey(layersHint)) {
                layers = Integer.parseInt(hints.get(layersHint).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }
}
