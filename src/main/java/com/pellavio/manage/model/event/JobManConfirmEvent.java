/*
 * Declares an empty class, so an instance holds no data beyond its type.
 */
package com.pellavio.manage.model.event;

public class JobManConfirmEvent {
}
