// Stand-in for MPAndroidChart (v2 API), written from this app's calls: the category (label) axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private float labelRotationAngle;

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
