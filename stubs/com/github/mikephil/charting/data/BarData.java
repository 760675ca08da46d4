// Stand-in for MPAndroidChart (v2 API), written from this app's calls: x labels plus one data set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class BarData {
    private final ArrayList<String> xVals;
    private final BarDataSet dataSet;

    public BarData(ArrayList<String> xVals, BarDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public ArrayList<String> getXVals() {
        return xVals;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }
}
