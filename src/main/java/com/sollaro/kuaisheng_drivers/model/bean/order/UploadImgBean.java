package com.sollaro.kuaisheng_drivers.model.bean.order;

/**
 * One photo row: id 2 for a URL passed in, 1 for a photo uploaded on the screen.
 */
public class UploadImgBean {

    private int id;
    private String url;

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
