// Stand-in for MPAndroidChart v3.1.0's Legend (com.github.mikephil.charting.components): the app turns it off, so it is not drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
