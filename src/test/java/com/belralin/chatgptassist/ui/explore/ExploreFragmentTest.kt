/*
 * Hosts ExploreFragment in TabHost and, unless a test's name starts with "withoutAPickedLanguage",
 * applies English first and waits for the four categories read from the bundled file. The tests
 * cover the tab contents, marking and unmarking a favourite, the interstitial gate in front of the
 * chat route, and the header's route buttons. ExploreRepository.exploreTypes is static, so open()
 * resets it before each test and close() restores the system language. Router requests are counted
 * with TabHost.routes().
 */
package com.belralin.chatgptassist.ui.explore

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.explore.ExploreRepository
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import com.blankj.utilcode.util.LanguageUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.TabHost
import testing.TabHost.click
import testing.TabHost.routes
import testing.TabHost.until
import testing.TabHost.withText
import java.util.Locale

/**
 * The prompts tab in MainActivity's container. The user has picked English (the language screen's setting):
 * the bundled collect_en.json is read; without a picked language its name is hidden and nothing loads.
 * A phone-sized screen leaves room for the pages below the header and the native ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExploreFragmentTest {
    /**
     * Set in open() before every test; each test reaches its views through view().
     */
    private lateinit var fragment: ExploreFragment

    @Before
    fun open() {
        // The category list is static, so it is emptied here to keep one test's categories from
        // leaking into the next.
        ExploreRepository.exploreTypes = ArrayList()
        // The language is chosen from the running test's name, which lets one setup serve both the
        // loaded and the unloaded case.
        if (pickedLanguage) LanguageUtils.applyLanguage(Locale.ENGLISH, false) else LanguageUtils.applySystemLanguage(false)
        fragment = TabHost.place(ExploreFragment())
        // The wait is skipped without a picked language, because no tabs would ever appear and the
        // wait would only run out.
        if (pickedLanguage) until { tabs().size == 4 }
    }

    private val pickedLanguage get() = !name.methodName.startsWith("withoutAPickedLanguage")

    @get:Rule
    val name = TestName()

    @After
    fun close() {
        TabHost.close()
        LanguageUtils.applySystemLanguage(false)
    }

    private fun view(id: Int): View = fragment.requireView().findViewById(id)

    /**
     * Only child views that the RecyclerView has laid out are read, which is why the class pins a
     * phone-sized screen.
     */
    private fun tabs() = (view(R.id.explore_tabLayout) as RecyclerView).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.text_tab)).text.toString() }
    }

    /** Chooses the "Life" tab and gives its first prompt's card. */
    private fun lifePrompt(): View {
        // The tab's page fills asynchronously, so the wait for "Recipe Ideas" must come before the
        // lookup below returns its card.
        click(withText(view(R.id.explore_tabLayout), "Life")!!)
        until { withText(view(R.id.explore_viewPage), "Recipe Ideas") != null }
        return withText(view(R.id.explore_viewPage), "Recipe Ideas")!!.parent as View
    }

    @Test
    fun theCategoriesComeFromTheBundledFileAndATabShowsItsPage() {
        assertEquals(listOf("Favorites", "Recommended", "Writing", "Life"), tabs())
        // The "Recommended" category of the bundled file holds four prompts.
        assertEquals(4, ExploreRepository.exploreTypes.first { it.typeName == "Recommended" }.typeContent!!.size)

        lifePrompt()
        // Life is the fourth tab (Favorites 0, Recommended 1, Writing 2, Life 3), so the view
        // model reports position 3.
        assertEquals(3, fragment.viewModel.nowTabContent.value!!.position)
        assertTrue(withText(view(R.id.explore_viewPage), "Travel Planner") != null)
    }

    @Test
    fun withoutAPickedLanguageTheFileNameIsHiddenAndNoCategoryLoads() {
        // Pending work is allowed to finish first, so the empty checks are not passing just
        // because loading has not run yet.
        TabHost.settle()
        assertTrue(ExploreRepository.exploreTypes.isEmpty())
        assertEquals(emptyList<String>(), tabs())
    }

    @Test
    fun aPromptOpensTheChatOnceTheInterstitialIsClosed() {
        val card = lifePrompt()
        // Clearing the ad timestamp lets the gate show an interstitial for this tap.
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(0)
        val before = routes()
        click(card)
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // The route count is unchanged while the ad shows: the chat opens only after dismissal.
        assertEquals(before, routes())

        ad.dismiss()
        until { routes() > before }
        // Dismissal brings exactly one chat request.
        assertEquals("the chat's route is hidden", before + 1, routes())

        // the shown ad is gone and none is loaded: the next prompt opens at once
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(0)
        // Even with the stamp cleared again, no second interstitial is available, so this tap
        // routes at once.
        click(withText(view(R.id.explore_viewPage), "Travel Planner")!!.parent as View)
        // The same dialog object is still the latest one, which proves that no new ad dialog was
        // made.
        assertSame(ad, ShadowDialog.getLatestDialog())
        assertEquals(before + 2, routes())
    }

    @Test
    fun aPromptIsMarkedAsFavouriteAndUnmarked() {
        lifePrompt()
        fun star() = (withText(view(R.id.explore_viewPage), "Recipe Ideas")!!.parent as View).findViewById<ImageView>(R.id.img_collect)
        // The star is found again on every call because the list may rebind its rows; "marked"
        // means its drawable was inflated from ic_collect.
        fun marked() = shadowOf(star().drawable).createdFromResId == R.drawable.ic_collect
        assertFalse(marked())
        click(star())
        until { marked() }
        // Favorites is the category at position 0; the marked prompt is identified by its icon
        // number, 601.
        val favourites = ExploreRepository.exploreTypes.first { it.position == 0 }.typeContent!!
        assertEquals(listOf(601), favourites.map { it.icon })
        // getContent looks the prompt up by that same number, and its isMark flag follows the
        // star.
        assertTrue(ExploreRepository.getContent(601)!!.isMark!!)

        click(star())
        // The wait covers both the tab disappearing and the star resetting, since the two can
        // update at different times.
        until { "Favorites" !in tabs() && !marked() }
        assertFalse(marked())
        // The list reference taken before unmarking is emptied in place.
        assertTrue(favourites.isEmpty())
        assertFalse(ExploreRepository.getContent(601)!!.isMark!!)
        assertFalse("the emptied Favorites tab is dropped", "Favorites" in tabs())
    }

    @Test
    fun theBannerGearAndVipAnimationAskForTheirHiddenRoutes() {
        val before = routes()
        // Each of the three header views asks for its own route, so three requests are added.
        for (id in listOf(R.id.include_image_create, R.id.jump_setting, R.id.vipLog)) click(view(id))
        assertEquals(before + 3, routes())
    }

    @Test
    fun withinTwentySecondsOfAnAdOrForAVipUserAPromptOpensWithoutOne() {
        val card = lifePrompt()
        // Whatever dialog was latest before these taps; neither tap below may replace it.
        val shown = ShadowDialog.getLatestDialog()
        val before = routes()
        // A stamp 19 000 ms old is still inside the window, so the first tap opens without an ad.
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis() - 19_000)
        click(card)
        MyMMKV.setInterstitialAdAndNativeAdTimeControl(0)
        // The stamp is cleared, so only the VIP flag keeps the second tap free of an ad.
        MyMMKV.setIsVip(true)
        click(withText(view(R.id.explore_viewPage), "Travel Planner")!!.parent as View)
        assertSame(shown, ShadowDialog.getLatestDialog())
        // Both taps routed, one each.
        assertEquals(before + 2, routes())
    }
}
