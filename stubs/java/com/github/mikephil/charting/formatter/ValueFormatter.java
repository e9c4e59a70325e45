// Stand-in for MPAndroidChart v3.1.0's ValueFormatter (com.github.mikephil.charting.formatter): turns values into label text.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    /** Whole numbers without decimals, others with one. */
    public String getFormattedValue(float value) {
        // The library's base ValueFormatter returns String.valueOf(value), so 2 shows as "2.0"
        // there.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
