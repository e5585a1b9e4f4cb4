package com.ixrevik.frame.tool;

import android.util.Base64;

import java.nio.charset.Charset;

public class EncryptUtil {

    /**
     * Base64 of the UTF-8 bytes, on one line.
     */
    public static String base64Encoder(String s) {
        return Base64.encodeToString(s.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
