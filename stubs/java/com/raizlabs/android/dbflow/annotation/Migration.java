// Stand-in for DBFlow 4's @Migration annotation, written from the app's use.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Registers a migration of {@link #database()}; it runs when the file is upgraded from a version
 * below {@link #version()} to one at or above it. Found in the package of the database class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Migration {
    int version();

    Class<?> database();
}
