package com.pellavio.manage.network.cookie.https;

/**
 * Https 相关工具（HttpUtil 仅引入，未调用任何成员）
 */
public class HttpsUtils {
}
