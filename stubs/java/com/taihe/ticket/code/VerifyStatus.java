// Stand-in for the private ticket-code SDK's VerifyStatus (com.taihe.ticket.code).
package com.taihe.ticket.code;

public enum VerifyStatus {
    Ok, Invalid, Expired
}
