package com.ixrevik.frame.tool;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Text files in the application's private files. The Context is only kept here and used at call
 * time (it may not be attached yet when this is built).
 */
public class FileUtil {

    public static final String FILENAME_JPUSHORDER = "jpush_order";
    public static final String FILENAME_JPUSHNOTI = "jpush_noti";

    private final Context context;

    public FileUtil(Context context) {
        this.context = context;
    }

    /**
     * The file's text, "" when it does not exist.
     */
    public String load(String fileName) {
        try {
            FileInputStream in = context.getApplicationContext().openFileInput(fileName);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return "";
        }
    }

    public void save(String content, String fileName, int mode) {
        try {
            FileOutputStream out = context.getApplicationContext().openFileOutput(fileName, mode);
            try {
                out.write(content.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            LogUtil.e("FileUtil.save " + fileName + ": " + e);
        }
    }
}
