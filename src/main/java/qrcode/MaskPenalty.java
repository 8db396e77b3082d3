package qrcode;

/**
 * Utility class for calculating penalty for masks.
 * <br/>用于计算屏蔽惩罚的实用程序类。
 */
abstract class MaskPenalty {
    // Sums the run penalties of all rows and all columns.
    // <br/>计算所有行和所有列的连续惩罚之和。
    static int calculatePenalty(ByteMatrix matrix) {
        return (calculateRunPenalty(matrix, true) + calculateRunPenalty(matrix, false));
    }

    /**
     * @param matrix matrix to check
     *               <br/>要检查的矩阵
     * @param isHorizontal only horizontal or vertical
     *                     <br/>只有水平或垂直
     *
     * @return the penalty for runs of five or more modules with the same value.
     * <br/>相同值的五个或更多模块连续出现的惩罚。
     */
    private static int calculateRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        int outerMax = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int innerMax = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] matrixBytes = matrix.getMatrix();

        int penalty = 0;

        for (int x = 0; x < outerMax; ++x) {
            byte lastBit = -1;
            int count = 0;

            for (int y = 0; y < innerMax; ++y) {
                byte currBit = isHorizontal ? matrixBytes[x][y] : matrixBytes[y][x];

                if (currBit == lastBit) {
                    count += 1;
                } else {
                    if (count >= 5) {
                        penalty += (3 + count - 5);
                    }
                    // Refresh the counter
                    // <br/>刷新计数器
                    count = 1;
                    lastBit = currBit;
                }
            }

            if (count >= 5) {
                penalty += (3 + count - 5);
            }
        }

        return penalty;
    }

    /**
     * @param matrix matrix to check
     *               <br/>要检查的矩阵
     *
     * @return the penalty for 2x2 blocks of modules with the same value.
     * <br/>相同值的2x2模块块的惩罚。
     */
    static int calculateBlockPenalty(ByteMatrix matrix) {
        byte[][] matrixBytes = matrix.getMatrix();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;

        for (int y = 0; y < height - 1; ++y) {
            byte[] matrixY = matrixBytes[y];

            for (int x = 0; x < width - 1; ++x) {
                byte value = matrixY[x];
                if ((value == matrixY[x + 1])
                        && (value == matrixBytes[y + 1][x])
                        && (value == matrixBytes[y + 1][x + 1])) {
                    penalty += 3;
                }
            }
        }

        return penalty;
    }

    /**
     * Counts, in rows and columns, the pattern 1011101 that has no module set to 1
     * in the four positions before or after it (10111010000 or 00001011101).
     * <br/>统计行和列中前四个或后四个位置没有值为1的模块的1011101图案（10111010000或00001011101）。
     *
     * @param matrix matrix to check
     *               <br/>要检查的矩阵
     *
     * @return the penalty for these patterns.
     * <br/>这些图案的惩罚。
     */
    static int calculateFinderPenalty(ByteMatrix matrix) {
        byte[][] bytes = matrix.getMatrix();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                byte[] bytesY = bytes[y];

                if (x + 6 < width
                        && bytesY[x] == 1
                        && bytesY[x + 1] == 0
                        && bytesY[x + 2] == 1
                        && bytesY[x + 3] == 1
                        && bytesY[x + 4] == 1
                        && bytesY[x + 5] == 0
                        && bytesY[x + 6] == 1
                        && (isRowRangeClear(bytesY, x - 4, x) || isRowRangeClear(bytesY, x + 7, x + 11))) {
                    penalty += 40;
                }

                if (y + 6 < height
                        && bytes[y][x] == 1
                        && bytes[y + 1][x] == 0
                        && bytes[y + 2][x] == 1
                        && bytes[y + 3][x] == 1
                        && bytes[y + 4][x] == 1
                        && bytes[y + 5][x] == 0
                        && bytes[y + 6][x] == 1
                        && (isColumnRangeClear(bytes, x, y - 4, y) || isColumnRangeClear(bytes, x, y + 7, y + 11))) {
                    penalty += 40;
                }
            }
        }

        return penalty;
    }

    private static boolean isRowRangeClear(byte[] row, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, row.length);

        for (int i = from; i < to; ++i) {
            if (row[i] == 1) {
                return false;
            }
        }

        return true;
    }

    private static boolean isColumnRangeClear(byte[][] array, int _x, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, array.length);

        for (int i = from; i < to; ++i) {
            if (array[i][_x] == 1) {
                return false;
            }
        }

        return true;
    }

    /**
     * @param matrix matrix to check
     *               <br/>要检查的矩阵
     *
     * @return the penalty for how far the share of modules set to 1 is from half.
     * <br/>值为1的模块比例偏离一半的惩罚。
     */
    static int calculateBalancePenalty(ByteMatrix matrix) {
        byte[][] bytes = matrix.getMatrix();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int count = 0;

        for (int y = 0; y < height; ++y) {
            byte[] bytesY = bytes[y];

            for (int x = 0; x < width; ++x) {
                if (bytesY[x] == 1) {
                    count += 1;
                }
            }
        }

        int total = matrix.getHeight() * matrix.getWidth();
        return (Math.abs((count << 1) - total) * 10 / total * 10);
    }

    /**
     * Return mask value at given position.
     * <br/>返回给定位置的掩码值。
     *
     * @param maskPattern pattern to check
     *                    <br/>要检查的模式
     * @param _x x co-ordinate to check
     *           <br/>要检查的x坐标
     * @param _y y co-ordinate to check
     *           <br/>要检查的y坐标
     *
     * @return this method returns true if the bit value at the given position
     * <br/>如果给定位置的位值为，则此方法返回true
     * should be inverted.
     * <br/>应反转。
     */
    static boolean isDataBitFlipped(int maskPattern, int _x, int _y) {
        int value = 0;

        switch (maskPattern) {
            case 0:
                value = _y + _x & 1;
                break;
            case 1:
                value = _y & 1;
                break;
            case 2:
                value = _x % 3;
                break;
            case 3:
                value = ((_y + _x) % 3);
                break;
            case 4:
                value = ((_y / 2) + (_x / 3)) & 1;
                break;
            case 5:
                int temp = _y * _x;
                value = (temp & 1) + (temp % 3);
                break;
            case 6:
                temp = _y * _x;
                value = (temp & 1) + (temp % 3);
                value = value & 1;
                break;
            case 7:
                int temp1 = _y * _x;
                value = ((_y + _x) & 1) + (temp1 % 3);
                value = value & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }

        return value == 0;
    }
}
