/*
 * Handles the outcome of the init network request. A response whose code is 1 has its data field
 * decrypted, cached together with the current time under key, and then passed to
 * AdLoader.initWithData. Any other response code reports the server message as a failure. A
 * failure with code -1 replays cached init data when some is stored and fails otherwise; any other
 * failure code shows a toast and then fails.
 */
package com.tb.tb_lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tb.mob.TbManager;
import com.tb.mob.bean.TbTag;
import com.tb.mob.config.TbInitConfig;
import com.tb.mob.utils.TToast;
import com.tb.mob.utils.ValueUtils;
import com.tb.tb_lib.net.NetworkCallback;
import com.tb.tb_lib.util.LocalCache;
import com.tb.tb_lib.util.ResponseDecryptor;

import java.util.Date;
import java.util.Map;

class InitNetworkCallback implements NetworkCallback {
    final Context context;
    final String key;
    final TbInitConfig qbConfig;
    final TbManager.IsInitListener isInitListener;

    InitNetworkCallback(Context context, String key, TbInitConfig qbConfig, TbManager.IsInitListener isInitListener) {
        this.context = context;
        this.key = key;
        this.qbConfig = qbConfig;
        this.isInitListener = isInitListener;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.d(TbTag.Network, "___" + android.os.Process.myPid() + "___QbManagerHolder_init_Network.get_onFailure___" + code + "," + message);
        // Only code -1 looks at the cache. For example, code 500 shows the message and fails at
        // once, without reading stored data.
        if (code != -1) {
            TToast.show(message);
            // isInitListener may be null, and every onFail call is guarded, so a failure can then
            // end with only a log and a toast.
            if (this.isInitListener != null) {
                this.isInitListener.onFail(message);
            }

        } else {
            String cachedData = LocalCache.getInitData(this.context.getApplicationContext());
            // TextUtils.isEmpty treats both null and "" as no cache, so either case ends in onFail
            // with no toast.
            if (TextUtils.isEmpty(cachedData)) {
                if (this.isInitListener != null) {
                    this.isInitListener.onFail(message);
                }

            } else {
                Log.d(TbTag.Network, "___" + android.os.Process.myPid() + "___QbManagerHolder_init___初始化get接口请求失败,继续使用本地缓存");
                AdLoader.initWithData(cachedData, this.qbConfig, this.context, this.isInitListener);
            }
        }
    }

    @Override
    public void onResponse(Map<String, Object> map) {
        // Any code other than exactly 1 takes the failure branch, which shows and reports the msg
        // field.
        if (1 != ValueUtils.getInt(map.get("code"))) {
            Log.d(TbTag.Network, "___" + android.os.Process.myPid() + "___QbManagerHolder_init_Network.get_onResponse___code==1,msg=" + ValueUtils.getString(map.get("msg")));
            TToast.show(ValueUtils.getString(map.get("msg")));
            if (this.isInitListener != null) {
                this.isInitListener.onFail(ValueUtils.getString(map.get("msg")));
            }

        } else {
            String data = ValueUtils.getString(map.get("data"));
            Log.d(TbTag.Network, "___" + android.os.Process.myPid() + "___QbManagerHolder_init_Network.get_onResponse___map.data=" + data);
            String decryptData = ResponseDecryptor.decrypt(data);
            Log.d(TbTag.Network, "___" + android.os.Process.myPid() + "___QbManagerHolder_init_Network.get_onResponse___decryptData=" + decryptData);
            // The decrypted text is cached before initWithData runs, so a later -1 failure can
            // replay it. The data is stored through the application context, while the init time
            // uses the context as passed.
            LocalCache.saveInitData(this.context.getApplicationContext(), decryptData);
            LocalCache.saveInitTime(this.context, (new Date()).getTime(), this.key);
            AdLoader.initWithData(decryptData, this.qbConfig, this.context, this.isInitListener);
        }
    }
}
