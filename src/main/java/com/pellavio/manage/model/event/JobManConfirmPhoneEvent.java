/*
 * Empty class with no state, so an instance is distinguished only by its type.
 */
package com.pellavio.manage.model.event;

public class JobManConfirmPhoneEvent {
}
