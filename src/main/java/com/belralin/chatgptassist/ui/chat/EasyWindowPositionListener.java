/*
 * Saves the floating window's current x, y and gravity into MyMMKV on each touch, so the stored
 * values follow the window as it moves.
 */
package com.belralin.chatgptassist.ui.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hjq.window.EasyWindow;
import com.belralin.chatgptassist.util.MyMMKV;

public final class EasyWindowPositionListener implements EasyWindow.OnTouchListener {
    @Override
    public final boolean onTouch(EasyWindow easyWindow, View view, MotionEvent motionEvent) {
        ImageView ivChat = (ImageView) view;
        // Nothing is saved when the window or its layout params are null.
        if (easyWindow != null) {
            WindowManager.LayoutParams windowParams = easyWindow.getWindowParams();
            if (windowParams != null) {
                MyMMKV.INSTANCE.setEasyWindowX(windowParams.x);
                MyMMKV.INSTANCE.setEasyWindowY(windowParams.y);
                MyMMKV.INSTANCE.setEasyWindowGravity(windowParams.gravity);
            }
        }
        // Returning false leaves the touch unconsumed, so other handling of the event still runs.
        return false;
    }
}
