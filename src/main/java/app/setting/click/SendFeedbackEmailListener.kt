/*
 * Takes the feedback text from ShareEmailActivity and, once it has at least 30 characters, appends
 * device details: model, an ABI check result, brand, SDK level, locale and package. It sends the
 * result through a chooser wrapping an Intent that carries R.string.email_theme and the report as
 * extras. Shorter input gets a toast and an analytics event instead. Taps are debounced at 300 ms
 * through the supplied LongRef. After a send attempt, non-VIP users have the container's
 * lastAdShowTime set to now, and the activity finishes.
 */
package app.setting.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.analytics.AnalyticsLogger
import app.config.AppPaths
import app.shim.StringDecoder
import com.belralin.chatgptassist.MyApplication
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.setting.ShareEmailActivity
import com.belralin.chatgptassist.util.MyMMKV
import java.util.Locale
import kotlin.jvm.internal.Ref

            // 发送反馈邮件
            class SendFeedbackEmailListener(
                private val lastClickTime: Ref.LongRef,
                private val activity: ShareEmailActivity
            ) : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentClickTime = System.currentTimeMillis()
                    val interval = currentClickTime - lastClickTime.element
                    // 记录上次点击事件的时间戳
                    lastClickTime.element = System.currentTimeMillis()
                    if (interval < 300L) {
                        // 如果点击事件间隔太短，忽略当前点击事件
                        return
                    }
                    val feedbackInput = activity.binding.feedbackInput
                    // Length counts every character of the Editable, spaces included, so 29
                    // characters lead to the please_enter_30 toast while 30 proceed.
                    if (feedbackInput.text.length >= 30) {
                        AnalyticsLogger.logTryEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The buffer holds the user's text first, then the device lines, each of
                        // which begins with a newline.
                        val sb = StringBuffer()
                        sb.append(feedbackInput.text.toString())
                        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val model = Build.MODEL
                        // is64 starts as one decoded label and is replaced by another once any
                        // SUPPORTED_ABIS entry contains the decoded substring. The loop breaks at
                        // the first match, so later ABIs are not checked.
                        var is64 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val supported64 = Build.SUPPORTED_ABIS
                        for (string in supported64) {
                            val arg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            if (string.contains(arg)) {
                                is64 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                break
                            }
                        }
                        val brand = Build.BRAND
                        sb.append("\n Model : " + model + " [" + is64 + ", Brand :" + brand)
                        sb.append("\n Sdk Version : " + Build.VERSION.SDK_INT)
                        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        sb.append(
                            ("\n Language: "
                                    + Locale.getDefault().language
                                    + " ,Country :" + Locale.getDefault().country)
                        )
                        sb.append(("\n Package :" + activity.packageName))
                        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        intent.setData(Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppPaths.EMPTY_ARGS)
                        intent.putExtra(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            activity.getString(R.string.email_theme)
                        )
                        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), sb.toString())
                        // ActivityNotFoundException must be caught before Exception, or the
                        // general handler would take it. Either way a failed launch shows a toast
                        // instead of propagating out of onClick.
                        try {
                            val title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val chooserIntent = Intent.createChooser(intent, title)
                            activity.startActivity(chooserIntent)
                        } catch (e: ActivityNotFoundException) {
                            StringDecoder.showToast(R.string.no_email)
                        } catch (e: Exception) {
                            StringDecoder.showToast(R.string.no_network_or_other)
                        }

                        // 非VIP用户记录本次时间
                        if (!MyMMKV.getIsVip()) {
                            // This sits after the try, so it runs whether or not the chooser
                            // opened. VIP users keep their previous value.
                            MyApplication.container.lastAdShowTime = System.currentTimeMillis()
                        }

                        // finish runs on every path that passes the length check, including a
                        // failed launch, so the activity closes even when no app handled the
                        // intent.
                        activity.finish()
                    } else {
                        // Input under 30 characters keeps the activity open and the text intact,
                        // so the user can keep typing.
                        StringDecoder.showToast(R.string.please_enter_30)
                        AnalyticsLogger.logNewEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
