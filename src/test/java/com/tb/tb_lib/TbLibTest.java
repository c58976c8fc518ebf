/*
 * Robolectric tests for the tb_lib classes: bean accessors and initial values, the caching and
 * failure paths of InitNetworkCallback, the report and callback of TimeoutCheckTask, the changes
 * NextSourceCallback makes to a request, and the order SourcePriorityComparator gives.
 * Init-listener failures are collected in failures. Toasts are read through ShadowToast after the
 * main looper is idled. The timeout test starts its own DspServer and points ReportSender at its
 * /report path.
 */
package com.tb.tb_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.tb.mob.TbManager;
import com.tb.mob.enums.PositionEnum;
import com.tb.mob.enums.SdkEnum;
import com.tb.tb_lib.bean.AdInitParams;
import com.tb.tb_lib.bean.AdLoadConfig;
import com.tb.tb_lib.bean.AdResult;
import com.tb.tb_lib.bean.AdSlot;
import com.tb.tb_lib.net.ReportSender;
import com.tb.tb_lib.util.LocalCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.DspServer;

@RunWith(RobolectricTestRunner.class)
public class TbLibTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<String> failures = new ArrayList<>();
    /**
     * Each onFail message is appended, so the list shows which failures reached the listener and
     * in what order.
     */
    private final TbManager.IsInitListener listener = failures::add;

    @Test
    public void beanSettersReachTheirGettersAndUnsetFieldsKeepTheirInitialisers() {
        AdLoadConfig config = new AdLoadConfig();
        // maxRetry starts at 3 before any setter runs.
        assertEquals(3, config.getMaxRetry());
        config.setPosId("p1");
        config.setTimeout(5000);
        config.setSubtitle("sub");
        config.setCachedItems(Collections.singletonList(new AdSlot()));
        config.setDebug(true);
        assertEquals("p1", config.getPosId());
        assertEquals(5000, config.getTimeout());
        assertEquals("sub", config.getSubtitle());
        assertEquals(1, config.getCachedItems().size());
        assertTrue(config.isDebug());

        AdResult result = new AdResult();
        // An unset code reads as the empty string, not null.
        assertEquals("", result.getCode());
        result.setSuccess(true);
        assertTrue(result.isSuccess());

        AdSlot slot = new AdSlot();
        slot.setPriority(7);
        slot.setPosition(PositionEnum.SPLASH);
        // getPriority and getMode return boxed Integers, hence Integer.valueOf in the comparisons.
        assertEquals(Integer.valueOf(7), slot.getPriority());
        assertEquals(PositionEnum.SPLASH, slot.getPosition());

        AdInitParams params = new AdInitParams();
        params.setSdkCode("gdt");
        params.setMode(2);
        assertEquals("gdt", params.getSdkCode());
        assertEquals(Integer.valueOf(2), params.getMode());
    }

    private InitNetworkCallback initCallback() {
        // init_time is the preference key under which the save time is checked below.
        return new InitNetworkCallback(context, "init_time", null, listener);
    }

    @Test
    public void initSuccessCachesTheDecodedDataAndTheSaveTime() {
        Map<String, Object> response = new HashMap<>();
        response.put("code", 1);
        // The data field is Base64 of UTF-8 JSON, which ResponseDecryptor undoes, and code 1 is
        // the success value here.
        response.put("data", Base64.encodeToString("{\"ok\":1}".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        initCallback().onResponse(response);
        assertEquals("{\"ok\":1}", LocalCache.getInitData(context));
        // Any positive stored time shows that the save time was written under the given key.
        assertTrue(context.getSharedPreferences("tb_local_cache", Context.MODE_PRIVATE).getLong("init_time", 0) > 0);
        assertTrue(failures.isEmpty());
    }

    @Test
    public void initFailuresGoOnFromTheCacheOrFailTheListener() {
        // A -1 failure with no cached data reaches the listener.
        initCallback().onFailure(-1, "offline");
        assertEquals(Collections.singletonList("offline"), failures);

        // Once init data is cached, a second -1 failure is absorbed and the listener count stays
        // at 1.
        LocalCache.saveInitData(context, "cached");
        initCallback().onFailure(-1, "offline again");
        assertEquals(1, failures.size());

        // A 500 still fails with cached data present, and its message also becomes a toast posted
        // to the main looper, hence the idle.
        initCallback().onFailure(500, "server error");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("server error", ShadowToast.getTextOfLatestToast());

        Map<String, Object> response = new HashMap<>();
        // The code may arrive as text; "0" counts as failure, and msg becomes both the toast and
        // the listener's message.
        response.put("code", "0");
        response.put("msg", "bad key");
        initCallback().onResponse(response);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bad key", ShadowToast.getTextOfLatestToast());
        // The -1 failure that followed cached data is the only one missing.
        assertEquals(Arrays.asList("offline", "server error", "bad key"), failures);
    }

    @Test
    public void timeoutWithNoResponseMovesOnAndReports() throws Exception {
        DspServer server = new DspServer(0, Paths.get("stubs/server/data.json"));
        ReportSender.setUrl("http://127.0.0.1:" + server.port() + "/report");
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdLoadConfig request = new AdLoadConfig();
            request.setAdType("splash");
            request.setSubtitle("sub");
            request.setAppId("app-1");
            AdSlot source = new AdSlot();
            set(source, "sourceId", "src-1");
            set(source, "positionId", "pos-1");
            int[] calls = {0};
            // A non-empty list means an answer already came, so the task built on it must neither
            // call back nor report.
            List<Object> answered = new ArrayList<>(Collections.singletonList("answer"));

            new TimeoutCheckTask(answered, () -> calls[0]++, request, activity, SdkEnum.GDT, source).run();
            new TimeoutCheckTask(new ArrayList<>(), () -> calls[0]++, request, activity, SdkEnum.GDT, source).run();
            // Neither run calls back inline; the second task's callback is posted to the main
            // looper and runs once on idle, while the first never runs.
            assertEquals(0, calls[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, calls[0]);
            // A null callback is accepted, and the task still sends its report.
            new TimeoutCheckTask(new ArrayList<>(), null, request, activity, SdkEnum.GDT, source).run();
            shadowOf(Looper.getMainLooper()).idle();

            // Both empty-list runs must report once each, with eventType 7 and the timeout
            // message, while the answered run sends nothing.
            String report = "/report {adType=splash, appId=app-1, eventType=7, extra=,, message=请求超时，5秒内上游无响应, "
                    + "packageName=" + activity.getPackageName() + ", positionId=pos-1, sdkCode=gdt, sourceId=src-1, subtitle=sub}";
            // Reports go out on worker threads, so the test waits up to 500 rounds of 10 ms for
            // two to arrive.
            for (int i = 0; i < 500 && server.received.size() < 2; i++) {
                Thread.sleep(10);
            }
            assertEquals(Arrays.asList(report, report), server.received);
        } finally {
            server.stop();
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        // Reflection writes the named field even when it is private.
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void nextSourceTurnsDebugOffAndMovesToTheNextCount() {
        AdLoadConfig request = new AdLoadConfig();
        request.setCount(2);
        request.setDebug(true);
        // onNoResponse turns debug off and raises count from 2 to 3, while width keeps its initial
        // 0.
        new NextSourceCallback(request).onNoResponse();
        assertFalse(request.isDebug());
        assertEquals(3, request.getCount());
        assertEquals(0, request.getWidth());
    }

    @Test
    public void higherPrioritySortsFirst() {
        AdSlot low = new AdSlot();
        low.setPriority(3);
        AdSlot high = new AdSlot();
        high.setPriority(5);
        List<AdSlot> slots = new ArrayList<>(Arrays.asList(low, high));
        // Priority 5 sorts before 3, so higher priority comes first.
        slots.sort(new SourcePriorityComparator());
        assertEquals(Arrays.asList(high, low), slots);
    }
}
