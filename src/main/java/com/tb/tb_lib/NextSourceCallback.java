package com.tb.tb_lib;

import com.tb.tb_lib.bean.AdLoadConfig;

class NextSourceCallback implements AdLoader.NoResponseCallback {
    final AdLoadConfig request;

    NextSourceCallback(AdLoadConfig request) {
        this.request = request;
    }

    @Override
    public void onNoResponse() {
        // count is read before any setter runs, so the next source is one past the current
        // count. For example, 2 becomes 3.
        int count = this.request.getCount();
        this.request.setDebug(false);
        this.request.setCount(count + 1);
        // The setters run first, so the retry sees debug off and the incremented count.
        AdLoader.retryLoad(this.request);
    }
}
