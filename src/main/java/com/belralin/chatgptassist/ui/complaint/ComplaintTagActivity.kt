/*
 * Shows a complaint screen for one chat exchange. It binds the layout's views one by one, loads
 * the two stored messages around the room id taken from the intent, and shows them. Later it
 * combines them with the chosen complaint type and the typed text into a message sent through a
 * chooser. Every helper reads the nullable binding and does nothing while it is null, so onCreate
 * must assign it first. tagData and assistantName are filled while loading and reused by
 * jumpToEmail. A row of five icons acts as a single choice, tracked through changeIcon and
 * oldClickTagPosition.
 */
package com.belralin.chatgptassist.ui.complaint

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.gyf.immersionbar.ImmersionBar
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import zlc.season.butterfly.annotation.Agile
import app.shim.StringDecoder
import app.config.FeedbackConfig
import app.base.RobotContent
import app.db.ViewDimensions.ViewHelper
import app.res.getSourceString
import app.message.ViewFinder
import app.chat.store.MessageRepository
import app.ui.binding.MainScreenBinding2
import complaint.ThrottledSettingClickListener
import complaint.ThrottledVipClickListener
import complaint.RobotListAdapter
import complaint.FragmentUnitAction
import complaint.JumpToChatAction
import complaint.AdSlotWrapper
import complaint.OverlayClickListener
import complaint.ThrottledChatClickListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@Agile
class ComplaintTagActivity : AppCompatActivity() {
    /**
     * Stays null unless onCreate finds every required child view; it is assigned before any helper
     * runs.
     */
    private var binding: MainScreenBinding2? = null

    /**
     * Read once from the launching intent; -1 when the extra is absent, which progressHistory then
     * uses as a real id.
     */
    val roomId: Int? by lazy {
        intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
    }

    /**
     * Filled by progressHistory. When both messages exist, index 0 is the message at roomId - 1
     * and index 1 the one at roomId; if only one exists, it sits at index 0.
     */
    var tagData: List<ThrottledVipClickListener>? = null
    /**
     * Public and read only by jumpToEmail here; null makes the report use the none text.
     */
    var nowClickTagType: String? = null
    /**
     * -1 matches no list index, so the first changeIcon call only marks an icon and clears
     * nothing.
     */
    var oldClickTagPosition = -1
    /**
     * Empty until getHistoryList finds the message at the room id, then set to that robot's title.
     */
    private var assistantName = ""

    /**
     * The order fixes the indexes 0 to 4 that changeIcon compares against. Being lazy, the list is
     * cached on first read, so reading it before binding is set would keep five nulls for good.
     */
    private val clickIconList: List<View?> by lazy {
        listOf(
            binding?.sendIcon,
            binding?.attachIcon,
            binding?.micIcon,
            binding?.cameraIcon,
            binding?.emojiIcon,
        )
    }
    /**
     * May be null if the drawable cannot be loaded, which leaves the icon with no background.
     */
    private val clickDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.vip_green_ok)
    }
    private val notClickDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_talk_click_not)
    }

    /**
     * Created on first use, inside the history coroutine.
     */
    private val msgRepository by lazy {
        MessageRepository()
    }

    /**
     * Fallback text for every missing part of the complaint report.
     */
    private val none by lazy {
        R.string.none.getSourceString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; it becomes the content view only after every lookup succeeds.
        val view = layoutInflater.inflate(R.layout.activity_complant, null, false)
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.back
        // Each failed lookup leaves this labelled block with id still naming the missing view and
        // falls through to the throw below. The success path returns from onCreate instead.
        run bind@{
            val back = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.bv_send
            val bvSend = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.cv_0
            val cv0 = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.cv_1
            val cv1 = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.group_1
            val group1 = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.group_2
            val group2 = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.group_3
            val group3 = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.group_4
            val group4 = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.group_5
            val group5 = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.guideline2
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewFinder.findChildViewById(id, view) as Guideline? == null) return@bind
            id = R.id.im_1
            val im1 = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.im_2
            val im2 = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.input_text
            val inputText = ViewFinder.findChildViewById(id, view) as TextInputEditText? ?: return@bind
            id = R.id.iv_1
            val iv1 = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.iv_2
            val iv2 = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.iv_3
            val iv3 = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.iv_4
            val iv4 = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.iv_5
            val iv5 = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            // The inflated view itself is the root, so it is cast rather than looked up.
            val root = view as ConstraintLayout
            id = R.id.msg_one
            val msgOne = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.msg_two
            val msgTwo = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.star_1
            if (ViewFinder.findChildViewById(id, view) as ImageView? == null) return@bind
            id = R.id.star_2
            if (ViewFinder.findChildViewById(id, view) as ImageView? == null) return@bind
            id = R.id.sv_2
            val sv2 = ViewFinder.findChildViewById(id, view) as ScrollView? ?: return@bind
            id = R.id.title
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@bind
            id = R.id.title_2
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@bind
            id = R.id.tv_1
            val tv1 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_2
            val tv2 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_3
            val tv3 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_34
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@bind
            id = R.id.tv_4
            val tv4 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_5
            val tv5 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.v_34
            val v34 = ViewFinder.findChildViewById<View>(id, view) ?: return@bind
            // Arguments are positional and must keep the constructor's order.
            val binding = MainScreenBinding2(
                root, back, bvSend,
                cv0, cv1, group1, group2,
                group3, group4, group5, im1, im2,
                inputText, iv1, iv2, iv3, iv4, iv5,
                msgOne, msgTwo, sv2, tv1, tv2,
                tv3, tv4, tv5, v34
            )
            // Assigned before the helpers below, since each of them reads this.binding.
            this.binding = binding
            setContentView(root)
            initImmersionBar()
            setToolbar()
            setTheme()
            setClick()

            // First read of clickIconList, so it caches the real views now that binding exists.
            initClickIcon()
            progressHistory()
            return
        }
        // Turns the id of the first missing view into its resource name for the exception text.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Runs in lifecycleScope, so loading is cancelled with the activity. The !! throws only if
     * roomId is null.
     */
    private fun progressHistory() {
        this.lifecycleScope.launch {
            val historyDataList = getHistoryList(roomId!!)
            tagData = historyDataList
            setHistoryMsg(historyDataList)
        }
    }

    /**
     * Example: tagId 5 reads messages 5 and 4. Message 4 goes first with the user icon, and
     * message 5 follows with its robot icon. Missing messages are skipped, so the list has 0 to 2
     * entries. As a side effect, this sets assistantName.
     */
    suspend fun getHistoryList(tagId: Int): List<ThrottledVipClickListener> {
        val userMsg = msgRepository.getMessage(tagId)
        val otherMsg = msgRepository.getMessage(tagId - 1)

        val historyDataList = mutableListOf<ThrottledVipClickListener>().apply {
            otherMsg?.let {
                // On the still-empty list, inserting at 0 is the same as appending.
                add(0, ThrottledVipClickListener(it.text, R.drawable.usersvg))
            }

            userMsg?.let { msg ->
                val myJsonPosition = msg.jsonPosition
                // jsonPosition picks both the robot icon and the title stored in assistantName.
                add(ThrottledVipClickListener(msg.text, RobotContent.getRobotIcon(myJsonPosition)))
                assistantName = RobotContent.getRobotTitle(myJsonPosition)
            }
        }
        return historyDataList
    }

    /**
     * Entry 0 fills backIcon and hintText, and entry 1 fills menuIcon and statusText. Missing
     * entries leave those views as they are, and nothing happens while binding is null.
     */
    fun setHistoryMsg(list: List<ThrottledVipClickListener>) {
        binding?.apply {
            list.getOrNull(0)?.let { data ->
                backIcon.setImageDrawable(ContextCompat.getDrawable(this@ComplaintTagActivity, data.icon))
                hintText.text = data.text
            }
            list.getOrNull(1)?.let { data ->
                menuIcon.setImageDrawable(ContextCompat.getDrawable(this@ComplaintTagActivity, data.icon))
                statusText.text = data.text
            }
        }
    }

    /**
     * Each listener gets its own fresh Ref.LongRef, shared with no other listener, plus the
     * activity and, for all but logoView, the binding.
     */
    private fun setClick() {
        binding?.apply {
            val ref = Ref.LongRef()
            footerLayout.setOnClickListener(RobotListAdapter(ref, this@ComplaintTagActivity, this))

            val ref1 = Ref.LongRef()
            sidebarLayout.setOnClickListener(FragmentUnitAction(ref1, this@ComplaintTagActivity, this))

            val ref2 = Ref.LongRef()
            panelLayout.setOnClickListener(JumpToChatAction(ref2, this@ComplaintTagActivity, this))

            val ref3 = Ref.LongRef()
            drawerLayout.setOnClickListener(AdSlotWrapper(ref3, this@ComplaintTagActivity, this))

            val ref4 = Ref.LongRef()
            overlayLayout.setOnClickListener(OverlayClickListener(ref4, this@ComplaintTagActivity, this))

            val ref5 = Ref.LongRef()
            titleText.setOnClickListener(ThrottledChatClickListener(ref5, this@ComplaintTagActivity, this))

            val ref6 = Ref.LongRef()
            logoView.setOnClickListener(ThrottledSettingClickListener(ref6, this@ComplaintTagActivity))
        }
    }

    /**
     * dp2px scales by screen density, e.g. at density 2.0 the 8dp radius becomes 16px and the 40dp
     * one 80px.
     */
    private fun setTheme() {
        binding?.headerLayout?.let {
            ViewHelper.applyCornerRadius(ConvertUtils.dp2px(8f), it)
        }
        binding?.scrollView?.let {
            ViewHelper.applyCornerRadius(ConvertUtils.dp2px(8f), it)
        }
        binding?.contentLayout?.let {
            ViewHelper.applyCornerRadius(ConvertUtils.dp2px(8f), it)
        }
        binding?.inputField?.let {
            ViewHelper.applyCornerRadius(ConvertUtils.dp2px(8f), it)
        }
        binding?.titleText?.let {
            ViewHelper.applyCornerRadius(ConvertUtils.dp2px(40f), it)
        }
    }

    /**
     * Mirrors logoView in right-to-left layouts by flipping it around its vertical axis.
     */
    private fun setToolbar() {
        if (ViewUtils.isLayoutRtl()) {
            binding?.logoView?.rotationY = 180f
        }
    }

    /**
     * Fits content to system windows, colours the status bar and lets the layout react to the soft
     * keyboard.
     */
    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.ImmersionBar)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Resets all five icons to the unchosen background.
     */
    private fun initClickIcon() {
        clickIconList.forEach {
            it?.background = notClickDrawable
        }
    }

    /**
     * Example: oldClickTagPosition 1 and position 3 mark icon 3, clear icon 1 and leave the rest.
     * If position equals the old one, the first branch wins and the icon stays marked. An
     * out-of-range position only clears the old icon.
     */
    fun changeIcon(position: Int) {
        clickIconList.forEachIndexed { rowIndex, view ->
            when (rowIndex) {
                position -> {
                    view?.background = clickDrawable
                }

                oldClickTagPosition -> {
                    view?.background = notClickDrawable
                }

                else -> {}
            }
        }
        oldClickTagPosition = position
    }

    /**
     * Builds the report from loaded messages, chosen type and typed text, each falling back to
     * none, then offers it to other apps.
     */
    fun jumpToEmail() {
        val arg = FeedbackConfig.emailAddresses
        val otherPeople = R.string.user.getSourceString()
        val myName = assistantName

        var testMyMsg = none
        // Index 1 is shown under assistantName. With only one loaded message, that message lands
        // on the user line instead and this stays none.
        tagData?.getOrNull(1)?.text?.let {
            testMyMsg = it
        }
        var testOtherMsg = none
        tagData?.getOrNull(0)?.text?.let {
            testOtherMsg = it
        }
        var tagMsg = none
        nowClickTagType?.let {
            tagMsg = it
        }
        var userUploadMsg = none
        // Blank input keeps the none text.
        val serviceMsg = binding?.inputField?.text.toString()
        if (serviceMsg.isNotBlank()) {
            userUploadMsg = serviceMsg
        }


        // A header, a device line, the two chat lines labelled user and assistant, then the
        // complaint type heading followed by the type and the typed text.
        val merchantMsg =
            "[ChatBot] " +
                    "\n\n\n" + "Device: Android" + "\n\n\n" +
                    "Chat content:" + "\n" +
                    otherPeople + ": " + testOtherMsg + "\n" +
                    myName + ": " + testMyMsg + "\n\n" +
                    "\n" + "Complaint type:" + "\n" +
                    "" + tagMsg +
                    "" +
                    "" + userUploadMsg

        // The action, data URI and extra keys all come from StringDecoder.decode. arg is attached
        // under one key and merchantMsg under another.
        val emailIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), arg)
            putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), merchantMsg)
        }
        // ActivityNotFoundException is caught before the general Exception, so a missing handler
        // gets its own toast.
        try {
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            // The time is recorded only for non-VIP users and only once startActivity returns
            // without throwing, before the screen closes.
            if (!MyMMKV.getIsVip()) {
                ViewFinder.getAppOpenAdObserver().lastAdShowTime = System.currentTimeMillis()
            }
            this.finish()
        } catch (e: ActivityNotFoundException) {
            StringDecoder.showToast(R.string.no_email)
        } catch (e: Exception) {
            StringDecoder.showToast(R.string.no_network_or_other)
        }
    }

    /**
     * The first four accessors read the given activity's lazy values, forcing them if still
     * unread. createMsgRepository and defaultNoneText build a new value on each call instead of
     * returning the activity's cached one.
     */
    companion object {
        // The screen's lazy values, as the deferred calls read them.

        @JvmStatic
        fun roomIdOf(activity: ComplaintTagActivity): Int? = activity.roomId

        /**
         * Calling this before onCreate assigns binding caches a list of nulls in that activity.
         */
        @JvmStatic
        fun clickIconNameListOf(activity: ComplaintTagActivity): List<View?> = activity.clickIconList

        @JvmStatic
        fun clickIconDrawableOf(activity: ComplaintTagActivity): Drawable? = activity.clickDrawable

        @JvmStatic
        fun unClickIconDrawableOf(activity: ComplaintTagActivity): Drawable? = activity.notClickDrawable

        /** The screen's message store (its lazy value). */
        @JvmStatic
        fun createMsgRepository(): MessageRepository = MessageRepository()

        /** The text for "no tag chosen" (its lazy value). */
        @JvmStatic
        fun defaultNoneText(): String = R.string.none.getSourceString()
    }
}
