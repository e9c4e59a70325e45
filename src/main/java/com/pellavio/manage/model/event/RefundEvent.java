package com.pellavio.manage.model.event;

/**
 * Sticky marker event from a refund-audit push: the home screen opens the refund audit when it
 * receives it.
 */
public class RefundEvent {
}
