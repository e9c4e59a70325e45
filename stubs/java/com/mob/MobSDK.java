// Stand-in for MobSDK (com.mob.MobSDK): no Mob service here; nothing is set up and nothing is sent.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
