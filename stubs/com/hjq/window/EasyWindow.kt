package com.hjq.window

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.hjq.window.draggable.BaseDraggable

/**
 * Stand-in for EasyWindow (a floating-window library): the window is a view laid over the
 * activity's content, placed by gravity and offsets as the real window's layout params would be.
 * Windows are kept by tag, so that they can be cancelled or recycled by it.
 */
class EasyWindow<X> private constructor(private val activity: Activity) {

    private var tag: String? = null
    private var contentView: View? = null
    private var draggable: BaseDraggable? = null
    private var shown = false
    private var duration = 0

    /** The window's place: gravity and x/y offsets, as a WindowManager would take them. */
    val windowParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
    }

    fun setTag(tag: String): EasyWindow<X> {
        this.tag = tag
        return this
    }

    fun setContentView(layoutId: Int): EasyWindow<X> {
        contentView = LayoutInflater.from(activity).inflate(layoutId, FrameLayout(activity), false)
        return this
    }

    fun setDraggable(draggable: BaseDraggable): EasyWindow<X> {
        this.draggable = draggable
        return this
    }

    fun setGravity(gravity: Int): EasyWindow<X> {
        windowParams.gravity = gravity
        return this
    }

    fun setXOffset(x: Int): EasyWindow<X> {
        windowParams.x = x
        return this
    }

    fun setYOffset(y: Int): EasyWindow<X> {
        windowParams.y = y
        return this
    }

    fun setOnClickListener(viewId: Int, listener: OnClickListener<out View>): EasyWindow<X> {
        @Suppress("UNCHECKED_CAST")
        val l = listener as OnClickListener<View>
        findView(viewId).setOnClickListener { l.onClick(this, it) }
        return this
    }

    fun setOnTouchListener(viewId: Int, listener: OnTouchListener): EasyWindow<X> {
        val l = listener
        val view = findView(viewId)
        view.setOnTouchListener { v, event ->
            val moved = draggable?.onTouch(this, v, event) ?: false
            l.onTouch(this, v, event) || moved
        }
        return this
    }

    fun getContentView(): View? = contentView

    /** Drags the window with the user's finger ([com.hjq.window.draggable.MovingDraggable]). */
    fun setDraggable(): EasyWindow<X> = setDraggable(com.hjq.window.draggable.MovingDraggable())

    /** Closes the window [duration] ms after it shows. */
    fun setDuration(duration: Int): EasyWindow<X> {
        this.duration = duration
        return this
    }

    /** The window's show/hide animation (the stand-in's window has none). */
    fun setAnimStyle(style: Int): EasyWindow<X> = this

    /** Whether a touch outside the window reaches the screen below (the stand-in's window covers only itself). */
    fun setOutsideTouchable(touchable: Boolean): EasyWindow<X> = this

    /** How much the screen behind the window is dimmed (the stand-in dims nothing). */
    fun setBackgroundDimAmount(amount: Float): EasyWindow<X> = this

    fun isShowing(): Boolean = shown

    /** Lays the content over the activity's content, at the window's place. */
    fun show(): EasyWindow<X> {
        val content = contentView ?: return this
        if (shown) return this
        val parent = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        (content.parent as? ViewGroup)?.removeView(content)
        parent.addView(content, layoutParams())
        shown = true
        if (duration > 0) content.postDelayed({ cancel() }, duration.toLong())
        tag?.let { t -> synchronized(windows) { windows.getOrPut(t) { ArrayList() }.add(this) } }
        return this
    }

    /** Moves the window to the window params' place. */
    fun update() {
        if (shown) contentView?.layoutParams = layoutParams()
    }

    fun cancel() {
        val content = contentView ?: return
        (content.parent as? ViewGroup)?.removeView(content)
        shown = false
    }

    fun recycle() {
        cancel()
        tag?.let { t -> synchronized(windows) { windows[t]?.remove(this) } }
        contentView = null
    }

    /** The offsets count from the edges that the gravity names, as a window's do. */
    private fun layoutParams() = FrameLayout.LayoutParams(windowParams.width, windowParams.height, windowParams.gravity).apply {
        if (fromEnd()) rightMargin = windowParams.x else leftMargin = windowParams.x
        if (fromBottom()) bottomMargin = windowParams.y else topMargin = windowParams.y
    }

    /** Whether the x offset counts from the right edge. */
    fun fromEnd(): Boolean =
        Gravity.getAbsoluteGravity(windowParams.gravity, View.LAYOUT_DIRECTION_LTR) and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT

    /** Whether the y offset counts from the bottom edge. */
    fun fromBottom(): Boolean = windowParams.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM

    private fun findView(viewId: Int): View =
        contentView?.findViewById(viewId) ?: throw IllegalStateException("no view $viewId in the window's content")

    /** Told when a view of the window is clicked. */
    interface OnClickListener<V : View> {
        fun onClick(window: EasyWindow<*>, view: V?)
    }

    /** Told when a view of the window is touched; true consumes the event (the app implements it raw). */
    interface OnTouchListener {
        fun onTouch(window: EasyWindow<*>, view: View, event: MotionEvent): Boolean
    }

    companion object {
        private val windows = HashMap<String, MutableList<EasyWindow<*>>>()

        @JvmStatic
        fun with(activity: Activity): EasyWindow<*> = EasyWindow<Any?>(activity)

        @JvmStatic
        fun cancelByTag(tag: String) {
            synchronized(windows) { windows[tag]?.toList() }?.forEach { it.cancel() }
        }

        @JvmStatic
        fun recycleByTag(tag: String) {
            synchronized(windows) { windows.remove(tag) }?.forEach { it.recycle() }
        }
    }
}

/** The window's content view, as the real library's getContentView() hands it to Kotlin callers. */
val EasyWindow<*>.contentView: View
    get() = getContentView() ?: throw IllegalStateException("the window has no content view")
