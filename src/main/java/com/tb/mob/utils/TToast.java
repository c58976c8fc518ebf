/*
 * Routes toasts through TbManager.handlerMain to the main thread and takes the current Application
 * from ActivityThread as context, so callers pass no Context.
 */
package com.tb.mob.utils;

import android.app.ActivityThread;
import android.widget.Toast;

import com.tb.mob.TbManager;

public class TToast {
    /**
     * Shows a short toast on the main thread, whatever thread calls.
     */
    public static void show(final String message) {
        TbManager.handlerMain.post(() -> Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show());
    }
}
