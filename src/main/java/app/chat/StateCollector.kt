/*
 * Routes each value a flow emits to one of twenty handlers, chosen by the label fixed at
 * construction, after casting the receiver to the type that handler expects. emit switches on
 * label. Labels 3, 5, 10, 15, 18 and 19 pass the value to helper methods, and the rest act inline
 * on activities, view models, channels, adapters or paging objects. The only state is the
 * immutable receiver and label pair, so a mismatched pairing fails with ClassCastException on the
 * first emission. Labels 16 and 17 can end collection by throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.continue__2
import androidx.lifecycle.instanceof__2
import androidx.paging.a0_2
import androidx.paging.b3_2
import androidx.paging.import__2
import androidx.paging.m_2
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import kotlinx.coroutines.flow.const__3
import androidx.window.layout.break__2
import app.analytics.AnalyticsLogger
import app.anim.AnimationParams
import app.anim.AnimationRunner
import app.channel.ChatChannel
import app.channel.ChatChannelSource
import app.channel.ChatScope
import app.channel.ChatUpdater
import app.explore.list.ExploreTypeAdapter2
import app.interpolator.PathInterpolators
import json.JsonConverter
import app.coroutines.DispatcherHolder
import app.paging.TableChangeObserver
import app.shim.StringDecoder
import app.sync.CacheSyncer
import app.sync.DownloadFiles
import com.google.android.gms.internal.measurement.for__2
import com.google.gson.GsonBuilder
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.chat.ChatViewModel
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureActivity
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel
import com.belralin.chatgptassist.ui.example.EditActivity
import com.belralin.chatgptassist.ui.explore.ExploreCoroutine
import com.belralin.chatgptassist.ui.setting.language.LanguageActivity
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.RequestStart
import com.belralin.chatgptassist.util.download.data.DownloadResource
import com.belralin.chatgptassist.util.download.data.DownloadStatus
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.d1_2
import kotlinx.coroutines.flow.e1_2
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StateCollector(public val receiver: Any?, public val label: Int) : FlowCollector<Any?> {

  /**
   * Fixes the label at 4, so every emitted value is sent straight into the channel.
   */
  constructor(channel: ChatChannelSource) : this(channel, 4)

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(`value`: Any?) {
    when (label) {
      // When loading is true, the list scrolls to the bottom only if rCTouchEvent is exactly true;
      // null and false both skip the scroll.
      0 -> {
        val loading = `value` as Boolean
        val activity = receiver as BaseChatActivity
        activity.magDateLoadState = loading
        if (loading) {
          if (activity.rCTouchEvent == true) {
            activity.scrollToBottom(true)
          }
          activity.showCloseStream()
          activity.changeBottomLayoutVipRemind(false)
        } else {
          // Resetting to null means the next loading run scrolls only if rCTouchEvent is set to
          // true again.
          activity.rCTouchEvent = null
          activity.hideCloseStream()
          activity.changeBottomLayoutVipRemind(true)
        }
      }
      // Only states 1 and 2 change the flow; any other number, such as 0 or 3, leaves the current
      // value as it is.
      1 -> {
        val state = (`value` as Number).toInt()
        val stateFlow = (receiver as ChatPictureViewModel).stateFlow
        if (state == 1) {
          stateFlow.value = false
        } else if (state == 2) {
          stateFlow.value = true
        }
      }
      2 -> {
        val owner = receiver as instanceof__2
        // Suspends until DeleteConfirmListener has run on owner.new__3 with this value.
        withContext(owner.new__3, DeleteConfirmListener(owner, `value`, null, 6))
      }
      3 -> collectIndexed(`value` as IndexedValue<Any?>)
      // send suspends while the channel is full. A closed channel throws here, unlike label 5,
      // which drops the value.
      4 -> (receiver as ChatChannelSource).send(`value`)
      5 -> forwardPage(`value` as a0_2)
      6 -> (receiver as ChatUpdater).accept(`value` as Unit)
      // Does nothing when holder is null. Otherwise it stores the feature, runs a 300 ms
      // transition on a curve with control points (0.2, 0) and (0, 1), then requests a new layout.
      7 -> {
        val feature = `value` as break__2
        val holder = (receiver as androidx.slidingpanelayout.widget.new__2).case__2
        if (holder != null) {
          val layout = holder.value as SlidingPaneLayout
          layout.strictfp__3 = feature
          val transition = AnimationParams()
          transition.duration = 300L
          transition.interpolator = PathInterpolators.create(0.2f, 0.0f, 0.0f, 1.0f)
          AnimationRunner.run(layout, transition)
          layout.requestLayout()
        }
      }
      // Works like label 0 but for ChatActivity. The smooth scroll targets itemCount, which is one
      // past the last index.
      8 -> {
        val loading = `value` as Boolean
        val activity = receiver as ChatActivity
        activity.magDateLoadState = loading
        if (loading) {
          if (activity.rCTouchEvent == true) {
            activity.binding.messageList.smoothScrollToPosition(activity.chatAdapter.itemCount)
          }
          val titleText = activity.binding.titleText
          // The visibility check keeps repeated true emissions from restarting the enter
          // animation.
          if (titleText.visibility != View.VISIBLE) {
            titleText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.window_ios_in))
            titleText.visibility = View.VISIBLE
          }
          activity.changeBottomLayoutVipRemind(false)
        } else {
          activity.rCTouchEvent = null
          val titleText = activity.binding.titleText
          if (titleText.visibility != View.GONE) {
            titleText.visibility = View.GONE
          }
          activity.changeBottomLayoutVipRemind(true)
        }
      }
      9 -> {
        val state = (`value` as Number).toInt()
        val model = receiver as ChatViewModel
        // Any state other than 1 counts as loading; for example, 0 or 2 sets true.
        model.loadingFlow.value = (state != 1)
      }
      // Labels 10 and 18 share onFlagChanged, which switches on label again to pick its receiver.
      10 -> onFlagChanged(`value` as Boolean)
      // The list cast is unchecked, so element types are not verified here.
      11 -> (receiver as ExploreTypeAdapter2).submitList(`value` as List<Nothing>)
      12 -> {
        val list = `value` as List<Nothing>
        (receiver as LanguageActivity).languageAdapter?.throw__3(list)
      }
      13 -> {
        // A false value is ignored, and only true opens the chat screen with the current input
        // text.
        if (`value` as Boolean) {
          val activity = receiver as EditActivity
          activity.jumpToChatActivity(activity.binding.editInput.text.toString(), 0)
        }
      }
      14 -> {
        // The emit on the shared flow suspends according to that flow's buffer settings.
        val channel = (receiver as ChatScope) as ChatChannel<Any?>
        // nulls are replaced by a placeholder before they are sent on
        channel.sharedFlow.emit(`value` ?: kotlinx.coroutines.flow.internal.new__2.new__3)
      }
      15 -> forwardFlow(`value` as Flow<Any?>)
      16 -> {
        // keeps the value and stops the upstream flow
        (receiver as Ref.ObjectRef<Any?>).element = `value`
        // The abort carries this collector as its owner, so the enclosing operator can tell it
        // apart from other aborts. Only the first value reaches the ref, because the flow stops at
        // that point.
        throw AbortFlowException(this)
      }
      17 -> {
        val query = (receiver as TableChangeObserver).query
        // An already invalid source cancels the collection instead of invalidating it a second
        // time.
        if (query.state.invalid) {
          throw CancellationException("PagingSource is invalid")
        }
        query.invalidate()
      }
      18 -> onFlagChanged(`value` as Boolean)
      19 -> updateDownloadStatus(`value` as String)
      else -> {
        // Every label outside 0..19, including negative ones, ends up in this branch.
        withContext(
            DispatcherHolder.dispatcher,
            androidx.paging.while__2(`value` as Result<Nothing>, receiver as GetMoreExampleViewModel, null, 27))
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun collectIndexed(`value`: IndexedValue<Any?>) {
    // The value goes to the first target and then to the second, in that order. If the first emit
    // throws, the second call never happens.
    val holder = receiver as import__2
    (holder.final__3 as d1_2<Any?>).emit(`value`)
    (holder.const__3 as continue__2).class__2(`value`)
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun forwardPage(`value`: a0_2) {
    // Only ClosedSendChannelException is swallowed; every other failure propagates to the flow.
    try {
      (receiver as b3_2<Any>).class__2.send(`value`)
    } catch (e: ClosedSendChannelException) {
      // the channel is closed; the event is dropped
    }
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun forwardFlow(`value`: Flow<Any?>) {
    e1_2.super__3(`value`, receiver as FlowCollector<Any?>)
  }

  /** [updateDownloadStatus] in its compiled form (the caller's continuation last), as its saved frame calls it. */
  @JvmName("updateDownloadStatusFrame")
  @Suppress("UNCHECKED_CAST")
  fun updateDownloadStatus(`value`: String?, completion: kotlin.coroutines.Continuation<*>): Any? =
      (suspend { updateDownloadStatus(`value` as String) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

  /**
   * A non-empty value causes a read-modify-write of the stored download resource: parse the JSON,
   * copy its statuses into a new resource, mark the entry whose name matches, and save. Failures
   * inside either runCatching block are absorbed and stop only that step.
   */
  suspend fun updateDownloadStatus(`value`: String) {
    val repository = receiver as continue__2
    // An empty value skips the stored-status update entirely.
    if (`value`.length > 0 && `value` != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
      val json = MyMMKV.getDownloadStatusOfThePresetResource()
      val parsed = runCatching {
        GsonBuilder().create().fromJson(json, DownloadResource::class.java)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      }
      parsed.onFailure { Result.failure<Unit>(it) }
      if (parsed.isSuccess) {
        runCatching {
          val robotId = repository.new__3
          val statuses = ArrayList<DownloadStatus>()
          // Null parsed data becomes an empty list, so a resource with no statuses is written
          // back.
          statuses.addAll(parsed.getOrNull()?.data ?: emptyList())
          val resource = DownloadResource(robotId, statuses)
          // Only the first entry with a matching name gets status 2. If no entry matches, the
          // resource is still saved unchanged.
          resource.data?.firstOrNull { it.name == `value` }?.status = 2
          MyMMKV.setDownloadStatusOfThePresetResource(JsonConverter.toJson(resource))
        }
      }
    }
    if (`value` == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
      // coroutineScope suspends until ExploreCoroutine and any children it launches have finished.
      coroutineScope(ExploreCoroutine(`value`, null, 16))
    }
    // The when has no else branch, so values that match none of the cases do nothing here.
    when (`value`) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> continue__2.new__3(repository, `value`)
    }
  }

  /**
   * Label 10 uses the picture-chat activity path, and any other label, in practice 18, uses the
   * cache-sync path.
   */
  suspend fun onFlagChanged(`value`: Boolean) {
    when (label) {
      10 -> {
        val activity = receiver as ChatPictureActivity
        // The 30 ms wait happens before itemCount is read, even when the value is false.
        delay(30L)
        if (`value`) {
          // With 5 items, this jumps to index 4 and then smooth-scrolls toward position 5.
          activity.binding.recyclerView.scrollToPosition(activity.chatAdapter.itemCount - 1)
          activity.binding.recyclerView.smoothScrollToPosition(activity.chatAdapter.itemCount)
        }
      }
      else -> {
        val syncer = receiver as CacheSyncer
        // A false value reports RequestStart.FAIL and returns before any file work.
        if (!`value`) {
          for__2.default__3(byteArrayOf(), byteArrayOf(), AnalyticsLogger, RequestStart.FAIL)
          return
        }
        // The cache directory work finishes on DispatcherHolder.dispatcher before file names are
        // listed, so the sync sees its result.
        withContext(DispatcherHolder.dispatcher, m_2(DownloadFiles.cacheDir, null, 7))
        val fileNames = DownloadFiles.getFileNames()
        syncer.sync(fileNames)
      }
    }
  }
}
