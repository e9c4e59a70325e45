/*
 * Builds a gateway URL by putting the fixed path between prefix and suffix, e.g. A and ?x give
 * A/terminal/request?x.
 */
package com.pellavio.manage.network.newApi;

/**
 * 终端请求网关路径，拼接在 Constants.SERVER_MAIN 之后
 */
public class TerminalRequestEHelper {

    private static final String TERMINAL_REQUEST = "/terminal/request";

    public static String terminalRequestEncryption(String prefix, String suffix) {
        return prefix + TERMINAL_REQUEST + suffix;
    }
}
