// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
// The chart view the stand-in's charts share. It holds the data, the x axis, the left and right
// y axes, legend, description and marker; draws grid, axes, labels and the data sets (bars,
// lines, scatter shapes, value labels); and on touch selects the nearest entry, draws its
// highlight and marker, and tells the OnChartValueSelectedListener. There is no zoom or scroll.
// The legend and description are kept but not drawn.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * There is no zoom or scroll: the scale, pinch-zoom and drag-deceleration settings are only stored
 * and returned, and a drag moves the selection instead of the view. Every data set is drawn and
 * hit-tested through the left axis mapping, and both y axes take their range from all sets
 * together, whereas the library maps each set by its own axis dependency and sizes each axis from
 * its own sets. The legend entries are rebuilt and the description is kept, but neither is drawn.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mFitBars;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(mViewPortHandler);
    private final Transformer rightTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer xAxisRenderer;
    private YAxisRenderer rendererLeftYAxis;
    private YAxisRenderer rendererRightYAxis;

    private final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    /**
     * Every value gets a fixed one-decimal Locale.US text, whereas the library's default formatter
     * picks its decimal count from the data.
     */
    private final ValueFormatter defaultValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return String.format(Locale.US, "%.1f", value);
        }
    };

    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;
    private float density = 1f;
    private float downX;
    private float downY;
    private boolean dragging;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Sets up the renderers and paints; subclasses may add their own set-up after super.init(). */
    protected void init() {
        density = getResources().getDisplayMetrics().density;
        xAxisRenderer = new XAxisRenderer(mViewPortHandler, xAxis, leftTransformer);
        rendererLeftYAxis = new YAxisRenderer(mViewPortHandler, axisLeft, leftTransformer);
        rendererRightYAxis = new YAxisRenderer(mViewPortHandler, axisRight, rightTransformer);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(12f * density);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    // --- data ---

    public void setData(T data) {
        mData = data;
        highlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Call after changing the data or its look; rebuilds the legend entries. */
    public void notifyDataSetChanged() {
        List<LegendEntry> entries = new ArrayList<>();
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                Legend.LegendForm form = set.getForm() == Legend.LegendForm.DEFAULT ? legend.getForm() : set.getForm();
                entries.add(new LegendEntry(set.getLabel(), form, set.getColor()));
            }
        }
        legend.setEntries(entries);
        if (highlight != null && (mData == null || highlight.getDataSetIndex() >= mData.getDataSets().size())) {
            highlight = null;
        }
    }

    // --- components ---

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return rendererLeftYAxis;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    // --- interaction settings (the stand-in has no zoom or scroll; touch selects entries) ---

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    /**
     * Only stored: nothing reads this flag, since there is no pinch zoom here.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Shows the whole data range; the stand-in never zooms, so this only redraws. */
    public void fitScreen() {
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    // --- offsets (dp) ---

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    // --- layout and drawing ---

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    private float barWidth() {
        if (mData instanceof BarData) return ((BarData) mData).getBarWidth();
        if (mData instanceof CombinedData && ((CombinedData) mData).getBarData() != null) {
            return ((CombinedData) mData).getBarData().getBarWidth();
        }
        return 0.85f;
    }

    private boolean hasBars() {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof BarDataSet) return true;
        }
        return false;
    }

    /** Works out the axis ranges, the content area and the value-to-pixel mapping. */
    private void prepare() {
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        if (mFitBars && hasBars()) {
            xMin -= barWidth() / 2f;
            xMax += barWidth() / 2f;
        }
        xAxis.calculate(xMin, xMax);
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (hasBars()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);

        // The right axis's label width is reserved even though no data is mapped through the right
        // axis.
        float left = extraLeftOffset * density + rendererLeftYAxis.requiredWidth();
        float right = extraRightOffset * density + rendererRightYAxis.requiredWidth();
        float top = extraTopOffset * density;
        float bottom = extraBottomOffset * density;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom += xAxisRenderer.requiredHeight();
        } else {
            top += xAxisRenderer.requiredHeight();
        }
        mViewPortHandler.setDimens(getWidth(), getHeight(), left, top, right, bottom);
        leftTransformer.prepareMatrix(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(),
                axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        rightTransformer.prepareMatrix(xAxis.getAxisMinimum(), xAxis.getAxisMaximum(),
                axisRight.getAxisMinimum(), axisRight.getAxisMaximum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        prepare();
        if (drawGridBackground) {
            canvas.drawRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), gridBackgroundPaint);
        }
        xAxisRenderer.renderGridLines(canvas);
        rendererLeftYAxis.renderGridLines(canvas);
        rendererRightYAxis.renderGridLines(canvas);
        xAxisRenderer.renderAxisLine(canvas);
        rendererLeftYAxis.renderAxisLine(canvas);
        rendererRightYAxis.renderAxisLine(canvas);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        drawBarSets(canvas);
        drawLineSets(canvas);
        drawScatterSets(canvas);
        drawHighlight(canvas);
        canvas.restoreToCount(save);
        drawValues(canvas);

        xAxisRenderer.renderAxisLabels(canvas);
        rendererLeftYAxis.renderAxisLabels(canvas);
        rendererRightYAxis.renderAxisLabels(canvas);
        drawMarker(canvas);
    }

    private void drawBarSets(Canvas c) {
        float half = barWidth() / 2f;
        renderPaint.setStyle(Paint.Style.FILL);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!(set instanceof BarDataSet)) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                renderPaint.setColor(set.getColor(i));
                c.drawRect(leftTransformer.pixelX(e.getX() - half), leftTransformer.pixelY(Math.max(e.getY(), 0f)),
                        leftTransformer.pixelX(e.getX() + half), leftTransformer.pixelY(Math.min(e.getY(), 0f)), renderPaint);
            }
        }
    }

    private void drawLineSets(Canvas c) {
        for (IDataSet<? extends Entry> any : mData.getDataSets()) {
            if (!(any instanceof ILineDataSet)) continue;
            ILineDataSet set = (ILineDataSet) any;
            int count = set.getEntryCount();
            if (count > 1) {
                Path path = new Path();
                float px = leftTransformer.pixelX(set.getEntryForIndex(0).getX());
                float py = leftTransformer.pixelY(set.getEntryForIndex(0).getY());
                path.moveTo(px, py);
                for (int i = 1; i < count; i++) {
                    float x = leftTransformer.pixelX(set.getEntryForIndex(i).getX());
                    float y = leftTransformer.pixelY(set.getEntryForIndex(i).getY());
                    if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                        float mid = px + (x - px) / 2f;
                        path.cubicTo(mid, py, mid, y, x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    px = x;
                    py = y;
                }
                renderPaint.setStyle(Paint.Style.STROKE);
                renderPaint.setStrokeWidth(set.getLineWidth() * density);
                renderPaint.setColor(set.getColor());
                c.drawPath(path, renderPaint);
            }
            if (set.isDrawCirclesEnabled()) {
                renderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    float x = leftTransformer.pixelX(set.getEntryForIndex(i).getX());
                    float y = leftTransformer.pixelY(set.getEntryForIndex(i).getY());
                    renderPaint.setColor(set.getCircleColor());
                    c.drawCircle(x, y, 4f * density, renderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        renderPaint.setColor(Color.WHITE);
                        c.drawCircle(x, y, 2f * density, renderPaint);
                    }
                }
            }
        }
    }

    private void drawScatterSets(Canvas c) {
        float size = 4f * density;
        renderPaint.setStyle(Paint.Style.FILL);
        for (IDataSet<? extends Entry> any : mData.getDataSets()) {
            if (!(any instanceof ScatterDataSet)) continue;
            ScatterDataSet set = (ScatterDataSet) any;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = leftTransformer.pixelX(set.getEntryForIndex(i).getX());
                float y = leftTransformer.pixelY(set.getEntryForIndex(i).getY());
                renderPaint.setColor(set.getColor(i));
                // Shapes other than CIRCLE are drawn as squares, and every shape is a fixed 8dp
                // across; the library draws each shape it names at the set's own shape size.
                if (set.getScatterShape() == ScatterChart.ScatterShape.CIRCLE) {
                    c.drawCircle(x, y, size, renderPaint);
                } else {
                    c.drawRect(x - size, y - size, x + size, y + size, renderPaint);
                }
            }
        }
    }

    private void drawValues(Canvas c) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : defaultValueFormatter;
            valuePaint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                String text = formatter.getFormattedValue(e.getY());
                if (text == null || text.isEmpty()) continue;
                c.drawText(text, leftTransformer.pixelX(e.getX()), leftTransformer.pixelY(e.getY()) - 5f * density, valuePaint);
            }
        }
    }

    private Entry highlightedEntry() {
        if (highlight == null || mData == null || highlight.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSets().get(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) return e;
        }
        return null;
    }

    private void drawHighlight(Canvas c) {
        Entry e = highlightedEntry();
        if (e == null) return;
        IDataSet<? extends Entry> set = mData.getDataSets().get(highlight.getDataSetIndex());
        float x = leftTransformer.pixelX(e.getX());
        float y = leftTransformer.pixelY(e.getY());
        renderPaint.setColor(set.getHighLightColor());
        if (set instanceof BarDataSet) {
            float half = barWidth() / 2f;
            renderPaint.setStyle(Paint.Style.FILL);
            renderPaint.setAlpha(120);
            c.drawRect(leftTransformer.pixelX(e.getX() - half), leftTransformer.pixelY(Math.max(e.getY(), 0f)),
                    leftTransformer.pixelX(e.getX() + half), leftTransformer.pixelY(Math.min(e.getY(), 0f)), renderPaint);
            renderPaint.setAlpha(255);
            return;
        }
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(1f * density);
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), renderPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, renderPaint);
        }
    }

    private void drawMarker(Canvas c) {
        Entry e = highlightedEntry();
        if (marker == null || e == null) return;
        marker.refreshContent(e, highlight);
        marker.draw(c, leftTransformer.pixelX(e.getX()), leftTransformer.pixelY(e.getY()));
    }

    // --- touch: select the nearest entry ---

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    dragging = true;
                    select(nearest(event.getX(), event.getY()), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    select(nearest(event.getX(), event.getY()), true);
                }
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Highlight nearest(float touchX, float touchY) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(leftTransformer.pixelX(e.getX()) - touchX);
                float dy = Math.abs(leftTransformer.pixelY(e.getY()) - touchY);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    best = new Highlight(e.getX(), e.getY(), s);
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        return best;
    }

    private boolean same(Highlight a, Highlight b) {
        return a != null && b != null && a.getDataSetIndex() == b.getDataSetIndex()
                && a.getX() == b.getX() && a.getY() == b.getY();
    }

    /** Selects [h] (a tap on the selected entry clears the selection) and tells the listener. */
    private void select(Highlight h, boolean tap) {
        if (h == null || (tap && same(h, highlight))) {
            boolean had = highlight != null;
            highlight = null;
            if (had || h == null) {
                if (selectionListener != null) selectionListener.onNothingSelected();
            }
        } else if (!same(h, highlight)) {
            highlight = h;
            if (selectionListener != null) selectionListener.onValueSelected(highlightedEntry(), h);
        }
        invalidate();
    }
}
