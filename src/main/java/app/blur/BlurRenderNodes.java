/*
 * Static one-line wrappers around RenderNode, Canvas and foreground-service calls, so callers can
 * reach them through one class. A RenderNode is used in a fixed order: create it, set its
 * position, begin recording, draw into the returned canvas, end recording, then draw it onto a
 * hardware-accelerated canvas. discardDisplayList frees what was recorded.
 */
package app.blur;

import android.app.Notification;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class BlurRenderNodes {
    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }

    public static void setRenderPosition(RenderNode node, int width, int height) {
        // Bounds always start at the origin, so width 300 and height 200 give a node covering
        // (0,0) to (300,200).
        node.setPosition(0, 0, width, height);
    }

    public static RecordingCanvas beginRecording(RenderNode node) {
        // Every beginRecording must be matched by endRecording before the node can be drawn.
        return node.beginRecording();
    }

    public static void startForeground(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        // This three-argument startForeground overload needs API level 29 or later.
        service.startForeground(notificationId, notification, foregroundServiceType);
    }

    public static RenderNode createBlurViewNode() {
        // The name only labels the node for debugging.
        return new RenderNode("BlurViewNode");
    }

    public static void endRecording(RenderNode node) {
        node.endRecording();
    }

    public static void drawRenderNode(Canvas canvas, RenderNode node) {
        canvas.drawRenderNode(node);
    }
}
