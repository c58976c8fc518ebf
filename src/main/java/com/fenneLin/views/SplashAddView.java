/*
 * Builds a full-size image view with a skip label on top, fetches the creative on its own thread,
 * and drives a one-second countdown through the view's own message queue. load must come before
 * the view is attached, because attaching and both clicks call the listener that load stores. tick
 * and close share secondsLeft and closed. close acts once: it cancels the pending tick, detaches
 * the view and reports close.
 */
package com.fenneLin.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenneLin.ad.AdSource;
import com.fenneLin.utils.LogUtils;
import com.fenneLin.utils.TaskExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows an own source's creative image with a skip control that counts down. Once in a window it
 * reports show; when the count reaches zero, or on skip, it removes itself and reports close.
 */
public class SplashAddView extends FrameLayout {
    /**
     * Trace for 5: the label reads Skip 5 on attach and Skip 1 at four seconds, and the tick at
     * five seconds closes the view.
     */
    public static final int COUNTDOWN_SECONDS = 5;

    public interface SplashAddListener {
        void onError();

        void onAdShow();

        void onAdLoaded();

        void onAdClose();

        void onAdClick();

        void onAdSkip();
    }

    private final ImageView imageView;
    private final TextView skipView;
    private SplashAddListener listener;
    private int secondsLeft = COUNTDOWN_SECONDS;
    private boolean closed;
    /**
     * A single Runnable instance is kept so that removeCallbacks in close matches the pending post
     * and drops it.
     */
    private final Runnable tick = this::tick;

    public SplashAddView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> listener.onAdClick());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        skipView = new TextView(context);
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(0x99000000);
        skipView.setPadding(24, 12, 24, 12);
        // Skip is reported before close, so the listener hears skip and then close.
        skipView.setOnClickListener(v -> {
            listener.onAdSkip();
            close();
        });
        // Added second with top-end gravity, the label draws above the image in its top corner.
        addView(skipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Fetches the creative image on a worker thread, then reports loaded or error on the main
     * thread.
     */
    public void load(final AdSource adSource, final SplashAddListener listener) {
        this.listener = listener;
        // The fetch stays off the main thread; a stream that does not decode leaves bitmap null,
        // just as an IOException does, and both end in onError.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(adSource.getImageUrl()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                LogUtils.log("SplashAddView", "creative not loaded", e);
            }
            final Bitmap image = bitmap;
            // Posting back makes setImageBitmap and the listener calls run on the main thread,
            // where view changes belong.
            TaskExecutor.getInstance().postDelayed(() -> {
                if (image == null) {
                    listener.onError();
                } else {
                    imageView.setImageBitmap(image);
                    listener.onAdLoaded();
                }
            }, 0);
        }).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow();
        tick();
    }

    private void tick() {
        // Zero is checked before closed, so the last scheduled tick closes the view; after close,
        // the guard in close and the closed test stop any further reposting.
        if (secondsLeft == 0) {
            close();
        } else if (!closed) {
            skipView.setText("Skip " + secondsLeft);
            // Decrementing after setting the text shows 5 down to 1 and never 0.
            secondsLeft--;
            postDelayed(tick, 1000);
        }
    }

    private void close() {
        if (!closed) {
            closed = true;
            removeCallbacks(tick);
            // The parent check lets close run on a view that was never attached or was already
            // removed.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            listener.onAdClose();
        }
    }
}
