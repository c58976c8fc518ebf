package sdkstub;

import android.view.ViewGroup;

/**
 * The splash ad that the ydt, sns, gdt and sogou SDK stand-ins share; see StubAd for what it does.
 */
public class PlainSplashAd extends StubAd {
    public interface Listener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdPresent();

        void onAdClick();

        void onAdDismissed();
    }

    private final Listener listener;

    protected PlainSplashAd(String posId, Listener listener) {
        super(posId);
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        showIn(container);
    }

    protected void loaded() {
        listener.onAdLoaded();
    }

    protected void failed(String reason) {
        listener.onAdFailed(reason);
    }

    protected void presented() {
        listener.onAdPresent();
    }

    protected void clicked() {
        listener.onAdClick();
    }

    protected void closed() {
        listener.onAdDismissed();
    }
}
