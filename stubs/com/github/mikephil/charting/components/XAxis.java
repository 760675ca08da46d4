// Stand-in for MPAndroidChart (v2 API), written from this app's calls: the category (label) axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Not honoured: this chart writes its labels level, beside the bars. */
    public void setLabelRotationAngle(float angle) {
    }
}
