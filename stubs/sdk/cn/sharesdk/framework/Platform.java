// Stand-in for ShareSDK's Platform: a sign-in platform (QQ, WeChat, ...) and whether the user has
// authorised the app on it.
package cn.sharesdk.framework;

public abstract class Platform {
    public abstract String getName();

    public abstract boolean isAuthValid();
}
