/*
 * Empty class with no fields or methods, so an instance holds only its type.
 */
package com.pellavio.manage.model.event;

public class TickGoodsEvent {
}
