/*
 * Shows a screen of example tabs. inflateBinding looks up each required child view and fails on
 * the first one that is missing. onCreate marks loading as true, launches the tip prefetch on the
 * view model's scope and pushes the prompts extra into countState; the two observers then do the
 * rest. A count of 0 or 1 builds a two- or four-page pager, links it to the tab strip and
 * preselects the tab for type, while the loading flag starts the Lottie animation or hands an
 * ActivityDelayLambda to lifecycleScope. The companion helpers repeat these lazy reads and
 * observer bodies for a passed-in activity.
 */
package com.belralin.chatgptassist.ui.galberex

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.message.ViewFinder
import app.ui.binding.OnboardingBinding
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.base.BaseActivitys
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import app.example.LifeExampleGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.galberex.ui.ActivityDelayLambda
import app.galberex.ui.DebouncedFinishClickListener
import app.galberex.ui.LottieClickListener
import app.galberex.ui.TabPagerAdapter
import resource.ResourceHelper
import app.shim.StringDecoder
import tips.TipsPrefetchCoroutine
import zlc.season.butterfly.annotation.Agile

@Agile
class GetMoreExampleActivity : BaseActivitys<OnboardingBinding>() {

    /**
     * If the intent is null or lacks the extra, this falls back to the string for
     * LifeExampleGroup.instance.nameRes; it is resolved on first read, which is the tab
     * preselection.
     */
    val type: String by lazy {
        intent?.getStringExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
            ?: ResourceHelper.getString(LifeExampleGroup.instance.nameRes)
    }

    /**
     * This is null only when the intent is null; a missing extra gives 0, which the countState
     * observer turns into the two-tab layout.
     */
    val prompts: Int? by lazy {
        intent?.getIntExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0
        )
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): OnboardingBinding {
        // The view is inflated without a parent; its root is cast to LinearLayout only once every
        // child has been found.
        val view = layoutInflater.inflate(R.layout.activity_get_more_example, null, false)
        // Holds the id of the last looked-up view, reported when that view is missing
        var id = R.id.back_in_chat
        val backInChat = ViewFinder.findChildViewById(id, view) as ImageView?
        if (backInChat != null) {
            id = R.id.lottie_view
            val lottieView = ViewFinder.findChildViewById(id, view) as LottieAnimationView?
            if (lottieView != null) {
                id = R.id.tabLayout
                val tabLayout = ViewFinder.findChildViewById(id, view) as TabLayout?
                if (tabLayout != null) {
                    id = R.id.title
                    val title = ViewFinder.findChildViewById(id, view) as TextView?
                    if (title != null) {
                        id = R.id.toolbar
                        // The toolbar must be present for the binding to be built, even though it
                        // is not passed into it.
                        if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? != null) {
                            id = R.id.viewPager2
                            val viewPager = ViewFinder.findChildViewById(id, view) as ViewPager2?
                            if (viewPager != null) {
                                // The arguments are positional and must follow the order of
                                // OnboardingBinding's constructor.
                                return OnboardingBinding(
                                    view as LinearLayout,
                                    backInChat,
                                    lottieView,
                                    tabLayout,
                                    title,
                                    viewPager
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null, and id still holds that view's id;
        // for example, a missing tab strip appends the tabLayout resource name to the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is obtained through AndroidViewModelFactory on first use. The same Lazy
        // object is later handed to LottieClickListener, so it shares the instance resolved here.
        val viewModelLazy = lazy {
            val factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ViewModelProvider(this, factory)[GetMoreExampleViewModel::class.java]
        }
        val viewModel by viewModelLazy

        viewModel.loadingState.class__2(true)
        // Because the prefetch runs on viewModelScope rather than lifecycleScope, it is tied to
        // the view model and not to this activity instance.
        viewModel.viewModelScope.launch(block = TipsPrefetchCoroutine(viewModel, null, 0))
        // prompts is passed as it stands, including null. The observer has no branch for null or
        // for values other than 0 and 1, so in those cases no tabs are built.
        viewModel.countState.class__2(prompts)

        // The back arrow drawable is mirrored for right-to-left layouts.
        if (ViewUtils.isLayoutRtl()){
            binding.logoImage.setImageResource(R.drawable.setting_toolbar_ic_arrow_back_right)
        }else{
            binding.logoImage.setImageResource(R.drawable.setting_toolbar_ic_arrow_back)
        }

        binding.titleText.text=ResourceHelper.getString(R.string.Theme_Play)

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        // For example, a count of 1 gives four pages titled by getTabTitle(position, 1), and then
        // the tab at getTabIndex(1, type) is selected. Selection has to come after attach(),
        // because the mediator is what creates the tabs.
        viewModel.countState.observe(this) { count ->
            when (count) {
                0 -> {
                    viewPager.adapter = TabPagerAdapter(this, 2)
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.new__3(viewModel.getTabTitle(position, count))
                    }.attach()
                    tabLayout.getTabAt(viewModel.getTabIndex(count, type))?.select()
                }
                1 -> {
                    viewPager.adapter = TabPagerAdapter(this, 4)
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.new__3(viewModel.getTabTitle(position, count))
                    }.attach()
                    tabLayout.getTabAt(viewModel.getTabIndex(count, type))?.select()
                }
            }
        }

        // Each listener gets its own new LongRef, so the two buttons keep separate last-click
        // times.
        binding.logoImage.setOnClickListener(
            DebouncedFinishClickListener(Ref.LongRef(), this)
        )

        binding.animationView.setOnClickListener(
            LottieClickListener(Ref.LongRef(), this, viewModelLazy)
        )

        // A null value matches neither branch and leaves the animation as it is.
        viewModel.loadingState.observe(this) { loading ->
            when (loading) {
                true -> binding.animationView.playAnimation()
                false -> lifecycleScope.for__3(ActivityDelayLambda(this, null, 1))
            }
        }

    }

    /** Once the tips have loaded: stops the loading animation and says so. */
    fun delayAndShowTryExample() {
        binding.animationView.cancelAnimation()
        StringDecoder.showMessageRes(R.string.Loading_complete)
    }

    companion object {
        /** The tab group's title that the screen opens on (its first lazy value). */
        @JvmStatic
        fun firstLazyValue(activity: GetMoreExampleActivity): String = activity.type

        /** The tab mode (0: two tabs, 1: four tabs) that the screen was opened with. */
        @JvmStatic
        fun secondLazyValue(activity: GetMoreExampleActivity): Int? = activity.prompts

        /** The screen's view model. */
        @JvmStatic
        fun thirdLazyValue(activity: GetMoreExampleActivity): GetMoreExampleViewModel {
            // This uses the same owner, factory and class as onCreate, so for the same activity it
            // returns the stored instance instead of creating a new one.
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
            return ViewModelProvider(activity, factory)[GetMoreExampleViewModel::class.java]
        }

        /** The tab mode's observer: two or four tabs, titled, on the group that the screen was opened on. */
        @JvmStatic
        fun onTabSelected(
            activity: GetMoreExampleActivity,
            viewPager: ViewPager2,
            tabLayout: TabLayout,
            viewModel: Lazy<*>,
            count: Int?
        ): Any {
            // The Lazy must hold a GetMoreExampleViewModel; any other value makes this cast throw
            // ClassCastException.
            val model = viewModel.value as GetMoreExampleViewModel
            // Any count other than 0 or 1, null included, returns before the pager is touched.
            val tabs = when (count) {
                0 -> 2
                1 -> 4
                else -> return Unit
            }
            viewPager.adapter = TabPagerAdapter(activity, tabs)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.new__3(model.getTabTitle(position, count))
            }.attach()
            tabLayout.getTabAt(model.getTabIndex(count, activity.type))?.select()
            return Unit
        }

        /** The loading state's observer: the animation plays while the tips load. */
        @JvmStatic
        fun onValueChanged(activity: GetMoreExampleActivity, loading: Boolean?) {
            when (loading) {
                true -> activity.binding.animationView.playAnimation()
                false -> activity.lifecycleScope.for__3(ActivityDelayLambda(activity, null, 1))
                null -> {}
            }
        }
    }
}
