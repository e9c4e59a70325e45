// Stand-in for DBFlow 4's @IndexGroup annotation, written from the app's use.
package com.raizlabs.android.dbflow.annotation;

public @interface IndexGroup {
    int number();

    String name();
}
