/*
 * Runs block under the CheckTicketDBUtil monitor, so these blocks never overlap.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

suspend fun launchSynchronized(block: () -> Unit) {
    synchronized(CheckTicketDBUtil) {
        block()
    }
}
