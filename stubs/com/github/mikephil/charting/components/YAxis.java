// Stand-in for MPAndroidChart (v2 API), written from this app's calls: a value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
