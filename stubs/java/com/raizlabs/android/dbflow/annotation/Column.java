// Stand-in for DBFlow 4's @Column annotation, written from the app's use (columns come from the
// generated *_Table classes).
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
