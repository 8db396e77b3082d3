/*
 * Abstract view of one laid-out item by index, offset and size, with a readable toString.
 */
package app.ui.snapper;

public abstract class SnapperLayoutItemInfo {
    public abstract int getIndex();

    public abstract int getOffset();

    public abstract int getSize();

    /**
     * Calls each getter on every use, e.g. "SnapperLayoutItemInfo(index=2, offset=-40, size=300)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SnapperLayoutItemInfo(index=");
        sb.append(getIndex());
        sb.append(", offset=");
        sb.append(getOffset());
        sb.append(", size=");
        sb.append(getSize());
        sb.append(")");
        return sb.toString();
    }
}
