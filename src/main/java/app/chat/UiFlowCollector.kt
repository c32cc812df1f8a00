/*
 * Routes each value collected from a flow to one UI reaction picked by kind, with target and
 * payload giving the screen or helper that reaction works on. Kinds 0 and 3 react to load-state
 * updates of a chat message list by scrolling or checking the list. Kinds 1 and 2 pass paging
 * events on, 4 and 5 refresh an explore list and its scroll position, 6 opens chat, and 7 and
 * every other kind fill tip adapters from a per-group map. The casts of value, target and payload
 * must match kind, or emit throws ClassCastException.
 */
package app.chat

import android.os.Build
import android.util.Log
import androidx.paging.LoadType
import androidx.paging.a0_2
import androidx.paging.a_2
import androidx.paging.PagingData
import androidx.paging.h_2
import androidx.paging.i_2
import androidx.paging.this__2
import androidx.paging.throws__2
import androidx.paging.w0_2
import androidx.paging.while__2
import app.coroutines.CoroutineLauncher
import tasks.TaskScope
import app.example.DocumentReportExampleGroup
import app.example.GameExampleGroup
import app.example.LifeExampleGroup
import app.example.GalbeRexTypeExampleGroup
import app.example.OtherExampleGroup
import app.example.RolePlayExampleGroup
import app.example.StudyExampleGroup
import app.explore.list.ExploreTypeAdapter
import app.shim.StringDecoder
import app.util.postOnce
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.example.ExampleActivity
import com.belralin.chatgptassist.ui.explore.ExploreFragment
import com.belralin.chatgptassist.ui.explore.customize.PageRecyclerView
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind is fixed when the collector is built, so every value emitted to one instance takes the same
 * branch.
 */
class UiFlowCollector (
    val kind : Int,
    val target : Any?,
    val payload : Any?,
): FlowCollector<Any?> {

     override suspend fun emit(value: Any?) {
         when (kind) {

             // Load-state updates for a BaseChatActivity, where payload must be the TaskScope that
             // runs the deferred position restore.
             0 -> {
                 run {
                     val loadStates = value as throws__2
                     val self = target as BaseChatActivity
                     when (val refreshState = loadStates.for__3) {
                         is i_2 -> {
                             val count = self.chatViewModel.countFlow.value
                             // A count of -1 blocks the scroll to bottom, while null or any other
                             // count allows it, but only while loadOver is set. For example, count
                             // 12 with loadOver true calls scrollToBottom(false).
                             if (count == null || count != -1) {
                                 if (self.loadOver)
                                     self.scrollToBottom(false)
                             }
                             // The saved position is restored only when case__2.for__3.class__2 is
                             // false and loadOver is still set.
                             if (!loadStates.case__2.for__3.class__2) {
                                 self.let {
                                     if (self.loadOver) {
                                         (payload as TaskScope).postOnce {
                                             // Posting to rv runs the restore after the work
                                             // already queued there, instead of inside this emit.
                                             self.bindingRes.rv.post {
                                                 self.bindingRes.rv.scrollToPosition(
                                                     self.chatMessageListAdapter.savedPosition
                                                 )
                                                 // Clearing loadOver and savedPosition after the
                                                 // restore makes it happen once. Later refreshes
                                                 // neither jump back nor scroll to bottom until
                                                 // loadOver is set again.
                                                 self.loadOver = false
                                                 self.chatMessageListAdapter.savedPosition = 0
                                             }
                                         }
                                     }

                                 }
                             }

                         }

                         is h_2 -> {
                             self.chatViewModel.countFlow.value
                         }

                         else -> {}
                     }
                 }
             }

             // Forwards the collected a_2, together with the LoadType held in payload, to the w0_2
             // target through new__3.
             1 -> {
                 run {
                     w0_2.new__3(target as w0_2, payload as LoadType, value as a_2)
                 }
             }

             2 -> {
                 run {
                     val value = value as a0_2
                     // the message is built but not written anywhere
                     if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                         "Collected $value"
                     }
                     val binding = target as this__2
                     // Launches while__2 on binding's for__3 with the collected value, the binding
                     // and the PagingData from payload.
                     CoroutineLauncher.launch(
                         binding.for__3,
                         while__2(value, binding, payload as PagingData<*>, null, 5)
                     )
                 }
             }


             // Follows kind 0 for a ChatActivity, but reads messageCountFlow, and after loading it
             // posts checkListIsEmpty once instead of restoring a saved position.
             3 -> {
                 run {
                     val loadStates = value as throws__2
                     val self = target as ChatActivity
                     val refreshState = loadStates.for__3
                     when (refreshState) {
                         is i_2 -> {
                             val count = self.chatViewModel.messageCountFlow.value
                             if (count == null || count != -1) {
                                 if (self.loadOver)
                                     self.scrollToBottom(false)
                             }
                             if (!loadStates.case__2.for__3.class__2) {
                                 self.let {
                                     if (self.loadOver) {
                                         (payload as TaskScope).postOnce(Runnable(self::checkListIsEmpty))
                                     }

                                 }
                             }


                         }

                         is h_2 -> {
                             // On an h_2 state it scrolls to bottom with true unless the count is
                             // -1. A null count scrolls too.
                             self.chatViewModel.messageCountFlow.value.let {
                                 if (it == null || it != -1) {
                                     self.scrollToBottom(true)
                                 }
                             }
                         }

                         else -> {}
                     }
                 }
             }

            4 -> {
                run {
                    // Replaces the explore adapter's list with the collected one. Payload must be
                    // the ExploreTypeAdapter.
                    val exploreData = value as List<Nothing>
                    val self = target as ExploreFragment
                    self.TAG
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    (payload as ExploreTypeAdapter).submitList(exploreData)

                }
            }

            5 -> {
                run {
                    (value as Int).let {
                        // A negative position or a null page skips the scroll, and so does a null
                        // or empty adapter. Position 3 scrolls only when the adapter has at least
                        // one item.
                        val ssivPage = target as PageRecyclerView?
                        if (it < 0 || ssivPage == null) {
                            // do nothing
                        } else {
                            (payload as ExploreTypeAdapter?)?.let { infoAdapter ->
                                if (infoAdapter.itemCount != 0) {
                                    ssivPage.scrollToPosition(it)
                                }
                            }
                        }
                    }
                }
            }

            // Only true opens chat, passing payload as the String argument with 0. False does
            // nothing.
            6 -> {
                run {
                     (value as Boolean).let {
                         if (it) {
                             (target as ExampleActivity).jumpToChatActivity(payload as String, 0)
                         }

                     }
                }
            }

            7 -> {
                run {
                    val map = value as HashMap<GalbeRexTypeExampleGroup, List<Nothing>?>
                    val group = target as GalbeRexTypeExampleGroup
                    // Only the game and role-play groups are served here, and any other group
                    // throws NoWhenBranchMatchedException. A group missing from the map yields
                    // null, which leaves the adapter untouched.
                    val dataList = when (group) {
                        GameExampleGroup.instance -> {
                            map[GameExampleGroup.instance]
                        }

                        RolePlayExampleGroup.instance -> {
                            map[RolePlayExampleGroup.instance]
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A null pubExampleState skips the update. Otherwise its tips are replaced and
                    // the whole adapter is redrawn.
                    dataList?.let {
                        (payload as ViewPagerGalbeRexFragment).
                        pubExampleState?.also {
                            it.tips = dataList
                            it.notifyDataSetChanged()
                        }

                    }
                }
            }

            else -> {
                run {
                    val map = value as HashMap<GalbeRexTypeExampleGroup, List<Nothing>?>
                    val group = target as GalbeRexTypeExampleGroup
                    // Serves the life, document-report, other and study groups and throws for any
                    // other. Unlike kind 7, it also sets tipType to the group and uses
                    // pubTipsState without a null check.
                    val dataList = when (group) {
                        LifeExampleGroup.instance -> {
                            map[LifeExampleGroup.instance]
                        }

                        DocumentReportExampleGroup.instance -> {
                            map[DocumentReportExampleGroup.instance]
                        }

                        OtherExampleGroup.instance -> {
                            map[OtherExampleGroup.instance]
                        }
                        StudyExampleGroup.instance -> {
                            map[StudyExampleGroup.instance]
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    dataList?.let {
                        (payload as ViewPagerGalbeRexFragment).pubTipsState.also {
                            it.tips = dataList
                            it.tipType = group
                            it.notifyDataSetChanged()
                        }

                    }
                }
            }
        }
    }
}
