/*
 * Gathers what one ad load request uses into one mutable object: a position id, a container view
 * and its size, an activity, retry settings, display text, a provider, slot and item lists, two
 * parameter maps and one listener field per ad format. As in the other beans, no accessor reads or
 * writes a field in source; each passes this, a setter's argument, an int index and a long key to
 * Utils.rL, and getters cast the result. The accessors use indices 275 to 354, each once. Getters
 * with a primitive return type cast to Integer or Boolean and unbox, so a null result throws
 * NullPointerException.
 */
package com.tb.tb_lib.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nis.sdkwrapper.Utils;
import com.tb.mob.TbManager;
import com.tb.tb_lib.item.AdItem;
import com.tb.tb_lib.provider.AdProvider;

import java.util.List;
import java.util.Map;

// Accessor bodies run inside the protection wrapper, selected by index and key.
public class AdLoadConfig {
    String posId;
    List<Boolean> flags;
    /**
     * Starts at 0 like the other uninitialized int fields; it is read and set only through
     * getRetryCount and setRetryCount.
     */
    int retryCount;
    ViewGroup container;
    int width;
    int height;
    /**
     * An explicit false, the same as the boolean default, so removing the initializer changes
     * nothing.
     */
    boolean loaded = false;
    /**
     * The only retry setting that starts non-zero: a fresh config has retryCount 0 and maxRetry 3
     * in its fields.
     */
    int maxRetry = 3;
    boolean debug;

    String appId;
    String adType;
    TbManager.Orientation orientation;
    String title;
    String subtitle;
    /**
     * Together with imageHeight, gives every new config a 100 by 100 image size in its fields
     * before any setter runs.
     */
    int imageWidth = 100;
    int imageHeight = 100;
    boolean closed = false;
    List<AdItem> adList;
    AdProvider adProvider;
    List<AdSlot> adItems;
    Activity activity;
    View adView;
    int count;
    String placementId;
    List<AdSlot> cachedItems;
    boolean autoPlay;
    /**
     * Copied from AdDefaults.DEFAULT_TYPE each time an instance is built, so a change to that
     * constant changes the starting value of every new config.
     */
    int defaultType = AdDefaults.DEFAULT_TYPE;
    int timeout;

    /**
     * One declaration creates two independent Map fields; paramMap uses indices 304 to set and 332
     * to read, extras uses 311 and 286.
     */
    Map<String, Object> paramMap, extras;
    /**
     * One field per ad format; each has its own setter and getter with unrelated indices, for
     * example setBannerListener 292 and getBannerListener 306.
     */
    TbManager.BannerLoadListener bannerListener;
    TbManager.DrawFeedLoadListener drawFeedListener;
    TbManager.FeedLoadListener feedListener;
    TbManager.InteractionLoadListener interactionListener;
    TbManager.NativeLoadListener nativeListener;
    TbManager.NewInteractionLoadListener newInteractionListener;
    TbManager.RewardVideoLoadListener rewardVideoListener;
    TbManager.SplashLoadListener splashListener;

    public void setDefaultType(int defaultType) {
        // The int is autoboxed to Integer when placed in the Object array, as with every primitive
        // setter in this class.
        Utils.rL(new Object[]{this, defaultType, 287, 1684995135504L});
    }

    public void setTimeout(int timeout) {
        Utils.rL(new Object[]{this, timeout, 288, 1684995135505L});
    }

    public void setActivity(Activity activity) {
        Utils.rL(new Object[]{this, activity, 289, 1684995135506L});
    }

    public void setAdView(View adView) {
        Utils.rL(new Object[]{this, adView, 290, 1684995135507L});
    }

    public void setContainer(ViewGroup container) {
        Utils.rL(new Object[]{this, container, 291, 1684995135508L});
    }

    public void setBannerListener(TbManager.BannerLoadListener bannerListener) {
        Utils.rL(new Object[]{this, bannerListener, 292, 1684995135509L});
    }

    public void setDrawFeedListener(TbManager.DrawFeedLoadListener drawFeedListener) {
        Utils.rL(new Object[]{this, drawFeedListener, 293, 1684995135510L});
    }

    public void setFeedListener(TbManager.FeedLoadListener feedListener) {
        Utils.rL(new Object[]{this, feedListener, 294, 1684995135511L});
    }

    public void setInteractionListener(TbManager.InteractionLoadListener interactionListener) {
        Utils.rL(new Object[]{this, interactionListener, 295, 1684995135512L});
    }

    public void setNativeListener(TbManager.NativeLoadListener nativeListener) {
        Utils.rL(new Object[]{this, nativeListener, 296, 1684995135513L});
    }

    public void setNewInteractionListener(TbManager.NewInteractionLoadListener newInteractionListener) {
        Utils.rL(new Object[]{this, newInteractionListener, 297, 1684995135514L});
    }

    public void setOrientation(TbManager.Orientation orientation) {
        Utils.rL(new Object[]{this, orientation, 298, 1684995135515L});
    }

    public void setRewardVideoListener(TbManager.RewardVideoLoadListener rewardVideoListener) {
        Utils.rL(new Object[]{this, rewardVideoListener, 299, 1684995135516L});
    }

    public void setSplashListener(TbManager.SplashLoadListener splashListener) {
        Utils.rL(new Object[]{this, splashListener, 300, 1684995135517L});
    }


    public void setAdProvider(AdProvider adProvider) {
        Utils.rL(new Object[]{this, adProvider, 301, 1684995135518L});
    }

    public void setPlacementId(String placementId) {
        Utils.rL(new Object[]{this, placementId, 302, 1684995135519L});
    }


    public void setAdItems(List<AdSlot> items) {
        Utils.rL(new Object[]{this, items, 303, 1684995135520L});
    }


    public void setParamMap(Map<String, Object> paramMap) {
        Utils.rL(new Object[]{this, paramMap, 304, 1684995135521L});
    }

    public void setLoaded(boolean loaded) {
        // The boolean is autoboxed to Boolean for the array; isLoaded reads it back through index
        // 282.
        Utils.rL(new Object[]{this, loaded, 305, 1684995135522L});
    }

    public TbManager.BannerLoadListener getBannerListener() {
        return (TbManager.BannerLoadListener) Utils.rL(new Object[]{this, 306, 1684995135523L});
    }

    public void setRetryCount(int value) {
        Utils.rL(new Object[]{this, value, 307, 1684995135524L});
    }

    public void setFallbackView(View fallbackView) {
        // No field in this class is named for a fallback view; the argument goes into the Utils.rL
        // call and nowhere else in source.
        Utils.rL(new Object[]{this, fallbackView, 308, 1684995135525L});
    }

    public void setPosId(String id) {
        Utils.rL(new Object[]{this, id, 309, 1684995135526L});
    }


    public void setAdList(List<AdItem> items) {
        Utils.rL(new Object[]{this, items, 310, 1684995135527L});
    }

    public void setExtras(Map<String, Object> extras) {
        Utils.rL(new Object[]{this, extras, 311, 1684995135528L});
    }


    public void setDebug(boolean debug) {
        Utils.rL(new Object[]{this, debug, 312, 1684995135529L});
    }

    public List<AdSlot> getAdItems() {
        // Cast to the raw List, so the AdSlot element type is not checked here; an element of
        // another type fails only when the caller reads it as AdSlot.
        return (List) Utils.rL(new Object[]{this, 313, 1684995135530L});
    }

    public void setHeight(int height) {
        Utils.rL(new Object[]{this, height, 314, 1684995135531L});
    }

    public void setAppId(String id) {
        Utils.rL(new Object[]{this, id, 315, 1684995135532L});
    }

    public void setCachedItems(List<AdSlot> items) {
        Utils.rL(new Object[]{this, items, 316, 1684995135533L});
    }

    public void setAutoPlay(boolean autoPlay) {
        Utils.rL(new Object[]{this, autoPlay, 317, 1684995135534L});
    }

    public int getTimeout() {
        // Casts to Integer and unboxes: a null result throws NullPointerException here rather than
        // giving 0.
        return (Integer) Utils.rL(new Object[]{this, 318, 1684995135535L});
    }

    public void setCount(int count) {
        Utils.rL(new Object[]{this, count, 319, 1684995135536L});
    }

    public void setTitle(String title) {
        Utils.rL(new Object[]{this, title, 320, 1684995135537L});
    }

    public void setFlags(List<Boolean> flagList) {
        Utils.rL(new Object[]{this, flagList, 321, 1684995135538L});
    }

    public void setClosed(boolean closed) {
        Utils.rL(new Object[]{this, closed, 322, 1684995135539L});
    }


    public String getAdType() {
        return (String) Utils.rL(new Object[]{this, 323, 1684995135540L});
    }

    public void setWidth(int value) {
        Utils.rL(new Object[]{this, value, 324, 1684995135541L});
    }


    public void setAdType(String adType) {
        Utils.rL(new Object[]{this, adType, 325, 1684995135542L});
    }

    public Activity getActivity() {
        return (Activity) Utils.rL(new Object[]{this, 326, 1684995135543L});
    }


    public void setMaxRetry(int maxRetry) {
        Utils.rL(new Object[]{this, maxRetry, 327, 1684995135544L});
    }


    public void setSubtitle(String subtitle) {
        Utils.rL(new Object[]{this, subtitle, 328, 1684995135545L});
    }

    public int getRetryCount() {
        // Same unboxing rule as getTimeout: a null result throws NullPointerException instead of
        // returning 0.
        return (Integer) Utils.rL(new Object[]{this, 329, 1684995135546L});
    }

    public void setImageHeight(int imageHeight) {
        Utils.rL(new Object[]{this, imageHeight, 330, 1684995135547L});
    }


    public void setUnitId(String id) {
        // No field named unitId exists in this class; the value reaches only the Utils.rL call.
        Utils.rL(new Object[]{this, id, 331, 1684995135548L});
    }

    public Map<String, Object> getParamMap() {
        return (Map) Utils.rL(new Object[]{this, 332, 1684995135549L});
    }

    public void setPriority(int priority) {
        // No priority field is declared here either; like setUnitId, the argument goes only into
        // the Utils.rL call.
        Utils.rL(new Object[]{this, priority, 333, 1684995135550L});
    }

    public AdProvider getAdProvider() {
        return (AdProvider) Utils.rL(new Object[]{this, 334, 1684995135551L});
    }

    public void setImageWidth(int value) {
        Utils.rL(new Object[]{this, value, 335, 1684995135552L});
    }

    public TbManager.DrawFeedLoadListener getDrawFeedListener() {
        return (TbManager.DrawFeedLoadListener) Utils.rL(new Object[]{this, 336, 1684995135553L});
    }

    public void setAdCount(int count) {
        // Separate from setCount, which uses index 319 and has getCount at 342; this method uses
        // 337, and no getter here is paired with it.
        Utils.rL(new Object[]{this, count, 337, 1684995135554L});
    }


    public String getPlacementId() {
        return (String) Utils.rL(new Object[]{this, 338, 1684995135555L});
    }


    public void setOrientationCode(int orientationCode) {
        // Takes a plain int, while the orientation field holds a TbManager.Orientation set through
        // setOrientation; no field here stores this int in source.
        Utils.rL(new Object[]{this, orientationCode, 339, 1684995135556L});
    }

    public TbManager.FeedLoadListener getFeedListener() {
        return (TbManager.FeedLoadListener) Utils.rL(new Object[]{this, 340, 1684995135557L});
    }

    public int getMaxRetry() {
        // Unboxes like the other int getters, so the initializer value 3 is returned only if
        // Utils.rL yields it.
        return (Integer) Utils.rL(new Object[]{this, 341, 1684995135558L});
    }


    public int getCount() {
        return (Integer) Utils.rL(new Object[]{this, 342, 1684995135559L});
    }

    public TbManager.InteractionLoadListener getInteractionListener() {
        return (TbManager.InteractionLoadListener) Utils.rL(new Object[]{this, 343, 1684995135560L});
    }

    public int getDefaultType() {
        return (Integer) Utils.rL(new Object[]{this, 344, 1684995135561L});
    }

    public TbManager.NativeLoadListener getNativeListener() {
        return (TbManager.NativeLoadListener) Utils.rL(new Object[]{this, 345, 1684995135562L});
    }

    public TbManager.NewInteractionLoadListener getNewInteractionListener() {
        return (TbManager.NewInteractionLoadListener) Utils.rL(new Object[]{this, 346, 1684995135563L});
    }

    public String getSubtitle() {
        return (String) Utils.rL(new Object[]{this, 347, 1684995135564L});
    }

    public TbManager.Orientation getOrientation() {
        return (TbManager.Orientation) Utils.rL(new Object[]{this, 348, 1684995135565L});
    }

    public String getPosId() {
        // Indices 287 to 354 run in source order from setDefaultType down to getAdView, skipping
        // this method; this getter and the eleven getters after getAdView hold the separate block
        // 275 to 286.
        return (String) Utils.rL(new Object[]{this, 277, 1684995135494L});
    }

    public List<AdItem> getAdList() {
        return (List) Utils.rL(new Object[]{this, 349, 1684995135566L});
    }

    public List<AdSlot> getCachedItems() {
        return (List) Utils.rL(new Object[]{this, 350, 1684995135567L});
    }

    public TbManager.RewardVideoLoadListener getRewardVideoListener() {
        return (TbManager.RewardVideoLoadListener) Utils.rL(new Object[]{this, 351, 1684995135568L});
    }

    public int getImageWidth() {
        return (Integer) Utils.rL(new Object[]{this, 352, 1684995135569L});
    }

    public int getImageHeight() {
        return (Integer) Utils.rL(new Object[]{this, 353, 1684995135570L});
    }

    public View getAdView() {
        return (View) Utils.rL(new Object[]{this, 354, 1684995135571L});
    }

    public TbManager.SplashLoadListener getSplashListener() {
        // Holds 275, the lowest index in the class.
        return (TbManager.SplashLoadListener) Utils.rL(new Object[]{this, 275, 1684995135492L});
    }


    public String getAppId() {
        return (String) Utils.rL(new Object[]{this, 276, 1684995135493L});
    }

    public int getWidth() {
        return (Integer) Utils.rL(new Object[]{this, 279, 1684995135496L});
    }

    public int getHeight() {
        return (Integer) Utils.rL(new Object[]{this, 280, 1684995135497L});
    }

    public List<Boolean> getFlags() {
        return (List) Utils.rL(new Object[]{this, 281, 1684995135498L});
    }

    public boolean isLoaded() {
        // Casts to Boolean and unboxes, so a null result throws NullPointerException here rather
        // than reading as false.
        return (Boolean) Utils.rL(new Object[]{this, 282, 1684995135499L});
    }

    public boolean isDebug() {
        return (Boolean) Utils.rL(new Object[]{this, 283, 1684995135500L});
    }


    public ViewGroup getContainer() {
        // Index 278 sits between getPosId at 277 and getWidth at 279, although this method is
        // declared after isDebug.
        return (ViewGroup) Utils.rL(new Object[]{this, 278, 1684995135495L});
    }

    public boolean isClosed() {
        return (Boolean) Utils.rL(new Object[]{this, 284, 1684995135501L});
    }

    public boolean isAutoPlay() {
        return (Boolean) Utils.rL(new Object[]{this, 285, 1684995135502L});
    }

    public Map<String, Object> getExtras() {
        return (Map) Utils.rL(new Object[]{this, 286, 1684995135503L});
    }
}
