// Stand-in for DBFlow 4's @PrimaryKey annotation, written from the app's use.
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
    boolean autoincrement() default false;
}
