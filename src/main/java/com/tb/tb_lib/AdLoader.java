/*
 * Every method hands its work to Utils.rL instead of running code of its own. It packs its
 * parameters, in declaration order, into a fresh Object array, then adds a method-specific int and
 * long pair. Only isSdkReady and isSdkInitialized use what rL returns, casting it to Boolean;
 * every other method drops the result. The helper classes in this package call back through these
 * methods (retryLoad, advanceRequest, failRequest and initWithData), so their behaviour rests on
 * what rL does with each array. NoResponseCallback is the hook TimeoutCheckTask fires when its
 * list is still empty.
 */
package com.tb.tb_lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.netease.nis.sdkwrapper.Utils;
import com.tb.mob.TbManager;
import com.tb.mob.config.TbBannerConfig;
import com.tb.mob.config.TbDrawFeedConfig;
import com.tb.mob.config.TbFeedConfig;
import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbInteractionConfig;
import com.tb.mob.config.TbNativeConfig;
import com.tb.mob.config.TbRewardVideoConfig;
import com.tb.mob.config.TbSplashConfig;
import com.tb.mob.enums.PositionEnum;
import com.tb.mob.enums.SdkEnum;
import com.tb.tb_lib.bean.AdLoadConfig;
import com.tb.tb_lib.bean.AdResult;
import com.tb.tb_lib.bean.AdSlot;

import java.util.List;
import java.util.Map;

// Method bodies run through the wrapper: arguments start at index 1, followed by two values identifying the method.
public class AdLoader {

    /**
     * The array length is the parameter count plus three. Slot 0 stays null, the six parameters
     * fill slots 1 to 6, and the int and long take slots 7 and 8. If a parameter is added, the
     * pair must move so that it still follows the last parameter directly.
     */
    private static void requestSource(final Activity activity, final SdkEnum sdk, final AdSlot slot, final AdLoadConfig config, final NoResponseCallback callback, final List<Integer> list) {
        Object[] args = new Object[9];
        args[1] = activity;
        args[2] = sdk;
        args[3] = slot;
        args[4] = config;
        args[5] = callback;
        args[6] = list;
        // Across the class the int rises by one per method, from 449 here to 485 in
        // reportPlatform, and the long rises in step. So each of the 37 methods passes a distinct
        // pair.
        args[7] = 449;
        // The literal is larger than any int, so the L suffix is required. It is boxed to Long,
        // just as the int above is boxed to Integer.
        args[8] = 1684995135666L;
        Utils.rL(args);
    }

    /**
     * flag is a primitive boolean, so slot 4 gets a boxed Boolean that can never be null, unlike
     * the object parameters around it.
     */
    public static void initSdk(Context context, final TbInitConfig initConfig, TbManager.IsInitListener listener, final boolean flag) {
        Object[] args = new Object[7];
        args[1] = context;
        args[2] = initConfig;
        args[3] = listener;
        args[4] = flag;
        args[5] = 450;
        args[6] = 1684995135667L;
        Utils.rL(args);
    }

    /**
     * startPlatform and its four variants below all put context and result in slots 1 and 2. The
     * variants add an index, an init config or an id after them, which moves the pair to later
     * slots.
     */
    public static void startPlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 451;
        args[4] = 1684995135668L;
        Utils.rL(args);
    }

    /**
     * index is boxed to Integer in slot 3, which puts initConfig in slot 4 and the pair in slots 5
     * and 6.
     */
    public static void startPlatformAt(Context context, final AdResult result, final int index, TbInitConfig initConfig) {
        Object[] args = new Object[7];
        args[1] = context;
        args[2] = result;
        args[3] = index;
        args[4] = initConfig;
        args[5] = 452;
        args[6] = 1684995135669L;
        Utils.rL(args);
    }

    public static void startPlatformWithConfig(Context context, AdResult result, TbInitConfig initConfig) {
        Object[] args = new Object[6];
        args[1] = context;
        args[2] = result;
        args[3] = initConfig;
        args[4] = 453;
        args[5] = 1684995135670L;
        Utils.rL(args);
    }

    public static void startPlatformWithId(Context context, AdResult result, String id) {
        Object[] args = new Object[6];
        args[1] = context;
        args[2] = result;
        args[3] = id;
        args[4] = 454;
        args[5] = 1684995135671L;
        Utils.rL(args);
    }

    /**
     * This method is private, so it can be reached only from inside AdLoader. The array holds the
     * map reference itself rather than a copy, so any change made to the map through it is seen by
     * the caller.
     */
    private static void startPlatforms(Context context, Map<Integer, AdResult> results, TbInitConfig initConfig) {
        Object[] args = new Object[6];
        args[1] = context;
        args[2] = results;
        args[3] = initConfig;
        args[4] = 455;
        args[5] = 1684995135672L;
        Utils.rL(args);
    }

    public static void setAllowed(Context context, boolean allowed) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = allowed;
        args[3] = 456;
        args[4] = 1684995135673L;
        Utils.rL(args);
    }

    /**
     * The two AdSlot lists go into slots 4 and 5 as they were given. SourcePriorityComparator in
     * this package orders such lists by descending priority, but this method sorts nothing itself
     * before handing them over.
     */
    private static void loadAdSources(final PositionEnum position, Activity activity, final Map<String, Object> params, final List<AdSlot> slots, final List<AdSlot> otherSlots) {
        Object[] args = new Object[8];
        args[1] = position;
        args[2] = activity;
        args[3] = params;
        args[4] = slots;
        args[5] = otherSlots;
        args[6] = 457;
        args[7] = 1684995135674L;
        Utils.rL(args);
    }

    /**
     * This is the single-slot counterpart of loadAdSources: it takes one AdSlot with the same
     * position and params, and it is also private.
     */
    private static void loadAdSource(final PositionEnum position, final AdSlot slot, final Map<String, Object> params) {
        Object[] args = new Object[6];
        args[1] = position;
        args[2] = slot;
        args[3] = params;
        args[4] = 458;
        args[5] = 1684995135675L;
        Utils.rL(args);
    }

    /**
     * NextSourceCallback calls this after clearing debug and raising the count by one, while
     * SplashRetryTask calls it with the request unchanged. In both cases the same AdLoadConfig
     * object is passed again, not a new one.
     */
    static void retryLoad(AdLoadConfig config) {
        Object[] args = new Object[4];
        args[1] = config;
        args[2] = 459;
        args[3] = 1684995135676L;
        Utils.rL(args);
    }

    /**
     * InitNetworkCallback calls this with either freshly decrypted response data or the cached
     * copy, so data may come from either source. The argument order here (data, config, context,
     * listener) differs from initSdk, which puts context first.
     */
    public static void initWithData(final String data, final TbInitConfig initConfig, final Context context, TbManager.IsInitListener listener) {
        Object[] args = new Object[7];
        args[1] = data;
        args[2] = initConfig;
        args[3] = context;
        args[4] = listener;
        args[5] = 460;
        args[6] = 1684995135677L;
        Utils.rL(args);
    }

    /**
     * Eight parameters give eleven slots: timeout in slot 6 and flag in slot 7 are boxed to
     * Integer and Boolean, listener goes in slot 8, 461 in slot 9 and the long in slot 10.
     */
    public static void loadSplash(String data, TbSplashConfig config, String codeId, Activity activity, View container, int timeout, boolean flag, TbManager.SplashLoadListener listener) {
        Object[] args = new Object[11];
        args[1] = data;
        args[2] = config;
        args[3] = codeId;
        args[4] = activity;
        args[5] = container;
        args[6] = timeout;
        args[7] = flag;
        args[8] = listener;
        args[9] = 461;
        args[10] = 1684995135678L;
        Utils.rL(args);
    }

    /**
     * TimeoutCheckTask posts this to the main handler with a fixed timeout message when it was
     * built with no NoResponseCallback.
     */
    static void failRequest(String message, AdLoadConfig config) {
        Object[] args = new Object[5];
        args[1] = message;
        args[2] = config;
        args[3] = 462;
        args[4] = 1684995135679L;
        Utils.rL(args);
    }

    /**
     * loadBanner and the five loaders after it share one layout: data, codeId, config, activity
     * and listener in slots 1 to 5, then the pair in 6 and 7. Only the config and listener types
     * differ. loadSplash, by contrast, puts codeId after config.
     */
    public static void loadBanner(String data, String codeId, TbBannerConfig config, Activity activity, TbManager.BannerLoadListener listener) {
        Object[] args = new Object[8];
        args[1] = data;
        args[2] = codeId;
        args[3] = config;
        args[4] = activity;
        args[5] = listener;
        args[6] = 463;
        args[7] = 1684995135680L;
        Utils.rL(args);
    }

    public static void loadDrawFeed(String data, String codeId, TbDrawFeedConfig config, Activity activity, TbManager.DrawFeedLoadListener listener) {
        Object[] args = new Object[8];
        args[1] = data;
        args[2] = codeId;
        args[3] = config;
        args[4] = activity;
        args[5] = listener;
        args[6] = 464;
        args[7] = 1684995135681L;
        Utils.rL(args);
    }

    public static void loadFeed(String data, String codeId, TbFeedConfig config, Activity activity, TbManager.FeedLoadListener listener) {
        Object[] args = new Object[8];
        args[1] = data;
        args[2] = codeId;
        args[3] = config;
        args[4] = activity;
        args[5] = listener;
        args[6] = 465;
        args[7] = 1684995135682L;
        Utils.rL(args);
    }

    public static void loadInteraction(String data, String codeId, TbInteractionConfig config, Activity activity, TbManager.InteractionLoadListener listener) {
        Object[] args = new Object[8];
        args[1] = data;
        args[2] = codeId;
        args[3] = config;
        args[4] = activity;
        args[5] = listener;
        args[6] = 466;
        args[7] = 1684995135683L;
        Utils.rL(args);
    }

    public static void loadNative(String data, String codeId, TbNativeConfig config, Activity activity, TbManager.NativeLoadListener listener) {
        Object[] args = new Object[8];
        args[1] = data;
        args[2] = codeId;
        args[3] = config;
        args[4] = activity;
        args[5] = listener;
        args[6] = 467;
        args[7] = 1684995135684L;
        Utils.rL(args);
    }

    public static void loadRewardVideo(String data, String codeId, TbRewardVideoConfig config, Activity activity, TbManager.RewardVideoLoadListener listener) {
        Object[] args = new Object[8];
        args[1] = data;
        args[2] = codeId;
        args[3] = config;
        args[4] = activity;
        args[5] = listener;
        args[6] = 468;
        args[7] = 1684995135685L;
        Utils.rL(args);
    }

    /**
     * The cast and unboxing require rL to return a Boolean for this pair. A null result throws
     * NullPointerException, and any other type throws ClassCastException.
     */
    public static boolean isSdkReady(Context context) {
        Object[] args = new Object[4];
        args[1] = context;
        args[2] = 469;
        args[3] = 1684995135686L;
        return (Boolean) Utils.rL(args);
    }

    public static void preparePlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 470;
        args[4] = 1684995135687L;
        Utils.rL(args);
    }

    /**
     * The WithConfig variants of start, prepare, stop and resume all append initConfig in slot 3,
     * which pushes the pair into slots 4 and 5.
     */
    public static void preparePlatformWithConfig(Context context, AdResult result, TbInitConfig initConfig) {
        Object[] args = new Object[6];
        args[1] = context;
        args[2] = result;
        args[3] = initConfig;
        args[4] = 471;
        args[5] = 1684995135688L;
        Utils.rL(args);
    }

    public static void setPrivacy(Context context, boolean enabled) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = enabled;
        args[3] = 472;
        args[4] = 1684995135689L;
        Utils.rL(args);
    }

    /**
     * Besides direct callers, AdvanceTask runs this with the request it stored at construction.
     */
    public static void advanceRequest(final AdLoadConfig config) {
        Object[] args = new Object[4];
        args[1] = config;
        args[2] = 473;
        args[3] = 1684995135690L;
        Utils.rL(args);
    }

    /**
     * This method takes the same parameters as failRequest (message, then config) in the same
     * slots, but its pair is 474 rather than 462.
     */
    private static void scheduleTimeout(String message, final AdLoadConfig config) {
        Object[] args = new Object[5];
        args[1] = message;
        args[2] = config;
        args[3] = 474;
        args[4] = 1684995135691L;
        Utils.rL(args);
    }

    /**
     * The same Boolean-return rule applies here as in isSdkReady; only the pair differs, 475
     * instead of 469.
     */
    public static boolean isSdkInitialized(Context context) {
        Object[] args = new Object[4];
        args[1] = context;
        args[2] = 475;
        args[3] = 1684995135692L;
        return (Boolean) Utils.rL(args);
    }

    /**
     * stop, resume, pause, destroy, bind, update and report (like startPlatform and
     * preparePlatform) take only context and result. They differ solely in their pair, which runs
     * from 476 to 485 with gaps for the WithConfig variants and cancelRequest.
     */
    public static void stopPlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 476;
        args[4] = 1684995135693L;
        Utils.rL(args);
    }

    public static void stopPlatformWithConfig(Context context, AdResult result, TbInitConfig initConfig) {
        Object[] args = new Object[6];
        args[1] = context;
        args[2] = result;
        args[3] = initConfig;
        args[4] = 477;
        args[5] = 1684995135694L;
        Utils.rL(args);
    }

    /**
     * This is private, and config is its only argument, so its array has four slots.
     */
    private static void cancelRequest(AdLoadConfig config) {
        Object[] args = new Object[4];
        args[1] = config;
        args[2] = 478;
        args[3] = 1684995135695L;
        Utils.rL(args);
    }

    public static void resumePlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 479;
        args[4] = 1684995135696L;
        Utils.rL(args);
    }

    public static void resumePlatformWithConfig(Context context, AdResult result, TbInitConfig initConfig) {
        Object[] args = new Object[6];
        args[1] = context;
        args[2] = result;
        args[3] = initConfig;
        args[4] = 480;
        args[5] = 1684995135697L;
        Utils.rL(args);
    }

    public static void pausePlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 481;
        args[4] = 1684995135698L;
        Utils.rL(args);
    }

    public static void destroyPlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 482;
        args[4] = 1684995135699L;
        Utils.rL(args);
    }

    public static void bindPlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 483;
        args[4] = 1684995135700L;
        Utils.rL(args);
    }

    public static void updatePlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 484;
        args[4] = 1684995135701L;
        Utils.rL(args);
    }

    public static void reportPlatform(Context context, AdResult result) {
        Object[] args = new Object[5];
        args[1] = context;
        args[2] = result;
        args[3] = 485;
        args[4] = 1684995135702L;
        Utils.rL(args);
    }

    /**
     * NextSourceCallback implements this, and requestSource and TimeoutCheckTask accept it.
     * TimeoutCheckTask invokes it on the main handler when its list is empty, and calls
     * failRequest instead when the callback is null.
     */
    public interface NoResponseCallback {
        void onNoResponse();
    }
}
