/*
 * Shows a full-screen, bottom-anchored rating dialog with a blurred panel, a star rating view and
 * two tap targets, and records when it may appear again. onCreateView checks twelve child views,
 * wraps the root and nine of them in a RatingDialogBinding, and wires the blur, title, rating and
 * listeners itself. The chosen star count is kept in rating. onCreate and dismiss write times and
 * a dismissal count through DialogConfig's shared MMKV, and dismiss also notifies
 * onDismissListener and drops the binding.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.message.ViewFinder
import resource.ResourceHelper
import app.shim.StringDecoder
import app.ui.binding.RatingDialogBinding
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.dialog.StarRatingView
import eightbitlab.com.blurview.BlurView
import kotlin.jvm.internal.Ref

class ScoreGoogleDialog : DialogFragment() {
    /**
     * Built in onCreateView once all views are found and set to null in dismiss, so every later
     * access goes through safe calls.
     */
    var views: RatingDialogBinding? = null
    /**
     * Last value reported by the rating view's change listener; stays 0 until a change arrives.
     */
    var rating: Int = 0

    /**
     * Invoked with true from dismiss, right after super.dismiss.
     */
    var onDismissListener: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views are inflated against the container without being attached to it, so the root's
        // layout params are resolved for that parent.
        val view = inflater.inflate(R.layout.dialog_score_google, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.avatar_img
        // avatar_img, content and imageView10 are checked for presence but are not passed to the
        // binding.
        if ((ViewFinder.findChildViewById(missingId, view) as ImageView?) != null) {
            missingId = R.id.base_review_text
            val baseReviewText = ViewFinder.findChildViewById(missingId, view) as TextView?
            if (baseReviewText != null) {
                missingId = R.id.blur_score_google
                val blurScoreGoogle = ViewFinder.findChildViewById(missingId, view) as BlurView?
                if (blurScoreGoogle != null) {
                    missingId = R.id.close_img
                    val closeImg = ViewFinder.findChildViewById(missingId, view) as ImageView?
                    if (closeImg != null) {
                        missingId = R.id.content
                        if ((ViewFinder.findChildViewById(missingId, view) as ImageView?) != null) {
                            missingId = R.id.content_score
                            val contentScore = ViewFinder.findChildViewById(missingId, view) as TextView?
                            if (contentScore != null) {
                                missingId = R.id.imageView10
                                if ((ViewFinder.findChildViewById(missingId, view) as ConstraintLayout?) != null) {
                                    missingId = R.id.logo
                                    val logo = ViewFinder.findChildViewById(missingId, view) as ImageView?
                                    if (logo != null) {
                                        missingId = R.id.rate_text
                                        val rateText = ViewFinder.findChildViewById(missingId, view) as TextView?
                                        if (rateText != null) {
                                            missingId = R.id.reta_img
                                            val retaImg = ViewFinder.findChildViewById(missingId, view) as ImageView?
                                            if (retaImg != null) {
                                                missingId = R.id.score_table
                                                val scoreTable =
                                                    ViewFinder.findChildViewById(missingId, view) as StarRatingView?
                                                if (scoreTable != null) {
                                                    missingId = R.id.title_score_google
                                                    val titleScoreGoogle =
                                                        ViewFinder.findChildViewById(missingId, view) as TextView?
                                                    if (titleScoreGoogle != null) {
                                                        // The cast throws ClassCastException unless the
                                                        // layout root is a LinearLayout.
                                                        val rootLayout = view as LinearLayout
                                                        views = RatingDialogBinding(
                                                            rootLayout,
                                                            baseReviewText,
                                                            blurScoreGoogle,
                                                            closeImg,
                                                            contentScore,
                                                            logo,
                                                            rateText,
                                                            retaImg,
                                                            scoreTable,
                                                            titleScoreGoogle
                                                        )

                                                        // Blurs the dialog's root layout at radius 15,
                                                        // redrawing automatically as it changes.
                                                        views?.rootLayout?.let { rootView ->
                                                            views?.blurScoreGoogle?.setupWith(rootView)?.apply {
                                                                setBlurRadius(15f)
                                                                setBlurAutoUpdate(true)
                                                            }
                                                        }

                                                        views?.titleText?.text =
                                                            ResourceHelper.getString(R.string.Best_Review)

                                                        // Each rating change overwrites the rating field;
                                                        // the second callback argument is ignored.
                                                        views?.ratingView?.let { rating ->
                                                            rating.setStartAnimation(true)
                                                            rating.setOnRateChangeListener { newRating, _ ->
                                                                this.rating = newRating
                                                            }
                                                        }

                                                        // Each listener gets its own LongRef starting at 0,
                                                        // so the two buttons debounce independently and
                                                        // neither first tap is dropped.
                                                        views?.closeButton?.setOnClickListener(
                                                            ReportClickListener(Ref.LongRef(), this)
                                                        )
                                                        views?.avatarImage?.setOnClickListener(
                                                            UpgradeClickListener(Ref.LongRef(), this)
                                                        )

                                                        return views?.rootLayout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is the first of the twelve ids whose lookup returned null, e.g. R.id.logo if
        // all earlier views exist.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Fills the screen and anchors to the bottom; unlike the other dialogs, the decor
            // background is left as is.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            attributes?.gravity = android.view.Gravity.BOTTOM
        }
    }

    /**
     * The bookkeeping below runs only when dismiss itself is called, as ReportClickListener does.
     */
    override fun dismiss() {
        super.dismiss()
        // The listener fires before the MMKV writes below, so it still sees the old values.
        onDismissListener?.invoke(true)

        val mmkv = DialogConfig.mmkv
        // case__2 is given 0 and dismissCountKey; its result picks the interval below.
        val count = mmkv.case__2(0, DialogConfig.dismissCountKey)
        // One day after the first dismissal, two days after later ones
        val nextShow = if (count == 0) 24 * 60 * 60 * 1000L else 48 * 60 * 60 * 1000L
        // nextShow is passed as an interval in milliseconds: 24*60*60*1000 = 86,400,000 when count
        // is 0, otherwise 172,800,000.
        mmkv.super__3(nextShow, DialogConfig.nextShowKey)
        // count + 1 goes back under dismissCountKey, so with count 0 the value 1 is handed to
        // final__3.
        mmkv.final__3(count + 1, DialogConfig.dismissCountKey)

        // Clears the binding so the dismissed dialog no longer holds its views; later safe calls
        // on views see null.
        views = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mmkv = DialogConfig.mmkv
        // Runs on every creation, including recreation after a configuration change, passing the
        // current time with firstLaunchKey to super__3.
        mmkv.super__3(System.currentTimeMillis(), DialogConfig.firstLaunchKey)
    }
}
