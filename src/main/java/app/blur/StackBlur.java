/*
 * Stack blur: it approximates a Gaussian blur with a triangular kernel applied in two separable
 * passes. The horizontal pass reads the ARGB pixels and writes blurred red, green and blue values
 * into three per-pixel arrays. The vertical pass reads those arrays and writes back into pixels,
 * keeping each pixel's alpha. Both passes keep a weighted sum plus in and out sums, so moving the
 * window by one pixel costs the same for any radius. They share the stack ring buffer, edgeIndex
 * and divideTable.
 */
package app.blur;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public abstract class StackBlur {
    public static Bitmap blur(Bitmap bitmap, int radius, boolean inPlace) {
        Bitmap result;
        // When inPlace is true, the caller's bitmap is changed and returned; otherwise a mutable
        // copy is blurred.
        if (inPlace) {
            result = bitmap;
        } else {
            result = bitmap.copy(bitmap.getConfig(), true);
        }
        if (radius < 1) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        // Kernel width in pixels, for example 5 for radius 2.
        int div = radius + radius + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        // Caches where the pixel entering the window comes from, per column and then per row; it
        // is filled on the first row or column and reused after that.
        int[] edgeIndex = new int[Math.max(width, height)];
        // divSum is radius + 1, and its square is the total of the weights: radius 2 gives weights
        // 1, 2, 3, 2, 1, which add up to 9. The largest sum, 255 × 9 = 2295, stays below the table
        // size 2304.
        int divSum = div + 1 >> 1;
        int divSumSquared = divSum * divSum;
        int tableSize = divSumSquared * 256;
        // Lookup table replacing the division of a weighted sum by the kernel weight
        int[] divideTable = new int[tableSize];
        for (int n = 0; n < tableSize; n++) {
            divideTable[n] = n / divSumSquared;
        }
        // Ring buffer of the RGB values currently inside the kernel
        int[] stackDimensions = {div, 3};
        int[][] stack = (int[][]) Array.newInstance(int.class, stackDimensions);
        int radiusPlusOne = radius + 1;
        int index = 0;
        int rowOffset = 0;
        // Horizontal pass
        for (int y = 0; y < height; y++) {
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redSum = 0;
            // Primes the window for the row's first pixel; offsets left of the row clamp to pixel
            // 0.
            for (int offset = -radius; offset <= radius; offset++) {
                int pixel = pixels[index + Math.min(maxX, Math.max(offset, 0))];
                int[] entry = stack[offset + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = radiusPlusOne - Math.abs(offset);
                int red = entry[0];
                redSum += red * weight;
                int green = entry[1];
                greenSum += green * weight;
                int blue = entry[2];
                blueSum += weight * blue;
                // The in sum holds the right half without the centre; the out sum holds the centre
                // and left half, whose weights drop when the window moves on.
                if (offset > 0) {
                    redInSum += red;
                    greenInSum += green;
                    blueInSum += blue;
                } else {
                    redOutSum += red;
                    greenOutSum += green;
                    blueOutSum += blue;
                }
            }
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                // Example for radius 1 and reds 10, 20, 30: the first window is 10, 10, 20 with
                // weights 1, 2, 1, so sum 50, out 20, in 20, output 50 / 4 = 12. Next the sum
                // becomes 50 − 20 = 30, plus in sum 20 + 30, giving 80, so the output is 20,
                // matching 10 + 40 + 30.
                reds[index] = divideTable[redSum];
                greens[index] = divideTable[greenSum];
                blues[index] = divideTable[blueSum];
                int nextRedSum = redSum - redOutSum;
                int nextGreenSum = greenSum - greenOutSum;
                int nextBlueSum = blueSum - blueOutSum;
                // The leftmost pixel's slot leaves the out sum and is reused for the pixel
                // entering on the right.
                int[] outgoing = stack[(stackPointer - radius + div) % div];
                int nextRedOutSum = redOutSum - outgoing[0];
                int nextGreenOutSum = greenOutSum - outgoing[1];
                int nextBlueOutSum = blueOutSum - outgoing[2];
                if (y == 0) {
                    // The entering pixel lies radius + 1 ahead, clamped to the last column.
                    edgeIndex[x] = Math.min(x + radius + 1, maxX);
                }
                int pixel = pixels[rowOffset + edgeIndex[x]];
                int red = outgoing[0] = (pixel & 0xff0000) >> 16;
                int green = outgoing[1] = (pixel & 0xff00) >> 8;
                int blue = outgoing[2] = pixel & 0xff;
                int nextRedInSum = redInSum + red;
                int nextGreenInSum = greenInSum + green;
                int nextBlueInSum = blueInSum + blue;
                redSum = nextRedSum + nextRedInSum;
                greenSum = nextGreenSum + nextGreenInSum;
                blueSum = nextBlueSum + nextBlueInSum;
                // The pointer moves to the new centre, whose value shifts from the in sum to the
                // out sum.
                stackPointer++;
                stackPointer %= div;
                int[] incoming = stack[stackPointer % div];
                int incomingRed = incoming[0];
                redOutSum = nextRedOutSum + incomingRed;
                int incomingGreen = incoming[1];
                greenOutSum = nextGreenOutSum + incomingGreen;
                int incomingBlue = incoming[2];
                blueOutSum = nextBlueOutSum + incomingBlue;
                redInSum = nextRedInSum - incomingRed;
                greenInSum = nextGreenInSum - incomingGreen;
                blueInSum = nextBlueInSum - incomingBlue;
                index++;
            }
            rowOffset += width;
        }
        // Vertical pass, keeping the original alpha
        for (int x = 0; x < width; x++) {
            int offset = -radius;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            // Starts radius rows above the top; the max below clamps those rows to row 0.
            int rowStart = offset * width;
            int redSum = 0;
            int greenSum = 0;
            for (; offset <= radius; offset++) {
                int source = Math.max(0, rowStart) + x;
                int[] entry = stack[offset + radius];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int weight = radiusPlusOne - Math.abs(offset);
                redSum += reds[source] * weight;
                greenSum += greens[source] * weight;
                blueSum += blues[source] * weight;
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                // Stops at the last row, so an image shorter than the window repeats its bottom
                // row.
                if (offset < maxY) {
                    rowStart += width;
                }
            }
            int stackPointer = radius;
            int position = x;
            for (int y = 0; y < height; y++) {
                // Keeps the original alpha byte and replaces the red, green and blue bytes.
                pixels[position] = pixels[position] & ~0xffffff | divideTable[redSum] << 16 | divideTable[greenSum] << 8 | divideTable[blueSum];
                int nextRedSum = redSum - redOutSum;
                int nextGreenSum = greenSum - greenOutSum;
                int nextBlueSum = blueSum - blueOutSum;
                int[] outgoing = stack[(stackPointer - radius + div) % div];
                int nextRedOutSum = redOutSum - outgoing[0];
                int nextGreenOutSum = greenOutSum - outgoing[1];
                int nextBlueOutSum = blueOutSum - outgoing[2];
                if (x == 0) {
                    // Offset of the entering row, radius + 1 below, clamped to the last row.
                    edgeIndex[y] = Math.min(y + radiusPlusOne, maxY) * width;
                }
                int source = edgeIndex[y] + x;
                int red = outgoing[0] = reds[source];
                int green = outgoing[1] = greens[source];
                int blue = outgoing[2] = blues[source];
                int nextRedInSum = redInSum + red;
                int nextGreenInSum = greenInSum + green;
                int nextBlueInSum = blueInSum + blue;
                redSum = nextRedSum + nextRedInSum;
                greenSum = nextGreenSum + nextGreenInSum;
                blueSum = nextBlueSum + nextBlueInSum;
                stackPointer++;
                stackPointer %= div;
                int[] incoming = stack[stackPointer];
                int incomingRed = incoming[0];
                redOutSum = nextRedOutSum + incomingRed;
                int incomingGreen = incoming[1];
                greenOutSum = nextGreenOutSum + incomingGreen;
                int incomingBlue = incoming[2];
                blueOutSum = nextBlueOutSum + incomingBlue;
                redInSum = nextRedInSum - incomingRed;
                greenInSum = nextGreenInSum - incomingGreen;
                blueInSum = nextBlueInSum - incomingBlue;
                position += width;
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
