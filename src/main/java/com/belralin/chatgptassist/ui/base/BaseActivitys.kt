/*
 * Base activity that gets a view binding from the subclass, shows it as the content view, styles
 * the status bar with ImmersionBar and wraps the base context through LanguageUtils. The binding
 * is held only from onCreate until onDestroy.
 */
package com.belralin.chatgptassist.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R

import app.shim.StringDecoder

abstract class BaseActivitys<T : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate and cleared in onDestroy; the binding getter throws IllegalStateException
     * while this is null.
     */
    private var _binding: T? = null

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding?

    val binding: T
        get() = _binding ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The unchecked cast to T is not checked here, so a binding of another type fails only
        // where T is used.
        val inflated = inflateBinding(layoutInflater)
        @Suppress("UNCHECKED_CAST")
        _binding = inflated as T?

        setContentView(inflated?.root)

        //狀態列
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.ImmersionBar)
            .keyboardEnable(true)
            .init()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference keeps the destroyed view tree from being retained through the
        // binding.
        _binding = null

    }

    /* * ================================ 多国语言设置 ================================ * */
    public override fun attachBaseContext(newBase: Context?) {
        // Wrapping the context before the activity uses it makes its resources resolve in the
        // locale LanguageUtils applies.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }
}
