/*
 * Wraps a fixed-size grid of bytes stored row by row, so accessors take x then y but index the
 * array as [y][x]. getMatrix hands out the live array rather than a copy, so bulk readers and the
 * accessors share one state.
 */
package qrcode;

import java.util.Arrays;

/**
 * A class which wraps a 2D array of bytes.
 * <br/>该类包装字节的2D数组。
 */
public final class ByteMatrix {
    private final byte[][] matrix;
    private final int width;
    private final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first: a matrix 3 wide and 2 high is two arrays of three bytes each, all zero
        // until written.
        matrix = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte value) {
        for (byte[] bytes : matrix) {
            Arrays.fill(bytes, value);
        }
    }

    public byte get(int x, int y) {
        return matrix[y][x];
    }

    public byte[][] getMatrix() {
        return matrix;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void set(int x, int y, int value) {
        // Only the low eight bits of the int are kept, so 256 stores 0 and 255 reads back as -1.
        matrix[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        matrix[y][x] = ((byte) (value ? 1 : 0));
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; ++y) {
            byte[] bytesY = matrix[y];

            for (int x = 0; x < width; ++x) {
                // Any cell other than 0 or 1, such as -1, prints as two blanks, so every cell
                // stays two characters wide in the output.
                switch (bytesY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }

            result.append('\n');
        }

        return result.toString();
    }
}
