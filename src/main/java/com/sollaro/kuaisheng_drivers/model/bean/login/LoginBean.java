/*
 * A plain holder with no logic: each field stays null until its setter runs, and the getters
 * return exactly what was set, with no trimming, checking or encoding done here.
 */
package com.sollaro.kuaisheng_drivers.model.bean.login;

/**
 * What Net.login sends: the phone as username, the Base64 password and the role.
 */
public class LoginBean {
    private String username;
    private String password;
    private String userRole;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
