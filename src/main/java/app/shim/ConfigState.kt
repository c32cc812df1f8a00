package app.shim

import android.content.Context
import android.widget.Toast
import markers.Provider2

/** A system toast; [configValue] is the window animation asked of it (the system toast keeps its own). */
class ConfigState(context: Context) : Provider2 {
    @JvmField
    var configValue: Int = 0

    private val toast: Toast = Toast.makeText(context.applicationContext, "", Toast.LENGTH_SHORT)

    override fun setText(text: CharSequence?) = toast.setText(text)

    override fun setDuration(duration: Int) {
        toast.duration = duration
    }

    override fun show() = toast.show()

    override fun cancel() = toast.cancel()
}
