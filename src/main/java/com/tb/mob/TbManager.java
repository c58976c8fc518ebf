/*
 * handlerMain is created at class load on the main looper, and TToast posts to it. Of the nested
 * listener interfaces, only IsInitListener declares a method, onFail, which receives a failure
 * message as text. The other listeners are empty, and Orientation has two constants.
 */
package com.tb.mob;

import android.os.Handler;
import android.os.Looper;

/**
 * The tb SDK's entry point, as far as the library calls it: the main-thread handler and the
 * listener types that the load requests carry.
 */
public class TbManager {
    public static Handler handlerMain = new Handler(Looper.getMainLooper());

    public interface IsInitListener {
        void onFail(String message);
    }

    public interface BannerLoadListener {
    }

    public interface DrawFeedLoadListener {
    }

    public interface FeedLoadListener {
    }

    public interface InteractionLoadListener {
    }

    public interface NativeLoadListener {
    }

    public interface NewInteractionLoadListener {
    }

    public interface RewardVideoLoadListener {
    }

    public interface SplashLoadListener {
    }

    public enum Orientation {
        VIDEO_VERTICAL,
        VIDEO_HORIZONTAL
    }
}
