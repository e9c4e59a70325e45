// Stand-in for DBFlow 4's @Unique annotation, written from the app's use.
package com.raizlabs.android.dbflow.annotation;

public @interface Unique {
}
