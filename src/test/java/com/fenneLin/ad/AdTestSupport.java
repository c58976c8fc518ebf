/*
 * Each test gets fresh static config, a DspServer reading stubs/server/data.json, and a
 * Robolectric activity whose content is an empty FrameLayout. The class implements every listener
 * interface: it records each callback as a short string in events and stores the latest loaded ad
 * in loaded. Tests call init to point the library at the server, then drive the main looper with
 * await and pass.
 */
package com.fenneLin.ad;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmRewardAd;
import com.fenneLin.YmSplashAd;
import com.fenneLin.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.DspServer;

/**
 * Starts the stand-in server on a free loopback port for each test, with the library not yet
 * initialised, and records what the listeners hear.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestSupport implements YmLoadManager.SplashAdListener, YmLoadManager.RewardAdListener,
        YmLoadManager.RewardVideoAdListener, YmSplashAd.SplashAdInteractionListener, YmRewardAd.RewardAdInteractionListener {
    DspServer server;
    Activity activity;
    FrameLayout container;
    /**
     * Copy-on-write, because callbacks may arrive on worker threads while the test thread reads
     * the list.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so an ad stored from another thread is visible to the test thread after await
     * returns.
     */
    volatile Object loaded;

    @Before
    public void startServer() throws Exception {
        // Static state survives between tests in one JVM, so it is reset before each test.
        AppConfig.initialized = false;
        AppConfig.tbsInitialized = false;
        AppConfig.supportedSdks.clear();
        // Port 0 lets the system pick a free port, and server.port() reports which one.
        server = new DspServer(0, Paths.get("stubs/server/data.json"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void init() {
        YmLoadManager.init("http://127.0.0.1:" + server.port());
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round checks the condition first, then runs queued main-thread work and sleeps;
        // 1000 rounds of 10 ms of sleep give the limit.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void pass(long millis) {
        // Advances the looper clock and runs delayed posts that fall due within the window, such
        // as countdown ticks, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void awaitEvents(int count) throws InterruptedException {
        await(() -> events.size() >= count);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        events.add("error " + errCode);
    }

    @Override
    public void onSplashAdLoad(YmSplashAd ad) {
        loaded = ad;
        events.add("loaded");
    }

    @Override
    public void onRewardAdLoad(YmRewardAd ad) {
        loaded = ad;
        events.add("loaded");
    }

    @Override
    public void onRewardVideoAdLoad(YmRewardAd ad) {
        // Both reward loaders report into the same loaded field and the same event string.
        onRewardAdLoad(ad);
    }

    @Override
    public void onAdShow() {
        events.add("show");
    }

    @Override
    public void onAdClick() {
        events.add("click");
    }

    @Override
    public void onAdSkip() {
        events.add("skip");
    }

    @Override
    public void onReward() {
        events.add("reward");
    }

    @Override
    public void onAdClose() {
        events.add("close");
    }

    @Override
    public void onAdError() {
        events.add("ad error");
    }
}
