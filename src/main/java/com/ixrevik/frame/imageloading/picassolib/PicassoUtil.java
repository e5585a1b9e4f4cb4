/*
 * Builds a Picasso request from a path or a resource id, sets the bitmap config and the optional
 * noFade, then starts loading into the view; pause and resume act on requests carrying a given
 * tag.
 */
package com.ixrevik.frame.imageloading.picassolib;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Picasso loads. The boolean argument is noFade: true shows the image without Picasso's fade-in.
 * A path starting with "/" is a local file.
 */
public class PicassoUtil {

    public static void loadPicassoRGB_565(Context context, String path, ImageView view, boolean... noFade) {
        // noFade is varargs here, so it is false when no boolean is passed, and any values after
        // the first are ignored.
        show(load(context, path), Bitmap.Config.RGB_565, view, noFade.length > 0 && noFade[0]);
    }

    public static void loadPicassoRGB_565(Context context, int resId, ImageView view, boolean... noFade) {
        show(Picasso.with(context).load(resId), Bitmap.Config.RGB_565, view, noFade.length > 0 && noFade[0]);
    }

    public static void loadPicassoARGB_8888(Context context, String path, ImageView view, boolean noFade) {
        show(load(context, path), Bitmap.Config.ARGB_8888, view, noFade);
    }

    public static void loadPicassoARGB_8888(Context context, int resId, ImageView view, boolean noFade) {
        show(Picasso.with(context).load(resId), Bitmap.Config.ARGB_8888, view, noFade);
    }

    public static void picassoPauseTag(Context context, Object tag) {
        Picasso.with(context).pauseTag(tag);
    }

    public static void picassoResumeTag(Context context, Object tag) {
        Picasso.with(context).resumeTag(tag);
    }

    private static RequestCreator load(Context context, String path) {
        Picasso picasso = Picasso.with(context);
        // A null path goes to load(String), not to the File branch; "/data/x.jpg" is loaded as a
        // File, while a URL string is passed on as it is.
        return path != null && path.startsWith("/") ? picasso.load(new File(path)) : picasso.load(path);
    }

    private static void show(RequestCreator request, Bitmap.Config config, ImageView view, boolean noFade) {
        // RGB_565 uses two bytes per pixel where ARGB_8888 uses four, but it drops transparency.
        request.config(config);
        if (noFade) {
            request.noFade();
        }
        request.into(view);
    }
}
