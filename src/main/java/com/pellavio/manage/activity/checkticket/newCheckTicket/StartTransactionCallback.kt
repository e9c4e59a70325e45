package com.pellavio.manage.activity.checkticket.newCheckTicket

// Default callback that ignores the transaction result.
object StartTransactionCallback : (Boolean) -> Unit {
    /**
     * Intentionally empty: the change flag is discarded.
     */
    override fun invoke(changeCount: Boolean) {

    }
}
