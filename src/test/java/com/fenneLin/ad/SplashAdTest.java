/*
 * Covers splash loading and showing through SplashAdLoader: the own source's SplashAddView, the
 * SDK sources that show once and report, the countdown close, and each load error code. load
 * asserts that a single loaded event arrived and clears events before returning the ad.
 */
package com.fenneLin.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.fenneLin.YmScene;
import com.fenneLin.YmSplashAd;
import com.fenneLin.api.ApiConfig;
import com.fenneLin.config.AppConfig;
import com.fenneLin.views.SplashAddView;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import sdkstub.StubAd;

public class SplashAdTest extends AdTestSupport {

    private YmSplashAd load(String posId) throws InterruptedException {
        events.clear();
        new SplashAdLoader().loadSplashAd(activity, new YmScene(posId), this);
        awaitEvents(1);
        assertEquals(Collections.singletonList("loaded"), events);
        events.clear();
        return (YmSplashAd) loaded;
    }

    @Test
    public void eachSourceLoadsShowsOnceAndReports() throws Exception {
        init();
        YmSplashAd own = load("splash-own");
        assertTrue(own.isAdEnable());
        own.setSplashAdInteractionListener(this);
        own.show(container);
        // The own source adds a SplashAddView whose child 0 is the image and child 1 the skip
        // label, so clicking both gives click, skip and close.
        ViewGroup view = (ViewGroup) container.getChildAt(0);
        view.getChildAt(0).performClick();
        view.getChildAt(1).performClick();
        assertEquals(Arrays.asList("show", "click", "skip", "close"), events);
        // Close removed the view from the container.
        assertEquals(0, container.getChildCount());

        // A posId of splash- plus a name leads to track requests with posId name-splash-1 and
        // sdkType name plus sdk, as the awaited strings show.
        for (String sdk : new String[]{"ydt", "sns", "gdt", "baidu", "sogou"}) {
            YmSplashAd ad = load("splash-" + sdk);
            assertTrue(ad.isAdEnable());
            ad.setSplashAdInteractionListener(this);
            ad.show(container);
            container.getChildAt(0).performClick();
            pass(StubAd.SHOW_MILLIS);
            // A second show on a used-up ad gives ad error.
            ad.show(container);
            assertEquals(sdk, Arrays.asList("show", "click", "close", "ad error"), events);
            assertFalse(ad.isAdEnable());
            String source = "posId=" + sdk + "-splash-1, ";
            // Track requests arrive asynchronously, so the test polls until all three are
            // recorded.
            await(() -> server.received.containsAll(Arrays.asList("/dspapi/ad/track {event=result, " + source + "result=0, sdkType=" + sdk + "sdk}",
                    "/dspapi/ad/track {event=show, " + source + "sdkType=" + sdk + "sdk}", "/dspapi/ad/track {event=click, " + source + "sdkType=" + sdk + "sdk}")));
        }
        // The own source's click in the first part is tracked with posId ym-splash-1 and sdkType
        // ym.
        assertTrue(server.received.contains("/dspapi/ad/track {event=click, posId=ym-splash-1, sdkType=ym}"));
    }

    @Test
    public void ownViewClosesWhenTheCountdownEnds() throws Exception {
        init();
        YmSplashAd own = load("splash-own");
        own.setSplashAdInteractionListener(this);
        own.show(container);
        // Ticks over four seconds leave only show; the tick due at five seconds closes the view,
        // and the two further seconds cover it.
        pass((SplashAddView.COUNTDOWN_SECONDS - 1) * 1000);
        assertEquals(Collections.singletonList("show"), events);
        pass(2000);
        assertEquals(Arrays.asList("show", "close"), events);
        own.show(container);
        // A finished own ad also refuses a second show.
        assertEquals("ad error", events.get(2));
    }

    private void assertLoadFails(String posId, AdErrorCode expected) throws InterruptedException {
        events.clear();
        new SplashAdLoader().loadSplashAd(activity, new YmScene(posId), this);
        awaitEvents(1);
        assertEquals(Collections.singletonList("error " + expected.getCode()), events);
    }

    @Test
    public void loadFailuresReportTheirCodes() throws Exception {
        // Before init, the load fails with AD_NO_INIT.
        assertLoadFails("splash-ydt", AdErrorCode.AD_NO_INIT);
        init();
        assertLoadFails("unknown", AdErrorCode.AD_NO_FILL);
        // A missing own creative and an empty upstream answer both give AD_UPSTREAM_NO_FILL; the
        // empty case also tracks result=1.
        assertLoadFails("splash-own-missing", AdErrorCode.AD_UPSTREAM_NO_FILL);
        assertLoadFails("splash-baidu-empty", AdErrorCode.AD_UPSTREAM_NO_FILL);
        await(() -> server.received.contains("/dspapi/ad/track {event=result, posId=, result=1, sdkType=baidusdk}"));
        for (String sdk : new String[]{"ydtsdk", "baidusdk"}) {
            AppConfig.supportedSdks.remove(sdk);
            assertLoadFails("splash-ydt", AdErrorCode.AD_UPSTREAM_NO_SDK);
            AppConfig.supportedSdks.add(sdk);
        }

        SplashAdLoader loader = new SplashAdLoader();
        events.clear();
        // Two loads back to back on one loader: the second is refused with AD_REQUEST_IN_HAND, and
        // that error arrives before the first load's success.
        loader.loadSplashAd(activity, new YmScene("splash-ydt"), this);
        loader.loadSplashAd(activity, new YmScene("splash-ydt"), this);
        awaitEvents(2);
        assertEquals(Arrays.asList("error " + AdErrorCode.AD_REQUEST_IN_HAND.getCode(), "loaded"), events);

        // Binding port 0 and then closing the socket leaves a port with no listener. init runs
        // first so it cannot overwrite that URL, and the next request fails to connect, which is
        // expected as AD_NETWORK_ERROR.
        try (ServerSocket closed = new ServerSocket(0)) {
            init();
            ApiConfig.setBaseUrl("http://127.0.0.1:" + closed.getLocalPort());
        }
        assertLoadFails("splash-ydt", AdErrorCode.AD_NETWORK_ERROR);
    }
}
