/*
 * This Runnable passes the request it stored at construction to AdLoader.advanceRequest each time
 * it runs.
 */
package com.tb.tb_lib;

import com.tb.tb_lib.bean.AdLoadConfig;

class AdvanceTask implements Runnable {
    final AdLoadConfig request;

    AdvanceTask(AdLoadConfig request) {
        this.request = request;
    }

    @Override
    public void run() {
        AdLoader.advanceRequest(this.request);
    }
}
