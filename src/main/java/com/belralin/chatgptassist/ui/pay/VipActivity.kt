/*
 * Full-screen VIP screen that applies the app's language to its base context, inflates
 * activity_vip into a SplashBinding and hides the status bar. It also connects a close button and
 * a start button to click listeners.
 */
package com.belralin.chatgptassist.ui.pay

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SplashBinding
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import kotlin.jvm.internal.Ref
import zlc.season.butterfly.annotation.Agile

@Agile
class VipActivity : AppCompatActivity() {

    /**
     * LanguageUtils wraps the incoming context before it is attached, so resources loaded through
     * this activity follow the configured language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with a null parent and bound first; setContentView then uses the
        // binding's rootLayout.
        val inflater = layoutInflater
        val binding = SplashBinding.bind(
            inflater.inflate(R.layout.activity_vip, null, false)
        )

        // 使用 ImmersionBar 隐藏状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()

        // 设置根布局
        setContentView(binding.rootLayout)

        // 描边文字颜色
        binding.titleStrokeText.setStrokeColor(getColor(R.color.vip_stroke))

        // 关闭按钮显示并添加点击监听
        val finishBtn = binding.finishImage
        finishBtn.visibility = View.VISIBLE
        // Each button gets its own LongRef, so the two listeners keep separate last-click times.
        val lastClick = Ref.LongRef()
        finishBtn.setOnClickListener(VipFinishClickListener(lastClick, this))

        // 开始按钮点击监听
        val startImg = binding.startImage
        val lastClick2 = Ref.LongRef()
        startImg.setOnClickListener(VipBackClickListener(lastClick2, this))
    }
}
