// Stand-in for MPAndroidChart (v2 API), written from this app's calls: shared axis text size.
package com.github.mikephil.charting.components;

public class AxisBase {
    private float textSize = 10f;

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
