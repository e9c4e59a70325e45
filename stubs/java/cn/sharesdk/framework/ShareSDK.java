// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): hands out the share platforms by name.
package cn.sharesdk.framework;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
