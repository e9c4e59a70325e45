/*
 * An action that does nothing, for places that expect a () -> Unit session-save action.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

internal object AddOrUpdateShowSessionDetailOneNoop: () -> Unit{
    override fun invoke() {
    }
}
