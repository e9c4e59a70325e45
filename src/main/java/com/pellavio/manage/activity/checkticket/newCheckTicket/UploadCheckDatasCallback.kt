/*
 * Forwards each upload's Boolean result unchanged to the wrapped nullable-Boolean callback.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

class UploadCheckDatasCallback(
    private val callBac: (uploadSuccess: Boolean?) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        callBac(t)
    }
}
