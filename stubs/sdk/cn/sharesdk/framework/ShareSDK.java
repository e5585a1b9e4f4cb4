// Stand-in for ShareSDK's ShareSDK: the sign-in platforms set up for the app. The stand-in sets up
// none, so no platform is authorised.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform[] getPlatformList() {
        return new Platform[0];
    }
}
