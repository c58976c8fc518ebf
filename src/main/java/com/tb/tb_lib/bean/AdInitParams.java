/*
 * Holds twenty values of mixed type (a Context, an Activity, two Integers and sixteen Strings)
 * behind one setter and one getter each. Every accessor builds an Object array of this object, the
 * argument for a setter, an int index and a long key, and hands it to Utils.rL; a getter casts
 * whatever that call returns. No method body reads or assigns a field directly, so Utils.rL is the
 * only link between a setter's value and a later getter's result.
 */
package com.tb.tb_lib.bean;

import android.app.Activity;
import android.content.Context;

import com.netease.nis.sdkwrapper.Utils;

// Accessor bodies run inside the protection wrapper, selected by index and key.
public class AdInitParams {

    /**
     * Package-private, with no initializer and no declared constructor, so every field starts at
     * null on a new instance.
     */
    Context context;
    String appId;
    /**
     * Boxed Integer rather than int, so null can be stored; getType casts to Integer and returns
     * it without unboxing, so a null result reaches the caller instead of throwing.
     */
    Integer type;
    String appKey;
    String channel;
    String userId;
    String deviceId;
    String oaid;
    String packageName;
    String versionName;
    /**
     * Boxed for the same reason as type; getMode hands back null unchanged.
     */
    Integer mode;
    Activity activity;
    String adType;
    String sdkCode;
    String eventType;
    String message;
    String subtitle;
    String extra;
    String sourceId;
    String positionId;

    /**
     * This class uses indices 403 to 442, each exactly once. For userId, deviceId and oaid the
     * getter index sits one below the setter index (417/418, 419/420, 421/422). For type and appId
     * the two are further apart (415/406, 404/407).
     */
    public String getAppId() {
        // A getter's array holds three elements, {this, index, key}; each setter inserts its
        // argument second, giving four elements.
        return (String) Utils.rL(new Object[]{this, 404, 1684995135621L});
    }

    public void setContext(Context context) {
        // Setters return void, so anything Utils.rL returns for them is discarded.
        Utils.rL(new Object[]{this, context, 405, 1684995135622L});
    }

    public void setType(Integer v) {
        Utils.rL(new Object[]{this, v, 406, 1684995135623L});
    }

    public void setAppId(String value) {
        Utils.rL(new Object[]{this, value, 407, 1684995135624L});
    }

    public String getAppKey() {
        return (String) Utils.rL(new Object[]{this, 408, 1684995135625L});
    }

    public void setMode(Integer value) {
        Utils.rL(new Object[]{this, value, 409, 1684995135626L});
    }

    public void setAppKey(String value) {
        Utils.rL(new Object[]{this, value, 410, 1684995135627L});
    }

    public String getChannel() {
        return (String) Utils.rL(new Object[]{this, 411, 1684995135628L});
    }

    public void setChannel(String value) {
        Utils.rL(new Object[]{this, value, 412, 1684995135629L});
    }

    public Context getContext() {
        return (Context) Utils.rL(new Object[]{this, 413, 1684995135630L});
    }

    public void setPackageName(String value) {
        Utils.rL(new Object[]{this, value, 414, 1684995135631L});
    }

    public void setVersionName(String value) {
        // Indices do not follow source order: this setter holds 416 and the getType below it holds
        // 415, so find a method by its index rather than by its place in the file.
        Utils.rL(new Object[]{this, value, 416, 1684995135633L});
    }

    public Integer getType() {
        // If the wrapper returns an object that is not an Integer, the ClassCastException is
        // thrown here, not at the caller.
        return (Integer) Utils.rL(new Object[]{this, 415, 1684995135632L});
    }

    public void setUserId(String value) {
        Utils.rL(new Object[]{this, value, 418, 1684995135635L});
    }

    public String getUserId() {
        return (String) Utils.rL(new Object[]{this, 417, 1684995135634L});
    }

    public void setDeviceId(String value) {
        Utils.rL(new Object[]{this, value, 420, 1684995135637L});
    }

    public String getDeviceId() {
        return (String) Utils.rL(new Object[]{this, 419, 1684995135636L});
    }

    public void setOaid(String value) {
        Utils.rL(new Object[]{this, value, 422, 1684995135639L});
    }

    public String getOaid() {
        return (String) Utils.rL(new Object[]{this, 421, 1684995135638L});
    }

    public String getPackageName() {
        return (String) Utils.rL(new Object[]{this, 423, 1684995135640L});
    }

    public Integer getMode() {
        return (Integer) Utils.rL(new Object[]{this, 424, 1684995135641L});
    }

    public String getVersionName() {
        return (String) Utils.rL(new Object[]{this, 425, 1684995135642L});
    }

    public void setActivity(Activity value) {
        // Holds the lowest index in the class, 403, although it is declared near the end; its
        // getter uses 426.
        Utils.rL(new Object[]{this, value, 403, 1684995135620L});
    }

    public Activity getActivity() {
        // The cast to Activity fails with ClassCastException on any other type; a null result
        // passes through.
        return (Activity) Utils.rL(new Object[]{this, 426, 1684995135643L});
    }

    public void setAdType(String value) {
        Utils.rL(new Object[]{this, value, 427, 1684995135644L});
    }

    public String getAdType() {
        return (String) Utils.rL(new Object[]{this, 428, 1684995135645L});
    }

    public void setSdkCode(String value) {
        Utils.rL(new Object[]{this, value, 429, 1684995135646L});
    }

    public String getSdkCode() {
        return (String) Utils.rL(new Object[]{this, 430, 1684995135647L});
    }

    public void setEventType(String value) {
        Utils.rL(new Object[]{this, value, 431, 1684995135648L});
    }

    public String getEventType() {
        return (String) Utils.rL(new Object[]{this, 432, 1684995135649L});
    }

    public void setMessage(String value) {
        Utils.rL(new Object[]{this, value, 433, 1684995135650L});
    }

    public String getMessage() {
        return (String) Utils.rL(new Object[]{this, 434, 1684995135651L});
    }

    public void setSubtitle(String value) {
        Utils.rL(new Object[]{this, value, 435, 1684995135652L});
    }

    public String getSubtitle() {
        return (String) Utils.rL(new Object[]{this, 436, 1684995135653L});
    }

    public void setExtra(String value) {
        Utils.rL(new Object[]{this, value, 437, 1684995135654L});
    }

    public String getExtra() {
        return (String) Utils.rL(new Object[]{this, 438, 1684995135655L});
    }

    public void setSourceId(String value) {
        Utils.rL(new Object[]{this, value, 439, 1684995135656L});
    }

    public String getSourceId() {
        return (String) Utils.rL(new Object[]{this, 440, 1684995135657L});
    }

    public void setPositionId(String value) {
        // Uses 441, and getPositionId below uses 442, the highest index in the class.
        Utils.rL(new Object[]{this, value, 441, 1684995135658L});
    }

    public String getPositionId() {
        return (String) Utils.rL(new Object[]{this, 442, 1684995135659L});
    }
}
