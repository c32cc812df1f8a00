/*
 * Backs one suspend function with three jobs chosen by kind: refreshing the chat list and its
 * empty-state footer, or one of two steps on the consent SDK. Each constructor fixes kind and
 * fills untyped slots. invoke casts those slots back, so what each slot holds depends entirely on
 * kind. The consent paths pass the same holder, scope and callback on to the SDK listeners, so the
 * flow carries on once ads may be requested.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.d1_2
import ads.ConsentFlow
import app.db.ViewDimensions.AppContextHolder
import com.blankj.utilcode.util.Utils
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbm
import com.google.android.gms.internal.consent_sdk.zzbn
import com.google.android.gms.internal.consent_sdk.zzcs
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.common.reflect.synchronized__2
import com.google.android.ump.ConsentRequestParameters
import initializers.LazyInitializer
import app.util.lazy.AnimationSource
import app.util.lazy.LazyFactory
import app.transport.ConsentCallback
import java.io.Serializable
import java.lang.ref.WeakReference

/** Shared coroutine body: kind 0 shows the chat list, kind 1 shows the consent form, other kinds update consent info. */
class ChatListLoader : suspend (Any?) -> Unit {
    /**
     * The first constructor always sets 0; the second takes kind from its caller.
     */
    val kind: Int
    /**
     * Set only by the second constructor: the Activity for kind 1, the synchronized__2 holder for
     * other kinds, and null for kind 0.
     */
    var subject: Any? = null
    val primary: Any?
    val secondary: Any?
    val payload: Any?

    constructor(fragment: ChatListFragment, currentView: View, animationId: AnimationSource) {
        kind = 0
        primary = fragment
        secondary = currentView
        payload = animationId
    }

    /**
     * invoke reads these slots by kind. For kind 1, primary must be a synchronized__2. For other
     * kinds it must be a WeakReference<Activity>, or the casts fail.
     */
    constructor(subject: Any?, primary: Any?, lifecycleOwner: LifecycleCoroutineScope, callback: d1_2, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.primary = primary
        secondary = lifecycleOwner
        payload = callback
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            // value is the emitted chat list and may be null.
            0 -> loadChats(primary as ChatListFragment, secondary as View, payload as AnimationSource, value as List<*>?)
            1 -> requestConsent(subject as Activity, primary as synchronized__2, secondary as LifecycleCoroutineScope, payload as d1_2)
            else -> updateConsent(subject as synchronized__2, primary as WeakReference<Activity>, secondary as LifecycleCoroutineScope, payload as d1_2)
        }
    }

    private fun loadChats(fragment: ChatListFragment, currentView: View, animationId: AnimationSource, chatList: List<*>?) {
        // The adapter gets the new list before any view below is changed.
        fragment.mAdapter?.throw__3(chatList)
        // The list scrolls to the top when edit mode is off and either there is no adapter or
        // for__3 returns a nonzero value.
        if (fragment.mAdapter == null || fragment.mAdapter?.for__3()!! != 0) {
            if (fragment.mViewModel.isEditMode.value as Boolean) {
            } else {
                fragment.mViewBinding?.itemList?.scrollToPosition(0)
            }
        }
        // A null or empty list shows the animated footer view in place of the icon.
        if (chatList.isNullOrEmpty()) {
            // If there is no binding, or the footer already has a child, nothing changes, so
            // repeated empty lists never add the view twice.
            if (fragment.mViewBinding == null || fragment.mViewBinding!!.footerContainer.getChildCount() != 0) {
                return
            } else {
                fragment.mViewBinding?.iconImage?.setVisibility(View.GONE)
                fragment.mViewBinding?.footerContainer?.addView(currentView)
                // The animation is built from animationId by ChatListFragment.onCreateViewLambda1.
                currentView.startAnimation(ChatListFragment.onCreateViewLambda1(animationId))
                return
            }
        } else if (!(fragment.mViewModel.isEditMode.value as Boolean)) {
            // When the list has items, the icon shows only outside edit mode.
            fragment.mViewBinding?.iconImage?.setVisibility(View.VISIBLE)
        } else {
            fragment.mViewBinding?.iconImage?.setVisibility(View.GONE)
        }
        // Any empty-state footer left from an earlier empty list is cleared once items exist.
        if ((fragment.mViewBinding?.footerContainer?.getChildCount() ?: 0) != 0) {
            fragment.mViewBinding?.footerContainer?.removeAllViews()
        }
    }

    private fun requestConsent(activity: Activity, callbackHolder: synchronized__2, lifecycleOwner: LifecycleCoroutineScope, callback: d1_2) {
        val flowHolder = ConsentFlow(callbackHolder, lifecycleOwner, callback)
        // If ads can already be requested, the flow proceeds at once. Otherwise flowHolder goes to
        // the two listeners of the consent form.
        if (zza.zza(activity).zzb().canRequestAds()) {
            flowHolder.proceed()
        } else {
            val consentForm = zza.zza(activity).zzc()
            zzcs.zza()
            consentForm.zzb(zzbm(activity, flowHolder), zzbn(flowHolder))
        }
    }

    private fun updateConsent(interruptHolder: synchronized__2, activityRef: WeakReference<Activity>, lifecycleOwner: LifecycleCoroutineScope, callback: d1_2) {
        LazyFactory.create(LazyInitializer(22))
        val requestParams = ConsentRequestParameters()
        // Falls back to Utils.getApp() when AppContextHolder has no application.
        val context = AppContextHolder.application ?: Utils.getApp()
        // The consent info is stored on the holder, so the listeners below, which receive
        // interruptHolder, can reach the same instance.
        interruptHolder.const__3 = zza.zza(context).zzb()
        // The update request is sent only while the weak reference still holds the Activity. If it
        // was cleared, the request is skipped, but the check below still runs.
        activityRef.get()?.let {
            (interruptHolder.const__3 as zzj?)?.requestConsentInfoUpdate(it, requestParams,
                androidx.fragment.app.else__2(interruptHolder, it, lifecycleOwner, callback),
                ConsentCallback(interruptHolder, lifecycleOwner, callback, 8)
            )
        }
        // If consent already allows ads, catch__3 continues with the same scope and callback
        // without waiting for the request's listeners.
        if ((interruptHolder.const__3 as zzj?)?.canRequestAds() == true) {
            synchronized__2.catch__3(interruptHolder, lifecycleOwner, callback)
        }
    }
}
