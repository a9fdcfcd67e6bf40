/*
 * Drives the Android shell of the game through Robolectric and checks the reminder service, the
 * install-broadcast relay, the share chooser and toasts, the banner and interstitial ads with EU
 * consent, and the Russian texts. Most tests launch the app by building a GameDriver and then read
 * the results from shared preferences, the shadow application's started services and broadcasts,
 * or the launcher activity's fields. Static state such as ContentEU.consentAsked and
 * NotificationService.has_start is set by hand before the step that reads it, so each assertion
 * reflects only that test's launch.
 */
package com.nordelor.basketball.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.GameDriver;
import com.google.games.basegameutils.ContentEU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The Android side: the reminder service, the install relay, share and toasts, ads and consent, texts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.DISPLAY)
public class AndroidSideTest {

    /**
     * The Robolectric application, which every helper and test uses to reach preferences, system
     * services and the shadowed lists of started services and broadcasts.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Opens a private preferences file by name: "Basketball" holds the reminder flags and times,
     * and "mysdk_recored" holds what the install relay has recorded.
     */
    private static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void theLauncherStartsTheReminderServiceOnceAndArmsItWhenTheAppLeavesTheScreen() {
        // Building the driver launches the activity, and the launch starts the reminder service
        // once and clears SHOW_PROMPT. The read uses a default of true, so the key must actually
        // be written as false for the assertion to pass.
        GameDriver game = new GameDriver();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        assertFalse(prefs("Basketball").getBoolean(NotificationService.SHOW_PROMPT, true));

        // Pausing and then stopping the app, as when it leaves the screen, writes SHOW_PROMPT as
        // true so the service will post a reminder.
        game.controller.pause().stop();
        assertTrue(prefs("Basketball").getBoolean(NotificationService.SHOW_PROMPT, false));
        // With has_start already true, the return to the screen clears the flag but starts no
        // second service, so the shadow's queue of started services is empty.
        NotificationService.has_start = true;
        game.controller.start().resume();
        assertFalse(prefs("Basketball").getBoolean(NotificationService.SHOW_PROMPT, true));
        assertNull(shadowOf(app()).getNextStartedService());
    }

    /** Starts the service and waits, up to 5 s, for its timer's first check to show. */
    private static void startServiceAndWaitFor(BooleanSupplier checked) throws InterruptedException {
        // Creates the service and delivers one start command (flags 0, start id 1). The loop polls
        // at most 100 times with a 50 ms sleep, about 5 s in all, and returns without failing on
        // timeout, so the caller's assertions report the failure.
        Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        for (int i = 0; i < 100 && !checked.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void theServicesTimerStampsTheStartThenPostsTheReminderOnceTheDayGapHasPassed() throws InterruptedException {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first run sees SHOW_PROMPT set and PROMPT_TIME still 0, so the timer only stamps the
        // current time and posts nothing.
        prefs("Basketball").edit().putBoolean(NotificationService.SHOW_PROMPT, true).commit();
        startServiceAndWaitFor(() -> prefs("Basketball").getLong(NotificationService.PROMPT_TIME, 0) != 0);
        long stamped = prefs("Basketball").getLong(NotificationService.PROMPT_TIME, 0);
        assertTrue(Math.abs(System.currentTimeMillis() - stamped) < 60_000);
        assertNull(shadowOf(manager).getNotification(1));
        assertTrue(NotificationService.has_start);

        // 24 * 3600 * 1000 = 86,400,000 ms is one day; the extra 60,000 ms puts the stamp a minute
        // past the day gap, so the second run is sure to post the reminder.
        long dayAgo = System.currentTimeMillis() - 24 * 3600 * 1000 - 60_000;
        prefs("Basketball").edit().putLong(NotificationService.PROMPT_TIME, dayAgo).commit();
        // The second start reads the back-dated stamp and posts notification id 1, which opens
        // AndroidLauncher from a custom content layout.
        startServiceAndWaitFor(() -> shadowOf(manager).getNotification(1) != null);
        Notification reminder = shadowOf(manager).getNotification(1);
        assertNotNull(reminder);
        assertEquals("Basketball!", reminder.tickerText.toString());
        assertEquals(R.drawable.ic_launcher, reminder.icon);
        assertEquals(R.layout.custom, reminder.contentView.getLayoutId());
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(AndroidLauncher.class.getName(), opens.getComponent().getClassName());
        // Posting the reminder advances PROMPT_DAY from 0 to 1.
        assertEquals(1, prefs("Basketball").getInt(NotificationService.PROMPT_DAY, 0));
    }

    private static void broadcast(String from, String target) {
        // Sends the relay's broadcast with the sender and target packages as extras, then idles
        // the main looper so the receiver has run before this returns.
        Intent intent = new Intent("com.nordelor.basketball.android.appinstalled");
        intent.putExtra("from_package", from);
        intent.putExtra("target_package", target);
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Broadcasts sent in this app's name about the target. */
    private static List<Intent> relayed(String target) {
        // The shadow keeps every broadcast sent, including the test's own, so this counts any that
        // name this app as sender and match the target.
        return shadowOf(app()).getBroadcastIntents().stream()
                .filter(i -> app().getPackageName().equals(i.getStringExtra("from_package"))
                        && target.equals(i.getStringExtra("target_package")))
                .collect(Collectors.toList());
    }

    @Test
    public void theInstallRelayRecordsAndRelaysOtherAppsOnceAndNotesItsOwn() {
        // The first report from another app about a target records the target as true and relays
        // it once in this app's name.
        broadcast("com.other.one", "com.other.target");
        assertTrue(prefs("mysdk_recored").getBoolean("com.other.target", false));
        assertEquals(1, relayed("com.other.target").size());
        // A second report about the same target, from a different sender, is not relayed again, so
        // the count stays at 1.
        broadcast("com.other.two", "com.other.target");
        assertEquals(1, relayed("com.other.target").size());

        // A report whose target is this app sets receive_notify instead of relaying.
        broadcast("com.other.one", app().getPackageName());
        assertTrue(prefs("mysdk_recored").getBoolean("receive_notify", false));

        // A report with no sender, and one that names this app as sender, are neither recorded nor
        // relayed.
        broadcast(null, "com.third");
        broadcast(app().getPackageName(), "com.fourth");
        assertFalse(prefs("mysdk_recored").contains("com.third"));
        assertFalse(prefs("mysdk_recored").contains("com.fourth"));
        assertEquals(0, relayed("com.third").size());
        // only the broadcast sent above, none relayed
        assertEquals(1, relayed("com.fourth").size());
    }

    @Test
    public void shareOpensAChooserAndTheTwoNoticesShowToasts() {
        GameDriver game = new GameDriver();
        // Share and the two notices post their work to the UI thread, so each call is followed by
        // a short wait before the result is read.
        game.activity.share();
        game.waitSeconds(0.05);
        Intent chooser = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send to", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps an ACTION_SEND plain-text intent whose text names the game and links
        // to its store page.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I Love This Game:Basketball.\nSearch \"Basketball\" on Google Play."
                + "\nmarket://details?id=com.nordelor.basketball.android", send.getStringExtra(Intent.EXTRA_TEXT));

        // levelLock and notSupport each show a toast, which the test reads as the latest toast
        // text.
        game.activity.levelLock();
        game.waitSeconds(0.05);
        assertEquals("Please pass story mode first.", ShadowToast.getTextOfLatestToast());
        game.activity.notSupport();
        game.waitSeconds(0.05);
        assertEquals("Under construction,not open now,thanks.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBannerLivesInAdLayAndTheInterstitialShowsWhenLoaded() {
        // The flag is reset before the launch so the later assertion reflects only this launch.
        ContentEU.consentAsked = false;
        GameDriver game = new GameDriver();
        // Six seconds let loading reach the menu. Under the default qualifiers no "npa" extra is
        // set and consent is not asked.
        game.waitSeconds(6);
        AndroidLauncher activity = game.activity;
        assertNull(AndroidLauncher.extras.getString("npa"));
        assertFalse(ContentEU.consentAsked);
        // the menu hides the banner
        assertEquals(0, activity.layoutBanner.getChildCount());
        assertEquals(View.GONE, activity.admobView.getVisibility());

        // showAd puts admobView back as the first child of layoutBanner and makes it visible;
        // hideAd removes it again.
        activity.showAd();
        game.waitSeconds(0.05);
        assertSame(activity.admobView, activity.layoutBanner.getChildAt(0));
        assertEquals(View.VISIBLE, activity.admobView.getVisibility());
        activity.hideAd();
        game.waitSeconds(0.05);
        assertEquals(0, activity.layoutBanner.getChildCount());

        // after an interstitial, the next showAd leaves the banner out once
        activity.showInterstitialAd("test");
        game.waitSeconds(0.05);
        assertTrue(activity.interstitialShown);
        activity.showAd();
        game.waitSeconds(0.05);
        assertEquals(0, activity.layoutBanner.getChildCount());
        activity.showAd();
        game.waitSeconds(0.05);
        assertEquals(1, activity.layoutBanner.getChildCount());
    }

    @Test
    public void aLaunchInAnEuCountryAsksForNonPersonalisedAdsAndConsent() {
        // Greece and the United Kingdom by their locale codes, GR and GB
        for (String locale : new String[] {"de-rDE-", "el-rGR-", "en-rGB-"}) {
            // Each locale code is placed in front of the shared display qualifiers. A launch in
            // any of the three sets "npa" to "1" and asks for consent, and the locale is passed as
            // the message so a failure names it.
            RuntimeEnvironment.setQualifiers(locale + GameDriver.DISPLAY);
            ContentEU.consentAsked = false;
            new GameDriver();
            assertEquals(locale, "1", AndroidLauncher.extras.getString("npa"));
            assertTrue(locale, ContentEU.consentAsked);
        }
    }

    @Test
    public void modeOneSetsEveryTextToItsRussianValue() {
        // The driver is built first so the platform exists before the assets load.
        new GameDriver();
        AssetScreen assets = new AssetScreen();
        // Mode 1 selects the Russian texts. init() runs after loading and the loader's b(), and it
        // fills both the static labels and the button images.
        assets.setMode(1);
        assets.loadAssets();
        assets.getLoader().b();
        assets.init();
        assertEquals("очки:", AssetScreen.scoreLabel);
        assertEquals("рекорд:", AssetScreen.bestLabel);
        assertEquals("Пожалуйста ждите", AssetScreen.pleaseWaitText);
        assertEquals("У Вас есть незаконченная игра. Продолжить?", AssetScreen.resumePrompt);
        assertEquals("Начинать движение пальцем можно с любого места на экране.", AssetScreen.movementHint);
        assertNotNull(assets.mainPlayButtonNormal);
        assertNotNull(assets.resumeButtonPressed);
        assertNotNull(assets.rateNoPressed);
    }
}
