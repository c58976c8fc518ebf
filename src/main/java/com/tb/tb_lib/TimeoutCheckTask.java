/*
 * When run, this task checks the callbacks list and does nothing if the list is non-empty. If the
 * list is empty, it posts one of two actions to the main handler: the NoResponseCallback, or
 * AdLoader.failRequest when no callback was given. It then sends a report of event type 7 that
 * carries the request's ad type, subtitle and app id, and the source's ids.
 */
package com.tb.tb_lib;

import android.app.Activity;
import android.util.Log;

import com.tb.mob.TbManager;
import com.tb.mob.bean.TbTag;
import com.tb.mob.enums.SdkEnum;
import com.tb.tb_lib.bean.AdInitParams;
import com.tb.tb_lib.bean.AdLoadConfig;
import com.tb.tb_lib.bean.AdSlot;
import com.tb.tb_lib.net.ReportSender;

import java.util.List;

class TimeoutCheckTask implements Runnable {
    /**
     * The list is raw and only its size is read, so its element type does not matter, but it must
     * be non-null.
     */
    final List callbacks;
    final AdLoader.NoResponseCallback callback;
    final AdLoadConfig request;
    final Activity activity;
    final SdkEnum sdk;
    final AdSlot source;

    TimeoutCheckTask(List callbacks, AdLoader.NoResponseCallback callback, AdLoadConfig request, Activity activity, SdkEnum sdk, AdSlot source) {
        this.callbacks = callbacks;
        this.callback = callback;
        this.request = request;
        this.activity = activity;
        this.sdk = sdk;
        this.source = source;
    }

    @Override
    public void run() {
        // The list is read at the moment run executes, so entries added earlier from elsewhere
        // suppress both the callback and the report.
        if (this.callbacks.size() == 0) {
            TbManager.handlerMain.post(() -> {
                if (this.callback != null) {
                    Log.d(TbTag.QbManagerHolder, "___" + android.os.Process.myPid() + "___QbManagerHolder_checkCallbackList___请求超时，5秒内上游无响应(继续请求下一个源)");
                    this.callback.onNoResponse();
                } else {
                    Log.d(TbTag.QbManagerHolder, "___" + android.os.Process.myPid() + "___QbManagerHolder_checkCallbackList___请求超时，5秒内上游无响应(返回app错误回调)");
                    AdLoader.failRequest("请求超时，5秒内上游无响应", this.request);
                }
            });
            // The report is built and sent on the current thread right after posting, so it may go
            // out before the posted callback or failRequest runs.
            AdInitParams params = new AdInitParams();
            params.setActivity(this.activity);
            params.setAdType(this.request.getAdType());
            params.setSdkCode(this.sdk.getCode());
            params.setEventType("7");
            params.setMessage("请求超时，5秒内上游无响应");
            params.setSubtitle(this.request.getSubtitle());
            params.setExtra(",");
            params.setAppId(this.request.getAppId());
            params.setSourceId(this.source.getSourceId());
            params.setPositionId(this.source.getPositionId());
            ReportSender.send(params);
        }

    }
}
