/*
 * Holds two strings in one eagerly created static instance, so any screen can set them and another
 * can read them through getDl; values stay until overwritten.
 */
package com.sollaro.kuaisheng_drivers.login;

public class DanLiBean {
    /**
     * The instance is built at class load, and getDl always returns this same object.
     */
    private static DanLiBean instance = new DanLiBean();

   private void DanLiBean() {
    }

    // 获取实例
    public static DanLiBean getDl() {
        return instance;
    }

    //定义要带过去的参数
    private String name;
    private String name1;

    public String getName() {
        return name;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName(String name) {
        this.name = name;
    }


}
