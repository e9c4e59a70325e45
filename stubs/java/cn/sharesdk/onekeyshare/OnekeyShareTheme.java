// Stand-in for ShareSDK's OnekeyShareTheme (cn.sharesdk.onekeyshare).
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
