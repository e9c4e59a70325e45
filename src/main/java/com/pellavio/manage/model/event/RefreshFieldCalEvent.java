/*
 * Declares an empty class, so an instance carries nothing but its type.
 */
package com.pellavio.manage.model.event;

public class RefreshFieldCalEvent {
}
