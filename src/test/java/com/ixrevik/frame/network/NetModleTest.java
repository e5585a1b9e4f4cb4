/*
 * Exercises NetModle against a real loopback HTTP server under Robolectric. One test posts a form
 * with a header and expects the JSON reply as a RespBean; the other targets a closed port and
 * expects onError. Both share the listener, which records its result and whether it ran on the
 * main looper. waitForListener idles that looper because results are delivered there.
 */
package com.ixrevik.frame.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixrevik.frame.network.bean.RespBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetModleTest {

    private RespBean bean;
    private Throwable error;
    private boolean onMainThread;

    private final OnNetSubscriberListener listener = new OnNetSubscriberListener() {
        @Override
        public void onError(Throwable e) {
            // Checked after the wait, so delivery must hop back to the main thread even though the
            // request itself runs elsewhere.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            error = e;
        }

        @Override
        public void onNext(RespBean respBean) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            bean = respBean;
        }
    };

    @Test
    public void replyBecomesRespBeanOnMainThread() throws Exception {
        // Written on the server's thread and read after the wait; index 0 is the header, index 1
        // is the raw form body.
        final String[] seen = new String[2];
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/user/login", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                seen[0] = ex.getRequestHeaders().getFirst("branchCode");
                seen[1] = read(ex.getRequestBody());
                byte[] reply = "{\"resp\":{\"returnCode\":\"SUCCESS\",\"message\":\"ok\",\"obj\":{\"code\":\"d1\"}}}".getBytes("UTF-8");
                ex.sendResponseHeaders(200, reply.length);
                OutputStream out = ex.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        try {
            Map<String, String> params = new HashMap<>();
            params.put("phone", "13800000000");
            // A null value must still reach the server as an empty field; the last assertion
            // expects "uid=" in the body.
            params.put("uid", null);
            Map<String, String> headers = new HashMap<>();
            headers.put("branchCode", "B01");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/user/login";
            NetModle.getInstance().postField(url, params, 0, headers, listener);
            waitForListener();
        } finally {
            // Runs even if the call or the wait throws; stop(0) closes without a grace delay.
            server.stop(0);
        }
        assertNull(error);
        assertNotNull(bean);
        assertTrue(onMainThread);
        assertEquals("SUCCESS", bean.resp.returnCode);
        assertEquals("ok", bean.resp.message);
        assertEquals("B01", seen[0]);
        assertTrue(seen[1], seen[1].contains("phone=13800000000"));
        assertTrue(seen[1], seen[1].contains("uid="));
    }

    @Test
    public void refusedConnectionGivesOnError() throws Exception {
        // Binding port 0 and then closing the socket yields a port with nothing listening, so the
        // connection is refused.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        NetModle.getInstance().get("http://127.0.0.1:" + port + "/api/v1/banner", new HashMap<String, String>(), 0, new HashMap<String, String>(), listener);
        waitForListener();
        assertNull(bean);
        assertNotNull(error);
        assertTrue(onMainThread);
    }

    // The listener runs on the paused main looper: idle it until it has been called.
    private void waitForListener() throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s. After that the assertions report whichever
        // result is missing.
        for (int i = 0; i < 500 && bean == null && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        // Reads in 1024-byte chunks until read returns -1 at the end of the body.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
