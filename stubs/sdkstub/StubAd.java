package sdkstub;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shared by the stand-ins for the vendor ad SDKs (Baidu, ydt, sns, gdt, sogou), none of which is
 * served. It serves no ads: a load answers later on the main thread, loaded, or failed for an
 * empty pos id; show adds one plain view and reports it presented; a click on the view is
 * reported, and SHOW_MILLIS after the show the view is removed and reported closed.
 */
public abstract class StubAd {
    public static final long SHOW_MILLIS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String posId;
    private boolean ready;

    protected StubAd(String posId) {
        this.posId = posId;
    }

    protected abstract void loaded();

    protected abstract void failed(String reason);

    protected abstract void presented();

    protected abstract void clicked();

    protected abstract void closed();

    public void load() {
        MAIN.post(() -> {
            if (posId == null || posId.isEmpty()) {
                failed("empty pos id");
            } else {
                ready = true;
                loaded();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    protected void showIn(final ViewGroup container) {
        final TextView view = new TextView(container.getContext());
        view.setText("AD " + posId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> clicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        presented();
        MAIN.postDelayed(() -> {
            container.removeView(view);
            closed();
        }, SHOW_MILLIS);
    }
}
