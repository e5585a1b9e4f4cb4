// Stands in for ImagePicker (com.lzy.imagepicker): the result contract of ImageGridActivity and the
// options for the next pick.
package com.lzy.imagepicker;

public class ImagePicker {

    public static final String TAG = "ImagePicker";
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean crop;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** When on, the picked image is cut to its centre square. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isCrop() {
        return crop;
    }
}
