// Stand-in for MPAndroidChart (v2 API), written from this app's calls: entries plus their styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;

public class BarDataSet {
    private final ArrayList<BarEntry> entries;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private float valueTextSize = 10f;

    public BarDataSet(ArrayList<BarEntry> entries, String label) {
        this.entries = entries; // the label names the set in a legend, which this chart does not draw
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public ArrayList<BarEntry> getEntries() {
        return entries;
    }

    public int[] getColors() {
        return colors;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
