package com.pellavio.manage.model.event;

/**
 * Posted when a settlement application was submitted: the settlement lists reload.
 */
public class UserSettlementCommitEvent {
}
