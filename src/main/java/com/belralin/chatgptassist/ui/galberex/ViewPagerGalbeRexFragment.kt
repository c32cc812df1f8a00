/*
 * Shows one pager tab of tip lists. It inflates the layout and binds the RecyclerView by hand.
 * Whenever the activity-scoped GetMoreExampleViewModel publishes examples, it attaches the
 * top-tips or the tips adapter, chosen by the tipType argument. GalbeRexListInitializer gets the
 * fragment, the list, its layout manager, the tab position and the view model, while the public
 * accessors and sendTip expose the adapters and the chat launch. For users who are not VIP an
 * interstitial ad is loaded and shown when it loads, but only while visibleFlow is true.
 */
package com.belralin.chatgptassist.ui.galberex

import app.galberex.ui.TipsAdapter
import app.galberex.ui.TopTipsAdapter
import ads.AdCallback
import ads.InterstitialAdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import databinding.FragmentViewPagerMoreTipsBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.implements_
import kotlinx.coroutines.flow.launchIn
import navigation.Router
import app.shim.StringDecoder
import app.message.ViewFinder
import app.season.butterfly.new__2
import app.season.butterfly.this__2
import com.belralin.chatgptassist.ui.chat.GalbeRexListInitializer

class ViewPagerGalbeRexFragment : Fragment() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy. It is set in onCreateView by the also
     * block, where the name binding refers to this property because a local is not in scope in its
     * own initializer.
     */
    var binding: FragmentViewPagerMoreTipsBinding? = null

    /**
     * Created and loaded only for users who are not VIP; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interAd: InterstitialAdManager
    private lateinit var adapter: TipsAdapter
    private lateinit var top4adapter: TopTipsAdapter


    /**
     * Set to true only when onAdLoaded shows the ad.
     */
    private var isAdShown = false
    /**
     * Gates the ad: it starts false, so a loaded ad is shown only if this has been set to true by
     * the time loading finishes.
     */
    val visibleFlow = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are made in onCreate, before any view, with empty lists, so they outlive a
        // recreated view and the accessors below can return them.
        adapter = TipsAdapter()
        adapter.tips = emptyList()
        top4adapter = TopTipsAdapter()
        top4adapter.tips = emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_view_pager_more_tips, container, false)
        val tipsRcId = R.id.tips_rc
        // Finds the list by id and fails with a NullPointerException carrying the resource name
        // when the layout lacks it.
        val tipsRcView = ViewFinder.findChildViewById(tipsRcId, view) as RecyclerView?
            ?: run {
                val resourceName = view.resources.getResourceName(tipsRcId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
            }
        // The layout root must be a LinearLayout; any other root throws ClassCastException here.
        val root = view as LinearLayout
        val binding = FragmentViewPagerMoreTipsBinding(root, tipsRcView, 1)
            .also { binding = it }

        // Scoped to the activity, so all tabs of one activity share a single
        // GetMoreExampleViewModel; it is created on first read.
        val viewModel by lazy {
            ViewModelProvider(requireActivity())[GetMoreExampleViewModel::class.java]
        }

        // 设置示例列表
        val tipsRc = binding.tipsRc
        val layoutManager = LinearLayoutManager(requireContext())
        // Null when the fragment has no arguments, and null is not 0, so such a tab gets the
        // four-group adapter.
        val tipType = arguments?.getInt(tipTypeArgKey, 0)
        // Each emission of examples reattaches the same layout manager and adapter; the emitted
        // value itself is not read here.
        viewModel.examples.observe(viewLifecycleOwner) {
            tipsRc.layoutManager = layoutManager
            tipsRc.adapter = if (tipType == 0) top4adapter else adapter
        }

        // this tab's adapter, its click actions and its tips, as the view model loads them
        GalbeRexListInitializer(this, tipsRc, layoutManager, arguments?.getInt(POSITION_KEY, 0), lazy { viewModel })(tipType)

        if (!MyMMKV.isVip) {
            interAd = InterstitialAdManager(
                requireActivity(),
                object : AdCallback {
                    override fun onAdLoaded() {
                        // The ad is shown at once if the tab is visible when loading finishes;
                        // otherwise it is skipped, and closing or an error does nothing.
                        if (visibleFlow.value) {
                            isAdShown = true
                            interAd.showAd()
                        }
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdError(message: String) {
                    }
                },
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            interAd.load()
        }


        return binding.root

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment instance lives
        // on.
        binding = null
    }


    /** The adapter of the top tips (two-tab mode). */
    val pubExampleState: TopTipsAdapter?
        get() = if (::top4adapter.isInitialized) top4adapter else null

    /** The adapter of the tips (four-tab mode). */
    val pubTipsState: TipsAdapter
        get() = adapter

    /** [pubExampleState] under the name the list initializer uses. */
    val vipTipsAdapter: TopTipsAdapter?
        get() = pubExampleState

    /** [pubTipsState] under the name the list initializer uses. */
    val tipsAdapter: TipsAdapter
        get() = pubTipsState

    /** A tip's send button: opens the chat with [text]. */
    fun sendTip(text: String) = onTipSelected(text)

    /**
     * onTipSelected and onTipSelectedWithAd both pass 1 as the ad flag; onTipSelectedNo passes 0.
     */
    private val onTipSelected = { tips: String ->
        jumpToChatActivity(tips,1)
    }

    private val onTipSelectedNo = { tips: String ->
        jumpToChatActivity(tips,0)
    }

    private val onTipSelectedWithAd = { tips: String ->
        jumpToChatActivity(tips,1)
    }

    fun openChatWithText(text: String) {
        // Does nothing when the fragment is not attached. Unlike jumpToChatActivity it uses
        // new__2.native__3, sends only the text and does not collect a result.
        activity?.let {
            val request = Router.request(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            request.new__3(new__2.native__3)
            request.try__3(R.anim.window_ios_in)
            request.case__2(R.anim.window_ios_out)

            request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to text)

            this__2.for__3(request, it)
        }

    }

    @Keep
    private fun jumpToChatActivity(text: String, joinIsShowAD: Int) {
        val request = Router.request(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.new__3(new__2.throw__3)
        request.try__3(R.anim.window_ios_in)
        request.case__2(R.anim.window_ios_out)

        // Four extras are sent: two fixed numbers, the tip text and joinIsShowAD, which is 1 from
        // sendTip and 0 from handleTemplate.
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 6)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to text)
        request.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to joinIsShowAD)

        // requireActivity throws if the fragment is detached. The route result is a flow collected
        // in lifecycleScope with an empty handler, so collection ends when the fragment's
        // lifecycle is destroyed.
        val resultFlow = request.this__3(requireActivity())
        implements_({ }, resultFlow)
            .launchIn(lifecycleScope)
    }

    companion object {
        @JvmField
        val tipTypeArgKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** The argument that holds the tab's position. */
        const val POSITION_KEY = "position"

        /** [tipTypeArgKey] under the name the view-model lookup reads it by. */
        @JvmStatic
        val defaultConfig: String
            get() = tipTypeArgKey

        /** The tab of [tipType] (0: the two top-tip groups, 1: the four tip groups) at [position]. */
        @JvmStatic
        fun newInstance(tipType: Int, position: Int): ViewPagerGalbeRexFragment =
            ViewPagerGalbeRexFragment().apply {
                // A tipType of 0 selects the top-tips adapter, and any other value the tips
                // adapter.
                arguments = bundleOf(tipTypeArgKey to tipType, POSITION_KEY to position)
            }

        /** Opens the chat with a tip once the ad before it has been dismissed. */
        @JvmStatic
        fun handleTemplate(fragment: ViewPagerGalbeRexFragment, text: String) {
            fragment.jumpToChatActivity(text, 0)
        }


    }


}
