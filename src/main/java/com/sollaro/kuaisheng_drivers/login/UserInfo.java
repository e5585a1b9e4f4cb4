package com.sollaro.kuaisheng_drivers.login;

/**
 * The user a third-party sign-in found but the app does not know yet, handed to
 * OnLoginListener.onRegister. The sign-in here gives no details of the user.
 */
public class UserInfo {
}
