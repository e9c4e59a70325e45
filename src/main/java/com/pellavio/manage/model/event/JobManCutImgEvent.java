/*
 * Declares an empty class, so an instance carries nothing beyond its type.
 */
package com.pellavio.manage.model.event;

public class JobManCutImgEvent {
}
