/*
 * Exercises the reward-ad paths against the DspServer: loading through RewardAdLoader and
 * RewardVideoAdLoader, showing an ad only once, the cache for an unshown ad, the error codes of
 * failed loads, and the exit-intercept helper. Each load clears events and waits for the first
 * callback. server.received records each request path with its form fields, listed in name order
 * as the expected strings show.
 */
package com.fenneLin.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenneLin.YmRewardAd;
import com.fenneLin.YmScene;
import com.fenneLin.config.AppConfig;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import sdkstub.StubAd;

public class RewardAdTest extends AdTestSupport {

    private YmRewardAd load(YmScene scene) throws InterruptedException {
        events.clear();
        new RewardAdLoader().loadRewardAd(scene, this);
        awaitEvents(1);
        // If the first event is an error, loaded keeps whatever an earlier load of the same test
        // stored.
        return (YmRewardAd) loaded;
    }

    private View topView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Showing adds a view to the activity's content, so the last child is the ad just shown.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private void showAgainFails(YmRewardAd ad) {
        events.clear();
        ad.showRewardAd(activity);
        // A second show of the same ad must give only the ad error callback, with no show.
        assertEquals(Collections.singletonList("ad error"), events);
    }

    @Test
    public void ydtAndOwnRewardAdsShowOnceAndReport() throws Exception {
        init();
        YmRewardAd video = load(new YmScene("reward-ydt"));
        assertEquals(Collections.singletonList("loaded"), events);
        events.clear();
        video.setRewardAdInteractionListener(this);
        video.showRewardAd(activity);
        // The click goes to the view the ad placed on top; SHOW_MILLIS then lets the ad run to its
        // end, when reward and close arrive.
        topView().performClick();
        pass(StubAd.SHOW_MILLIS);
        assertEquals(Arrays.asList("show", "click", "reward", "close"), events);
        showAgainFails(video);

        YmRewardAd page = load(new YmScene("reward-own"));
        events.clear();
        page.setRewardAdInteractionListener(this);
        page.showRewardAd(activity);
        ViewGroup layout = (ViewGroup) topView();
        WebView webView = (WebView) layout.getChildAt(0);
        // The creative URL is built on the server's base address, so it carries the port chosen in
        // setup.
        assertEquals("http://127.0.0.1:" + server.port() + "/creative/reward.html", shadowOf(webView).getLastLoadedUrl());
        // Waiting PAGE_REWARD_MILLIS before pressing the close button, child 1 beside the WebView
        // at child 0, earns the reward.
        pass(RewardAdImpl.PAGE_REWARD_MILLIS);
        layout.getChildAt(1).performClick();
        assertEquals(Arrays.asList("show", "reward", "close"), events);
        // Closing takes the layout out of the activity's view tree.
        assertEquals(null, layout.getParent());
        showAgainFails(page);
    }

    @Test
    public void aPageClosedEarlyEarnsNoReward() throws Exception {
        init();
        YmRewardAd page = load(new YmScene("reward-own"));
        events.clear();
        page.setRewardAdInteractionListener(this);
        page.showRewardAd(activity);
        ((ViewGroup) topView()).getChildAt(1).performClick();
        pass(RewardAdImpl.PAGE_REWARD_MILLIS);
        assertEquals(Arrays.asList("show", "close"), events);
    }

    @Test
    public void sceneFieldsAreSentOnlyWhenSet() throws Exception {
        init();
        // An unknown posId is enough, because only the sent fields are checked: the first request
        // carries posId alone, the second adds the two fields set after it.
        YmScene scene = new YmScene("no-such-pos");
        load(scene);
        scene.setThirdUserId("user-1");
        scene.setExtraData("level=3");
        load(scene);
        assertEquals(Arrays.asList("/dspapi/ad/getRewardAd {posId=no-such-pos}",
                "/dspapi/ad/getRewardAd {extraData=level=3, posId=no-such-pos, thirdUserId=user-1}"), server.received);
    }

    @Test
    public void anUnshownAdComesBackFromTheCache() throws Exception {
        init();
        YmRewardAd first = load(new YmScene("reward-own"));
        // A second load of an unshown ad returns the same object and sends no request.
        assertSame(first, load(new YmScene("reward-own")));
        assertEquals(1, server.received.size());
        // Showing uses up the cached ad, so the next load goes to the server again.
        first.showRewardAd(activity);
        load(new YmScene("reward-own"));
        assertEquals(2, server.received.size());
        assertTrue(loaded != first);
        ((YmRewardAd) loaded).showRewardAd(activity);
    }

    @Test
    public void loadFailuresReportTheirCodes() throws Exception {
        init();
        load(new YmScene("reward-other-sdk"));
        assertEquals(Collections.singletonList("error " + AdErrorCode.AD_NO_FILL.getCode()), events);

        // Clearing tbsInitialized after init makes the own-source page load fail with AD_NO_TBS.
        AppConfig.tbsInitialized = false;
        load(new YmScene("reward-own"));
        assertEquals(Collections.singletonList("error " + AdErrorCode.AD_NO_TBS.getCode()), events);
    }

    private void loadVideo() throws InterruptedException {
        events.clear();
        new RewardVideoAdLoader().loadRewardVideoAd(new YmScene("reward-ydt"), this);
        awaitEvents(1);
    }

    @Test
    public void rewardVideoLoaderDeliversTheYdtAd() throws Exception {
        init();
        loadVideo();
        assertEquals(Collections.singletonList("loaded"), events);
        assertEquals(Collections.singletonList("/dspapi/ad/getRewardVideoAd {posId=reward-ydt}"), server.received);
        YmRewardAd ad = (YmRewardAd) loaded;
        ad.setRewardAdInteractionListener(this);
        ad.showRewardAd(activity);
        assertEquals("show", events.get(1));
        // Once shown, the ad reports itself as no longer enabled.
        assertFalse(ad.isAdEnable());
    }

    @Test
    public void rewardVideoNeedsYdtAndBaidu() throws Exception {
        init();
        // Removing either name alone from supportedSdks is enough for AD_UPSTREAM_NO_SDK; each
        // name is put back before the next round.
        for (String sdk : new String[]{"ydtsdk", "baidusdk"}) {
            AppConfig.supportedSdks.remove(sdk);
            loadVideo();
            assertEquals(Collections.singletonList("error " + AdErrorCode.AD_UPSTREAM_NO_SDK.getCode()), events);
            AppConfig.supportedSdks.add(sdk);
        }
    }

    @Test
    public void exitInterceptLoadsAndShowsTheYdtAd() throws Exception {
        init();
        ExitInterceptAdHelper helper = new ExitInterceptAdHelper();
        helper.requestExitIntercept("demo-app", "exit-ydt");
        // The helper loads asynchronously, so await polls isAdReady.
        await(helper::isAdReady);
        assertEquals(Collections.singletonList("/dspapi/ad/getExitInterceptAd {posId=exit-ydt, product=demo-app}"), server.received);
        helper.showAd(activity, this);
        assertEquals(Collections.singletonList("show"), events);
        assertFalse(helper.isAdReady());
    }

    @Test
    public void exitInterceptWithoutPosIdSendsNothing() throws Exception {
        init();
        ExitInterceptAdHelper helper = new ExitInterceptAdHelper();
        helper.requestExitIntercept("demo-app", "");
        // The sleep and the pass give any stray request time to reach the server before the empty
        // check.
        Thread.sleep(200);
        pass(0);
        assertTrue(server.received.isEmpty());
        assertFalse(helper.isAdReady());
    }
}
