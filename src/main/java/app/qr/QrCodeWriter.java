/*
 * Turns text into a QR code bitmap. encode checks the input, reads the optional error correction
 * and margin hints, and builds a QRCode with ZXing's Encoder. scaleMatrix then enlarges each
 * module by one whole-number factor and centres the result in a BitMatrix at least as large as
 * requested, with the quiet zone around it.
 */
package app.qr;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

public final class QrCodeWriter implements Writer {

  private static BitMatrix scaleMatrix(QRCode qrCode, int width, int height, int quietZone) {
    ByteMatrix matrix = qrCode.getMatrix();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    // The quiet zone is added on both sides; for example, a 21-module matrix with a zone of 4
    // needs 21 + 8 = 29 modules.
    int qrWidth = matrixWidth + (quietZone << 1);
    int qrHeight = matrixHeight + (quietZone << 1);
    // A requested size smaller than the code is raised to the code's size, so a width of 0 gives
    // 29 in the example above.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // The factor is a whole number and the smaller of the two ratios is used, so modules stay
    // square; for 200 by 200 and 29, that gives 200 / 29 = 6.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Centring uses the bare matrix size, so the margin left on each side is always at least
    // quietZone times multiple; for example, (200 - 21 * 6) / 2 = 37, which is at least 4 * 6 =
    // 24.
    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    // A new BitMatrix starts with every bit clear, so only dark modules need to be written.
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX, inputY) == 1) {
          // Each dark module becomes a filled square of multiple by multiple pixels, starting at
          // its scaled position.
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {

    // Null contents throw a NullPointerException here, before any of the checks below.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Zero is allowed; scaleMatrix then sizes the output to fit the code.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
    }

    // These defaults apply when hints is null or lacks the matching key.
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
    int quietZone = 4;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // Going through toString lets the hint be either the enum value or its name; a name that
        // does not match throws IllegalArgumentException.
        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // A margin that is not a number throws NumberFormatException.
        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
    }

    // The whole hints map is also passed to Encoder.
    QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
    return scaleMatrix(code, width, height, quietZone);
  }
}
