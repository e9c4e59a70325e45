// Stand-in for the private ticket-code SDK's VerifyResult (com.taihe.ticket.code): the status and the ticket code inside.
package com.taihe.ticket.code;

public class VerifyResult {

    private final VerifyStatus status;
    private final String code;

    VerifyResult(VerifyStatus status, String code) {
        this.status = status;
        this.code = code;
    }

    public VerifyStatus getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
