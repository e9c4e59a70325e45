// Stand-in for MPAndroidChart v3.1.0's Description (com.github.mikephil.charting.components): text in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Empty by default here, while the library's Description starts with the text "Description
     * Label".
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
