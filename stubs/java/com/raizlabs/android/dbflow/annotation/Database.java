// Stand-in for DBFlow 4's @Database annotation (com.raizlabs.android.dbflow:dbflow-core), written from the app's use.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names a database file and its version. Classes with the same name share one file. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Database {
    String name();

    int version();

    boolean foreignKeyConstraintsEnforced() default false;
}
