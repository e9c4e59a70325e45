// Stand-in for MPAndroidChart v3.1.0's YAxis (com.github.mikephil.charting.components).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mSpacePercent = 0.1f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
