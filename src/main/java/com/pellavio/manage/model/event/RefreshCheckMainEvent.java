/*
 * Empty Serializable class; it has no fields, so serializing it records only its type.
 */
package com.pellavio.manage.model.event;

import java.io.Serializable;

public class RefreshCheckMainEvent implements Serializable {
}
