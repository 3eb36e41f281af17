/*
 * Drives the host game's static helper Global from a Robolectric AppActivity, the way the game's
 * script calls it, and checks what comes back: JSON strings, started intents, clipboard contents
 * and values filled in off the main thread. Each test gets a new activity whose package info
 * carries one known signature, so the hash and hex answers can be compared with values computed in
 * the test. Results that arrive later are waited for by idling the main looper and sleeping in a
 * bounded loop. The paste test also joins the threads Global starts, so that a crash on them fails
 * the test.
 */
package com.java.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import com.appsflyer.plugin.cocos.v242.AppActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The host game's Cocos helper com.java.game.Global, called as the game's JS calls it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalTest {
    /**
     * The signature bytes written as hex. The same value is installed on the package below, getHex
     * must return it unchanged, and its SHA1 is what sHA1 and pg_hash must match.
     */
    private static final String CERT = "3082010a0282010100c3";
    private AppActivity activity;
    private String pkg;

    @Before
    public void startApp() {
        // Runs create, start and resume, then swaps the shadow package info's signatures for a
        // single Signature built from CERT, so any signature Global reads is that one.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        pkg = activity.getPackageName();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[]{new Signature(CERT)};
    }

    @Test
    public void answersVersionSystemSignatureAndAppsJson() throws Exception {
        // both version keys are blank: the version code is what stays
        assertEquals(201, new JSONObject(Global.getVerInfo()).getInt(""));

        // Builds the expected fingerprint: SHA1 over the signature's bytes, each byte as two
        // uppercase hex digits with no separator, so a byte 0x0a becomes "0A".
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(new Signature(CERT).toByteArray())) {
            sha.append(String.format("%02X", b));
        }
        assertEquals(sha.toString(), Global.sHA1());
        assertEquals(CERT, Global.getHex());

        // getSystemInfo returns one JSON object. Its pg_hash must equal that same fingerprint,
        // model must be Robolectric's Build.MODEL, and the cheack flag must be true.
        JSONObject system = new JSONObject(Global.getSystemInfo());
        assertEquals(sha.toString(), system.getString("pg_hash"));
        assertEquals(Build.MODEL, system.getString("model"));
        assertTrue(system.getBoolean("cheack"));

        // The app's own package is installed, so it must appear in the list followed by "/".
        // isAvilible answers 1 for an installed package and 0 for an absent one.
        assertTrue(Global.getAvilible().contains(pkg + "/"));
        assertEquals(1, Global.isAvilible(pkg));
        assertEquals(0, Global.isAvilible("com.example.absent"));
    }

    @Test
    public void startsMailAppUrlShareAndStoreIntents() {
        // The shadow queues started intents in order, and getNextStartedActivity removes the
        // oldest one, so each check reads the intent from the call just before it.
        ShadowActivity started = shadowOf(activity);
        Global.sendEmail("help@example.org", "Level 3", "Stuck");
        Intent mail = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:help@example.org"), mail.getData());
        assertEquals("Level 3", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Global.openApp(pkg);
        assertEquals(pkg, started.getNextStartedActivity().getPackage());
        // No such package is installed, so openApp starts nothing and the queue gives back null.
        Global.openApp("com.example.absent");
        assertNull(started.getNextStartedActivity());

        Global.openUrl("https://example.org/news");
        assertEquals(Uri.parse("https://example.org/news"), started.getNextStartedActivity().getData());

        Global.openShare("Join me");
        // The started intent is a chooser, and the ACTION_SEND intent carrying the text sits
        // inside it under EXTRA_INTENT.
        Intent share = started.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me", share.getStringExtra(Intent.EXTRA_TEXT));

        // The first argument becomes the id in a market details URI, and the second restricts the
        // intent to that store package.
        Global.launchAppDetail("com.example.other", "com.android.vending");
        Intent market = started.getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.other"), market.getData());
        assertEquals("com.android.vending", market.getPackage());
    }

    @Test
    public void copiesToTheClipboardAndReadsTheAdvertisingId() throws Exception {
        // stands in for the Play services advertising-id service
        Intent service = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        // Binding to this intent now connects to the binder below. It checks the interface token,
        // then replies with no exception followed by the id string.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName("com.google.android.gms", "AdIdService"), new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        reply.writeNoException();
                        reply.writeString("gaid-7");
                        return true;
                    }
                });
        Global.getIDFA();
        Global.copy("INVITE-7");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getIDFA and copy finish later. The loop runs at most 100 rounds, each moving the looper
        // 20 ms and sleeping 20 ms, and stops once the id is in the system info and the clipboard
        // holds a clip.
        for (int i = 0; i < 100 && (!Global.getSystemInfo().contains("gaid-7") || !clipboard.hasPrimaryClip()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals("gaid-7", new JSONObject(Global.getSystemInfo()).getString("idfa"));
        assertEquals("INVITE-7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pasteTakesAClipWithNoTextOrLabel() throws Exception {
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // JUnit does not see exceptions thrown on other threads, so the default handler collects
        // them in a thread-safe list, and finally puts the old handler back.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // A raw-URI clip has no label and no text, so paste gets null where text would be.
            clipboard.setPrimaryClip(ClipData.newRawUri(null, Uri.parse("content://example/picture")));
            Global.paste();
            // Only threads whose class is nested in Global are joined, each for up to 2 s, so any
            // crash reaches the handler before the list is checked.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getClass().getName().startsWith(Global.class.getName() + "$")) {
                    thread.join(2000);
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), failures);
    }
}
