/*
 * Reports an outcome as a success flag, a code, a message, a position and a count. The fields are
 * private and initialized, but no accessor touches them in source; each one calls Utils.rL with an
 * index between 391 and 402, each index used once.
 */
package com.tb.tb_lib.bean;

import com.netease.nis.sdkwrapper.Utils;

// Accessor bodies run inside the protection wrapper, selected by index and key.
public class AdResult {

    private boolean success = false;
    private String code = "";
    private String message;
    private int position;
    private int count;

    public AdResult() {
        // Assigning 0 matches the int default, so a new instance has position 0 in its field
        // either way.
        position = 0;
    }

    public String getCode() {
        return (String) Utils.rL(new Object[]{this, 391, 1684995135608L});
    }

    public void setPosition(int position) {
        Utils.rL(new Object[]{this, position, 392, 1684995135609L});
    }

    public void setStatus(Integer status) {
        // The class has no status or total field; setStatus and setTotal pass their argument only
        // to Utils.rL.
        Utils.rL(new Object[]{this, status, 393, 1684995135610L});
    }

    public void setCode(String code) {
        Utils.rL(new Object[]{this, code, 394, 1684995135611L});
    }

    public void setSuccess(boolean success) {
        Utils.rL(new Object[]{this, success, 395, 1684995135612L});
    }

    public String getMessage() {
        return (String) Utils.rL(new Object[]{this, 396, 1684995135613L});
    }

    public void setCount(int count) {
        Utils.rL(new Object[]{this, count, 397, 1684995135614L});
    }

    public void setMessage(String message) {
        Utils.rL(new Object[]{this, message, 398, 1684995135615L});
    }

    public int getPosition() {
        // Casts to Integer and unboxes, so a null result throws NullPointerException.
        return (Integer) Utils.rL(new Object[]{this, 399, 1684995135616L});
    }

    public void setTotal(int total) {
        Utils.rL(new Object[]{this, total, 400, 1684995135617L});
    }

    public int getCount() {
        return (Integer) Utils.rL(new Object[]{this, 401, 1684995135618L});
    }

    public boolean isSuccess() {
        // Unboxes a Boolean, so a null result throws NullPointerException rather than reading as
        // false.
        return (Boolean) Utils.rL(new Object[]{this, 402, 1684995135619L});
    }
}
