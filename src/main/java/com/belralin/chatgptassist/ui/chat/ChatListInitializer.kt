/*
 * Supplies two function objects that set up list views. ChatListInitializer forwards its Boolean
 * argument to ChatActivity.onRecyclerSelectionChanged, together with the views and shared Ref
 * flags it was built with. GalbeRexListInitializer chooses an adapter, background and tip category
 * from the page type and tab index. It then hands the lazy view model and category on through
 * q.goto__3(fragment).for__3 and attaches item callbacks.
 */
package com.belralin.chatgptassist.ui.chat

import android.widget.LinearLayout
import app.scroll.ChatScrollState
import androidx.lifecycle.q
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import tips.PromptCategory as FirstTipsCategory
import tips.ImageExamples as FirstVipCategory
import tips.WorkCategory as FourthTipsCategory
import tips.QuestionCategory as SecondTipsCategory
import tips.ArtExamples as SecondVipCategory
import tips.StoryCategory as ThirdTipsCategory
import tipsadapter.TipsItemCallback
import kotlin.jvm.internal.Ref

/**
 * The Ref parameters are held by reference, so each invoke sees changes made elsewhere to
 * keyBoardStatus and freeStatus.
 */
class ChatListInitializer(
    private val recyclerView: RecyclerView,
    private val chatScrollState: ChatScrollState,
    private val activity: ChatActivity,
    private val keyBoardStatus: Ref.BooleanRef,
    private val freeStatus: Ref.BooleanRef
) : (Boolean) -> Unit {

    override fun invoke(isFreeUser: Boolean) {
        ChatActivity.onRecyclerSelectionChanged(recyclerView, chatScrollState, activity, keyBoardStatus, freeStatus, isFreeUser)
    }
}

class GalbeRexListInitializer(
    private val fragment: ViewPagerGalbeRexFragment,
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val tabIndex: Int?,
    private val viewModelLazy: Lazy<GetMoreExampleViewModel>
) : (Int?) -> Unit {

    /**
     * A pageType other than 0 or 1, including null, leaves the list untouched.
     */
    override fun invoke(pageType: Int?) {
        // Page 0 uses the VIP adapter and background, page 1 the regular tips adapter
        if (pageType == 0) {
            (fragment.binding!!.container as LinearLayout).setBackgroundResource(R.drawable.vip_background)
            recyclerView.adapter = fragment.vipTipsAdapter
            recyclerView.layoutManager = layoutManager
            // creates the view model before loading
            viewModelLazy.value
            // A null tabIndex counts as 0. Only tab 1 picks the second VIP category, and any other
            // tab, e.g. 3, gets the first.
            val category = when (tabIndex ?: 0) {
                1 -> SecondVipCategory
                else -> FirstVipCategory
            }
            q.goto__3(fragment).for__3(androidx.paging.while__2(viewModelLazy, category, fragment, null, 22))
            // Callback codes 0 and 1 belong to the VIP page and codes 2 and 3 to the regular page,
            // which keeps the click and action handlers apart.
            fragment.vipTipsAdapter?.onItemClick = TipsItemCallback(fragment, 0)
            fragment.vipTipsAdapter?.onItemAction = TipsItemCallback(fragment, 1)
        } else if (pageType == 1) {
            recyclerView.adapter = fragment.tipsAdapter
            recyclerView.layoutManager = layoutManager
            // creates the view model before loading
            viewModelLazy.value
            // Tabs 1 to 3 map to the second to fourth categories. Null, 0 or e.g. 4 falls back to
            // the first.
            val category = when (tabIndex ?: 0) {
                1 -> SecondTipsCategory
                2 -> ThirdTipsCategory
                3 -> FourthTipsCategory
                else -> FirstTipsCategory
            }
            q.goto__3(fragment).for__3(androidx.paging.while__2(viewModelLazy, category, fragment, null, 23))
            fragment.tipsAdapter.onItemClick = TipsItemCallback(fragment, 2)
            fragment.tipsAdapter.onItemAction = TipsItemCallback(fragment, 3)
        }
    }
}
