// Stand-in for MPAndroidChart v3.1.0's ILineDataSet (com.github.mikephil.charting.interfaces.datasets): a line's entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);
}
