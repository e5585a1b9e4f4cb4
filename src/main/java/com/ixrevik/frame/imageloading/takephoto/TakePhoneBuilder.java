package com.ixrevik.frame.imageloading.takephoto;

import com.lzy.imagepicker.ImagePicker;

/**
 * Sets the options of the next image pick (ImageGridActivity reads them from ImagePicker). Every
 * pick is of a single image.
 */
public class TakePhoneBuilder {

    /** crop: the picked image is cut to its centre square. */
    public static void initTakePhonoBuilder(boolean crop) {
        ImagePicker.getInstance().setCrop(crop);
    }

    public static void initTakePhonoBuilderNoCrop() {
        ImagePicker.getInstance().setCrop(false);
    }
}
