// Stand-in for MPAndroidChart v3.1.0's LineData (com.github.mikephil.charting.data): the lines of a chart and their bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineData(ILineDataSet... dataSets) {
        for (ILineDataSet set : dataSets) {
            // Every set must be a LineDataSet, or this cast throws ClassCastException; the library
            // stores any ILineDataSet as given.
            mDataSets.add((LineDataSet) set);
        }
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet set : mDataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    /** {xMin, xMax, yMin, yMax} over all entries. */
    public float[] getBounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }
}
