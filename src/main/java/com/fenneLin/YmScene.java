/*
 * Holds the request parameters for one ad slot: the pos id is fixed at construction, while the
 * third-party user id and extra data are optional and stay null until set.
 */
package com.fenneLin;

/**
 * Where an ad is asked for: the pos id, and for reward ads the optional user and extra data that
 * the server receives.
 */
public class YmScene {
    private final String posId;
    private String thirdUserId;
    private String extraData;

    public YmScene(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
