package com.belralin.chatgptassist.ui.chatlist

import android.view.View
import com.belralin.chatgptassist.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.TabHost
import testing.TabHost.click
import testing.TabHost.routes

/**
 * The history tab in MainActivity's container. Its list reads the messages from MessageRepository, which
 * stops where the database's schema is hidden: the list stays empty, so no conversation can be reopened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChatListFragmentTest {
    private lateinit var fragment: ChatListFragment

    @Before
    fun open() {
        fragment = TabHost.place(ChatListFragment())
    }

    @After
    fun close() = TabHost.close()

    private fun view(id: Int): View = fragment.requireView().findViewById(id)

    @Test
    fun theListStopsAtTheHiddenSchemaAndShowsItsEmptyState() {
        assertTrue(fragment.mViewModel.listJsonEntityFlow.value.isEmpty())
        assertTrue(view(R.id.talk_is_empty_layout).isShown)
        assertFalse(view(R.id.type_list).isShown)
    }

    @Test
    fun editModeComesAndGoesAndSelectAllFindsNothingToSelect() {
        click(view(R.id.edit_click))
        assertTrue(fragment.mViewModel.isEditMode.value)
        assertTrue(view(R.id.delete_click).isShown)

        click(view(R.id.cancel_click))
        assertTrue(fragment.mViewModel.mpManagerSelectMap.isEmpty())

        click(view(R.id.edit_click))
        assertFalse(fragment.mViewModel.isEditMode.value)
        assertFalse(view(R.id.delete_click).isShown)
    }

    @Test
    fun deleteAsksToSelectFirstThenConfirmsOrCancelsInItsDialog() {
        click(view(R.id.edit_click))
        click(view(R.id.delete_click))
        assertEquals(fragment.getString(R.string.Please_select_the_conversations_you_wish_to_delete), ShadowToast.getTextOfLatestToast())

        // a row selected in edit mode (talk type 1), as a tap on it would select it
        fragment.mViewModel.mpManagerSelectMap[1] = 1
        click(view(R.id.delete_click))
        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<DeleteTalkDialogFragment>().single()
        click(dialog.requireView().findViewById(R.id.no_delete))
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        assertEquals(mapOf(1 to 1), fragment.mViewModel.mpManagerSelectMap.toMap())

        click(view(R.id.delete_click))
        val confirm = fragment.parentFragmentManager.fragments.filterIsInstance<DeleteTalkDialogFragment>().single()
        click(confirm.requireView().findViewById(R.id.yes_delete))
        // the selection is handed to the deletion, whose SQL is hidden; edit mode ends
        assertTrue(fragment.mViewModel.mpManagerSelectMap.isEmpty())
        assertFalse(fragment.mViewModel.isEditMode.value)
    }

    @Test
    fun theSendIconGearAndVipAnimationAskForTheirHiddenRoutes() {
        val before = routes()
        for (id in listOf(R.id.chat_list_jump_to_chat, R.id.jump_setting, R.id.vipLog)) click(view(id))
        assertEquals(before + 3, routes())
    }
}
