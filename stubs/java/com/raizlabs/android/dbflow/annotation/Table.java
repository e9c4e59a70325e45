// Stand-in for DBFlow 4's @Table annotation, written from the app's use.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a model stored in the table of its generated {@code <Model>_Table} adapter. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    Class<?> database();

    IndexGroup[] indexGroups() default {};
}
