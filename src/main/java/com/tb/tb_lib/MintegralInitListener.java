/*
 * Receives the Mintegral SDK's init result and only logs it: as an error on failure and as a debug
 * line on success.
 */
package com.tb.tb_lib;

import android.util.Log;

import com.mbridge.msdk.out.SDKInitStatusListener;
import com.tb.mob.bean.TbTag;

class MintegralInitListener implements SDKInitStatusListener {

    public void onInitFail(String message) {
        Log.e(TbTag.QbManagerHolder, "___" + android.os.Process.myPid() + "___QbManagerHolder_initMintegral___onInitFail=" + message);
    }

    public void onInitSuccess() {
        Log.d(TbTag.QbManagerHolder, "___" + android.os.Process.myPid() + "___QbManagerHolder_initMintegral___onInitSuccess");
    }
}
