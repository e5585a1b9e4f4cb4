/*
 * Robolectric tests that run BaiduBackstageService against simulated GPS fixes and check, through
 * the backend that Harness starts for each test, whether the driver's position reaches the server.
 * Each location test feeds a fix through fix() and then reads the stored position back with
 * position(). A test either polls until that position appears or waits a fixed time and checks
 * that it did not. The last test covers MyProvider, inserting and querying rows through the app's
 * ContentResolver.
 */
package com.sollaro.kuaisheng_drivers.publics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.sollaro.kuaisheng_drivers.Harness;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.sollaro.kuaisheng_drivers.publics.provider.MyProvider;
import com.sollaro.kuaisheng_drivers.publics.service.BaiduBackstageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Harness.Places.class)
public class BackgroundJobsTest {
    /**
     * Each test gets its own instance from Harness.backend() in setUp and stops it in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a GPS-provider Location stamped with the current time and hands it to Robolectric's
     * shadow LocationManager, which passes it to listeners registered for that provider. The
     * Harness.idle call follows so that delivery can run before the caller asserts on it.
     */
    private static void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
        Harness.idle(100);
    }

    /** The driver's position as the backend holds it, read through the app's own findDriver call. */
    private static String position() {
        // Casts the getWorkStatus response's obj to a map and joins its latitude and longitude
        // with a comma, so a stored 30.27 and 120.15 come back as "30.27,120.15".
        Map<?, ?> d = (Map<?, ?>) Harness.call(Net::getWorkStatus).resp.obj;
        return d.get("latitude") + "," + d.get("longitude");
    }

    @Test
    public void aFixIsUploadedAsTheDriversPositionWhileLoggedIn() throws Exception {
        // The service uploads when the minute of the hour differs from the last one it saw, which
        // starts as 0: a fix in minute 0 is held back, so wait that minute out.
        while (new Date().getMinutes() == 0) {
            Thread.sleep(1000);
        }
        Harness.logIn();
        BaiduBackstageService service = Robolectric.buildService(BaiduBackstageService.class).create().get();
        // Creating the service must put it in the foreground with a notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        fix(30.27, 120.15);
        // The service's static lat is already set once fix() returns, but the upload is
        // asynchronous, so the backend side is polled with waitFor.
        assertEquals(30.27, BaiduBackstageService.lat, 1e-9);
        Harness.waitFor("position upload", () -> "30.27,120.15".equals(position()));
    }

    @Test
    public void aFailedFixWithNoAddressIsNeitherKeptNorSent() throws Exception {
        Harness.logIn();
        Robolectric.buildService(BaiduBackstageService.class).create();
        // This is set after the service is created and before the fix, so the Places shadow named
        // in @Config finds no address for this fix only; the service is expected to drop it,
        // neither updating lat nor uploading.
        Harness.Places.known = false;
        fix(35.0, 110.0);
        assertTrue(BaiduBackstageService.lat != 35.0);
        // A check that something was not sent cannot wait for a condition, so it sleeps and idles
        // for a fixed time to give any upload the chance to arrive.
        Thread.sleep(300);
        Harness.idle(300);
        assertTrue(!position().startsWith("35.0"));
    }

    @Test
    public void nothingIsSentWhileLoggedOut() throws Exception {
        Robolectric.buildService(BaiduBackstageService.class).create();
        fix(31.0, 121.0);
        // The fix is still taken in while logged out, so only the upload is withheld.
        assertEquals(31.0, BaiduBackstageService.lat, 1e-9);
        Thread.sleep(300);
        Harness.idle(300);
        // Logging in only after the wait lets position() query the backend without a login in time
        // to send the fix.
        Harness.logIn();
        assertTrue(!position().startsWith("31.0"));
    }

    @Test
    public void aWordInsertedThroughTheProviderIsReadBack() {
        Uri words = Uri.parse("content://" + MyProvider.AUTHORITY + "/words");
        ContentValues v = new ContentValues();
        v.put("word", "跑腿");
        v.put("detall", "errand");
        assertNotNull(RuntimeEnvironment.getApplication().getContentResolver().insert(words, v));
        // The column is spelt "detall" here and in the insert, matching the name the provider
        // uses.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(words, null, "word = ?", new String[]{"跑腿"}, null);
        assertTrue(c.moveToFirst());
        assertEquals("errand", c.getString(c.getColumnIndex("detall")));
        c.close();
        // A row with only the word column must still be accepted.
        ContentValues wordOnly = new ContentValues();
        wordOnly.put("word", "帮办");
        assertNotNull(RuntimeEnvironment.getApplication().getContentResolver().insert(words, wordOnly));
        // The newwords path must also accept an insert of the same values.
        assertNotNull(RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://" + MyProvider.AUTHORITY + "/newwords"), v));
    }
}
