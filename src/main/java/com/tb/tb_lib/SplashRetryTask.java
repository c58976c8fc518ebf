/*
 * This Runnable logs a line and passes its stored request back to AdLoader.retryLoad unchanged,
 * unlike NextSourceCallback, which raises the count first.
 */
package com.tb.tb_lib;

import android.util.Log;

import com.tb.mob.bean.TbTag;
import com.tb.tb_lib.bean.AdLoadConfig;

class SplashRetryTask implements Runnable {
    final AdLoadConfig request;

    SplashRetryTask(AdLoadConfig request) {
        this.request = request;
    }

    @Override
    public void run() {
        Log.d(TbTag.QbManagerHolder, "___" + android.os.Process.myPid() + "___QbManagerHolder_loadSplash___未初始化，600毫秒后再次请求开屏");
        AdLoader.retryLoad(this.request);
    }
}
