/*
 * Copies the floating window's layout params x, y and gravity into the MyMMKV singleton on each
 * touch, and skips the write when the window or its params are null.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.hjq.window.EasyWindow;
import com.belralin.chatgptassist.util.MyMMKV;

// Stores the floating window's position and gravity whenever it is touched.
public final class WindowPositionSaver implements EasyWindow.OnTouchListener {
    @Override
    public final boolean onTouch(EasyWindow<?> easyWindow, View view, MotionEvent motionEvent) {
        ImageView imageView = (ImageView) view;
        if (easyWindow != null) {
            WindowManager.LayoutParams windowParams = easyWindow.getWindowParams();
            if (windowParams != null) {
                MyMMKV.INSTANCE.setEasyWindowX(windowParams.x);
                MyMMKV.INSTANCE.setEasyWindowY(windowParams.y);
                MyMMKV.INSTANCE.setEasyWindowGravity(windowParams.gravity);
            }
        }
        // Returning false leaves the touch unconsumed, so the window's own handling still receives
        // the event.
        return false;
    }
}
