// Stand-in for MPAndroidChart (v2 API), which no reachable registry serves: a small horizontal bar chart written
// from this app's calls. It draws one bar per entry, in the row given by its x index, with the row's
// x label and the entry's value as text. Animation is not reproduced: animateXY just redraws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class HorizontalBarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** This chart draws no description text. */
    public void setDescription(String description) {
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

    @Override
    protected void onDraw(Canvas canvas) {
        // No data or no entries draws nothing here, whereas MPAndroidChart writes its no-data
        // text; this stub never draws axis lines, grid lines or value-axis labels.
        BarDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntries() == null || set.getEntries().isEmpty()) {
            return;
        }
        List<BarEntry> entries = set.getEntries();
        List<String> labels = data.getXVals();
        float scale = getResources().getDisplayMetrics().density;
        float labelSize = xAxis.getTextSize() * scale;
        float valueSize = set.getValueTextSize() * scale;

        // Rows, widest label and widest value text decide the layout; max is the longest bar.
        int rows = labels == null ? 0 : labels.size();
        float labelWidth = 0f;
        float valueWidth = 0f;
        float max = 0f;
        for (BarEntry e : entries) {
            rows = Math.max(rows, e.getXIndex() + 1);
            paint.setTextSize(labelSize);
            labelWidth = Math.max(labelWidth, paint.measureText(label(labels, e.getXIndex())));
            paint.setTextSize(valueSize);
            valueWidth = Math.max(valueWidth, paint.measureText(String.valueOf(e.getVal())));
            if (e.getVal() > max) {
                max = e.getVal();
            }
        }
        float gap = 4f * scale;
        float left = getPaddingLeft() + labelWidth + gap;
        float barSpace = Math.max(0f, getWidth() - getPaddingRight() - valueWidth - gap - left);
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, rows);
        int[] colors = set.getColors();

        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float top = getPaddingTop() + e.getXIndex() * rowHeight;
            float mid = top + rowHeight / 2f;
            // Zero or negative values get no bar here, whereas MPAndroidChart draws negative bars
            // on the other side of zero.
            float fraction = (max > 0f && e.getVal() > 0f) ? e.getVal() / max : 0f;
            fraction = Float.isNaN(fraction) ? 0f : fraction; // e.g. an infinite value over an infinite max
            float right = left + fraction * barSpace;

            paint.setColor(colors == null || colors.length == 0 ? Color.GRAY : colors[i % colors.length]);
            canvas.drawRect(left, top + rowHeight * 0.1f, right, top + rowHeight * 0.9f, paint);

            paint.setColor(Color.BLACK);
            paint.setTextSize(labelSize);
            canvas.drawText(label(labels, e.getXIndex()), getPaddingLeft(), mid + labelSize / 3f, paint);
            paint.setTextSize(valueSize);
            canvas.drawText(String.valueOf(e.getVal()), right + gap, mid + valueSize / 3f, paint);
        }
    }

    private static String label(List<String> labels, int index) {
        String s = labels != null && index >= 0 && index < labels.size() ? labels.get(index) : null;
        return s == null ? "" : s;
    }
}
