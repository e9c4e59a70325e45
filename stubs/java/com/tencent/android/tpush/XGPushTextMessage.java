// Stand-in for Tencent TPNS push's XGPushTextMessage (com.tencent.android.tpush): only passed to the receiver and logged.
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
