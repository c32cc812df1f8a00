/*
 * Implements many unrelated callback interfaces in one final class: each instance holds one target
 * object and an int kind, and every callback casts that target to the type it needs. The target
 * must therefore match the callback the instance is handed to, or the cast throws
 * ClassCastException. Only the two menu callbacks branch on kind; the rest ignore it. The largest
 * related group caches Lottie network files: findCachedFile and writeToCache build names with
 * cacheFileName inside the directory from getNetworkCacheDir. Others forward billing results,
 * RecyclerView animation steps, window insets, menu events and Play services connection state to
 * the target.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.strictfp__2;
import androidx.lifecycle.q;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.n_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.s_2;
import androidx.recyclerview.widget.t0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsLogger;
import app.billing.BillingCallback;
import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.PurchaseQueryListener;
import app.billing.PurchaseRequest;
import app.emoji.FontRequestHolder;
import app.emoji.NamedThreadFactory;
import app.events.EventCallback;
import app.font.FontApplier;
import app.font.FontCallback;
import app.handlers.DispatchCallback;
import app.layout.SizeSpec;
import app.lifecycle.PendingAction;
import app.location.LocationCallbackWrapper;
import app.location.TaskResultHolder;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.SubMenuModel;
import app.message.ViewFinder;
import app.pager.ContextRecord;
import app.result.ResultHandler;
import app.shim.StringDecoder;
import app.tasks.TaskCallback;
import app.text.EditTextHelper;
import app.transport.SchedulerTask;
import app.util2.AnimatorHolders;
import app.util2.ChannelOwner;
import app.util2.InsetsCompat;
import app.view.ViewCommand;
import app.work.DataConversions;

import ads.AdResultListener;

import com.airbnb.lottie.network.FileExtension;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.switch__2;
import com.android.billingclient.api.throws__2;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel;
import com.belralin.chatgptassist.ui.robot.RobotsFragment;
import com.belralin.chatgptassist.util.MyMMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

// Shared implementation of many small callbacks; "kind" selects the behaviour
// where one method serves more than one owner.
public final class MultiCallbackAdapter implements MenuCallback, t0_2, ResultHandler, RemoteCall, LocationCallbackWrapper, ViewCommand, EventCallback, zabz, FontApplier, BillingCallback, AdResultListener, ChannelOwner, SizeSpec, BillingListener, TaskCallback, OnDelegateCreatedListener, FontRequestHolder {

    /**
     * The object every callback works on; its runtime type must match whichever interface method
     * is called, since no method checks it before casting.
     */
    public final Object target;
    /**
     * Selects behaviour only in onOpenSubMenu and onMenuItemChanged, where kind 2 expects a
     * different target type than the default branch.
     */
    public final int kind;

    public MultiCallbackAdapter() {
        // The kind 20 instance owns an empty HashMap that copyMapWithBoxedArrays fills.
        this.kind = 20;
        this.target = new HashMap();
    }

    public MultiCallbackAdapter(EditText editText) {
        this.kind = 1;
        this.target = new EditTextHelper(editText);
    }

    public MultiCallbackAdapter(Context context) {
        // Keeps the application context rather than the given one, so the instance does not hold
        // on to a shorter-lived context it was built from.
        this.kind = 25;
        this.target = context.getApplicationContext();
    }

    public MultiCallbackAdapter(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Builds the cache file name for a key; a true flag picks the temporary extension used while
     * writing, false the final one used when looking up.
     */
    public static String cacheFileName(String str, FileExtension fileExtension, boolean z) {
        String extension;
        if (z) {
            extension = fileExtension.tempExtension();
        } else {
            extension = fileExtension.extension;
        }
        String replaceAll = str.replaceAll("", "");
        // The room left for the key once the extension is counted; an extension of 5 characters
        // leaves 237.
        int length = 242 - extension.length();
        // Keys too long for a file name are replaced by their digest.
        if (replaceAll.length() > length) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("");
                byte[] bytes = messageDigest.digest(replaceAll.getBytes());
                StringBuilder sb2 = new StringBuilder();
                for (byte b : bytes) {
                    sb2.append(String.format("", Byte.valueOf(b)));
                }
                replaceAll = sb2.toString();
            } catch (NoSuchAlgorithmException unused) {
                // When the digest algorithm is unavailable the key is cut to fit instead, so a
                // 300-character key with a 5-character extension keeps its first 237 characters.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        // Passes the fixed prefix, the key and the extension to a helper that builds the final
        // name.
        return com.google.android.gms.internal.measurement.for__2.final__3("lottie_cache_", replaceAll, extension);
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((zzaz) obj).zzy((List) this.target, new TaskResultHolder((TaskCompletionSource) obj2));
    }

    @Override
    public final void addSpring() {
        // Event name and parameter are decoded from byte arrays at the moment the event is logged.
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventParam = StringDecoder.decode(new byte[]{}, new byte[]{});
        AnalyticsLogger.logStaticEvent(eventName, eventParam);
    }

    @Override
    public final void dispatchUpdateCurrent() {
        com.android.billingclient.api.case_ billingClient = BillingManager.billingClient;
        // Without a billing client nothing is queried and nothing is reported back.
        if (billingClient != null) {
            switch__2 paramsBuilder = new switch__2();
            paramsBuilder.class__2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            throws__2 params = paramsBuilder.for__3();
            PurchaseRequest purchaseRequest = (PurchaseRequest) this.target;
            // The request held as target goes to the listener, which receives the query result.
            billingClient.try__3(params, new PurchaseQueryListener(purchaseRequest, 2));
        }
    }

    public final File getNetworkCacheDir() {
        // The target here is a DispatchCallback whose own target must be a Context.
        Context context = (Context) ((DispatchCallback) this.target).target;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file sitting at the directory path is removed first, otherwise mkdirs could not
        // create the directory; the results of delete and mkdirs are not checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final void onActivityResult(Object it) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) it;
        Intent intent = activityResult.getData();
        // The billing response code is read from the returned intent, which may be null.
        int intValue = zzc.zzi(intent, "ProxyBillingActivityV2").for__3;
        ResultReceiver resultReceiver = proxyBillingActivityV2.while__3;
        if (resultReceiver != null) {
            Bundle newBundle = null;
            if (intent != null) {
                newBundle = intent.getExtras();
            }
            // Extras are forwarded only when an intent came back; otherwise the receiver gets a
            // null bundle with the code.
            resultReceiver.send(intValue, newBundle);
        }
        int i2 = activityResult.getResultCode();
        // Logs unless the activity returned RESULT_OK (-1) and the billing response code is 0; the
        // activity is finished either way.
        if (i2 != -1 || intValue != 0) {
            zzc.zzo("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i2 + " and billing's responseCode: " + intValue);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final boolean onPreviousClick(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        ContextRecord contextRecord = (ContextRecord) this.target;
        // The current item is read from the pager passed in, while the move is applied to the host
        // pager of the target record.
        int currentItem = viewPager2.getCurrentItem();
        ViewPager2 hostPager = (ViewPager2) contextRecord.host;
        if (hostPager.isUserInputEnabled()) {
            // Steps back one page with smooth scrolling only when the host accepts user input; the
            // click is reported as handled in both cases.
            hostPager.setCurrentItem(currentItem - 1, true);
        }
        return true;
    }

    public final void animateChange(i0_2 holder, n_2 preInfo, n_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.while__3(false);
        androidx.recyclerview.widget.import__2 itemAnimator = (androidx.recyclerview.widget.import__2) androidx.recyclerview.widget.RecyclerJavaCalls.itemAnimator(recyclerView);
        boolean animated = false;
        if (preInfo != null) {
            int i2 = preInfo.for__3;
            int i3 = postInfo.for__3;
            // With a previous position that differs from the new one in either coordinate, the
            // animator is given both positions; the animation runner is posted only if the
            // animator accepts.
            if (i2 != i3 || preInfo.new__3 != postInfo.new__3) {
                animated = itemAnimator.this__3(holder, i2, preInfo.new__3, i3, postInfo.new__3);
                if (animated) {
                    androidx.recyclerview.widget.RecyclerJavaCalls.postAnimationRunner(recyclerView);
                    return;
                }
                return;
            }
        }
        // With no previous info, or no change of position, the item view is made fully transparent
        // and added to the animator's catch__3 list before the runner is posted.
        itemAnimator.final__3(holder);
        holder.for__3.setAlpha(0.0f);
        itemAnimator.catch__3.add(holder);
        androidx.recyclerview.widget.RecyclerJavaCalls.postAnimationRunner(recyclerView);
    }

    public final void animateMove(i0_2 holder, n_2 preInfo, n_2 postInfo) {
        boolean animated;
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The holder is taken out of the scrap list and registered as animating before any
        // animation is queued.
        androidx.recyclerview.widget.RecyclerJavaCalls.unscrapView(recyclerView, holder);
        androidx.recyclerview.widget.RecyclerJavaCalls.addAnimatingView(recyclerView, holder);
        holder.while__3(false);
        androidx.recyclerview.widget.import__2 itemAnimator = (androidx.recyclerview.widget.import__2) androidx.recyclerview.widget.RecyclerJavaCalls.itemAnimator(recyclerView);
        int i2 = preInfo.for__3;
        int i3 = preInfo.new__3;
        View itemView = holder.for__3;
        // Without post-layout info the view's current left and top serve as the target position.
        int left = postInfo == null ? itemView.getLeft() : postInfo.for__3;
        int top = postInfo == null ? itemView.getTop() : postInfo.new__3;
        // A holder whose catch__3 check is true, or one that has not moved, is queued in the
        // break__3 list and always triggers the runner.
        if (holder.catch__3() || (i2 == left && i3 == top)) {
            itemAnimator.final__3(holder);
            itemAnimator.break__3.add(holder);
            animated = true;
        } else {
            // Lays the view out at its new position keeping its size, then asks the animator to go
            // from the old point to the new one; pre (10,20) and post (10,50) lay it out at top 50
            // and animate from 20 to 50.
            itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
            animated = itemAnimator.this__3(holder, i2, i3, left, top);
        }
        if (animated) {
            androidx.recyclerview.widget.RecyclerJavaCalls.postAnimationRunner(recyclerView);
        }
    }

    @Override
    public final int return__3(View view) {
        s_2 layoutParams = (s_2) view.getLayoutParams();
        // Bottom edge including the decoration inset and the bottom margin; a bottom of 200 with
        // inset 8 and margin 4 gives 212.
        return view.getBottom() + ((s_2) view.getLayoutParams()).new__3.bottom + layoutParams.bottomMargin;
    }

    @Override
    public final int break__3() {
        // Delegates to the layout manager held as target.
        return ((r_2) this.target).volatile__3();
    }

    @Override
    public final int getHeight() {
        // Width and height both report the collapsed size, so the collapsed button is square.
        return com.google.android.material.floatingactionbutton.ExtendedFabCalls.collapsedSize((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        int collapsedSize = com.google.android.material.floatingactionbutton.ExtendedFabCalls.collapsedSize(extendedFloatingActionButton);
        int collapsedSize2 = com.google.android.material.floatingactionbutton.ExtendedFabCalls.collapsedSize(extendedFloatingActionButton);
        // A fresh params object sized to the collapsed size in both directions.
        return new ViewGroup.LayoutParams(collapsedSize, collapsedSize2);
    }

    @Override
    public final View import__3(int i) {
        return ((r_2) this.target).switch__3(i);
    }

    @Override
    public final int getPaddingEnd() {
        // Start and end padding both use the collapsed padding, giving equal padding on both
        // sides.
        return com.google.android.material.floatingactionbutton.ExtendedFabCalls.collapsedPadding((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public final int getPaddingStart() {
        return com.google.android.material.floatingactionbutton.ExtendedFabCalls.collapsedPadding((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public final int throw__3() {
        r_2 layoutManager = (r_2) this.target;
        // Field while__3 of the layout manager minus its abstract__3 result.
        return layoutManager.while__3 - layoutManager.abstract__3();
    }

    @Override
    public final int goto__3(View view) {
        // Top edge including the decoration inset and the top margin; a top of 100 with inset 8
        // and margin 4 gives 88.
        return view.getTop() - ((s_2) view.getLayoutParams()).new__3.top - ((s_2) view.getLayoutParams()).topMargin;
    }

    @Override
    public final int getWidth() {
        return com.google.android.material.floatingactionbutton.ExtendedFabCalls.collapsedSize((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public final void initialize(ViewFinder viewFinder) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // No core threads and at most one worker over an unbounded deque, so queued tasks run one
        // at a time and the thread ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // Lets even core threads time out, so an idle executor keeps no thread alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task gets this adapter, the finder and the executor itself.
        threadPoolExecutor.execute(new SchedulerTask(this, viewFinder, threadPoolExecutor, 12));
    }

    @Override
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        DeferredLifecycleHelper deferredLifecycleHelper = (DeferredLifecycleHelper) this.target;
        // The delegate is stored before pending actions run, so each action already sees it.
        com.google.android.gms.dynamic.DeferredLifecycleHelpers.setDelegate(deferredLifecycleHelper, lifecycleDelegate);
        Iterator it = com.google.android.gms.dynamic.DeferredLifecycleHelpers.pending(deferredLifecycleHelper).iterator();
        // Runs queued actions in list order; the list is cleared only after all of them ran.
        while (it.hasNext()) {
            ((PendingAction) it.next()).zab();
        }
        com.google.android.gms.dynamic.DeferredLifecycleHelpers.pending(deferredLifecycleHelper).clear();
        // Saved state is dropped once the delegate exists and pending actions were applied.
        com.google.android.gms.dynamic.DeferredLifecycleHelpers.clearSavedState(deferredLifecycleHelper);
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        switch (this.kind) {
            case 2: {
                // For kind 2 the target's window callback gets the menu; true is returned even
                // when no callback is set.
                Window.Callback callback = ((strictfp__2) this.target).switch__3.getCallback();
                if (callback != null) {
                    // 108 is the support action bar feature id
                    callback.onMenuOpened(108, menu);
                }
                return true;
            }
            default: {
                androidx.appcompat.widget.final__2 presenter = (androidx.appcompat.widget.final__2) this.target;
                MenuModel ownMenu = presenter.final__3;
                boolean handled = false;
                // The presenter's own menu is not forwarded and yields false; a submenu records
                // its item id and is passed to the presenter's callback, false when none is set.
                if (menu != ownMenu) {
                    presenter.transient__3 = ((SubMenuModel) menu).item.id;
                    MenuCallback callback = presenter.throw__3;
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(menu);
                    }
                }
                return handled;
            }
        }
    }

    @Override
    public final void onMenuItemChanged(MenuModel menuItem, boolean flag) {
        switch (this.kind) {
            case 2:
                ((strictfp__2) this.target).public__3(menuItem);
                return;
            default: {
                // A submenu closes its parent's root menu before the event is forwarded.
                if (menuItem instanceof SubMenuModel) {
                    ((SubMenuModel) menuItem).parentMenu.getRootMenu().close(false);
                }
                MenuCallback callback = ((androidx.appcompat.widget.final__2) this.target).throw__3;
                if (callback != null) {
                    callback.onMenuItemChanged(menuItem, flag);
                }
                return;
            }
        }
    }

    @Override
    public final void refreshImageState() {
        ChatPictureViewModel chatPictureViewModel = (ChatPictureViewModel) this.target;
        // Pushes the current image state from MMKV into the view model flow; updateImageState does
        // the same.
        chatPictureViewModel.imageStateFlow.class__2(MyMMKV.INSTANCE.nowCreateImageState());
    }

    @Override
    public final void setAdLoadStartInRobot(boolean z) {
        ((RobotsFragment) this.target).adLoadStartInRobot = z;
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        com.google.android.material.internal.new__2 textHelper = (com.google.android.material.internal.new__2) this.target;
        FontCallback fontCallback = textHelper.private__3;
        if (fontCallback != null) {
            // Any outstanding font callback is marked cancelled before the given typeface is
            // applied.
            fontCallback.cancelled = true;
        }
        // Setting the same typeface again skips the refresh.
        if (textHelper.finally__3 != typeface) {
            textHelper.finally__3 = typeface;
            textHelper.catch__3(false);
        }
    }

    @Override
    public final void startRobotAds() {
        RobotsFragment robotsFragment = (RobotsFragment) this.target;
        // Clears the flag, hands a RobotsFragmentCoroutine for the fragment to the object obtained
        // from q.goto__3, then starts loading the fragment's ad.
        robotsFragment.adLoadStartInRobot = false;
        q.goto__3(robotsFragment).for__3(new com.belralin.chatgptassist.ui.robot.RobotsFragmentCoroutine(robotsFragment, null, 0));
        robotsFragment.getInterAdInRobotFa().load();
    }

    @Override
    public final void updateImageState() {
        ChatPictureViewModel chatPictureViewModel = (ChatPictureViewModel) this.target;
        chatPictureViewModel.imageStateFlow.class__2(MyMMKV.INSTANCE.nowCreateImageState());
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        InsetsCompat newInsets;
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = AnimatorHolders.animators;
        // Insets are kept only when the bar fits system windows; otherwise null is stored.
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Work happens only when the stored insets change, so repeated equal insets cause no
        // layout pass.
        if (!Objects.equals(app.util2.AppBarInsets.lastInsets(appBarLayout), newInsets)) {
            app.util2.AppBarInsets.setLastInsets(appBarLayout, newInsets);
            // Drawing is enabled only when a status bar foreground exists and the top inset is
            // above zero.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && app.util2.AppBarInsets.topInset(appBarLayout) > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned unchanged, not the stored value.
        return insets;
    }

    @Override
    public final void zaa(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.new__2 client = (com.google.android.gms.common.api.internal.new__2) this.target;
        // All three connection callbacks change the client's state only while holding its lock.
        client.throws__3.lock();
        try {
            client.return__3 = connectionResult;
            com.google.android.gms.common.api.internal.new__2.case__2(client);
        } finally {
            client.throws__3.unlock();
        }
    }

    @Override
    public final void zab(Bundle bundle) {
        com.google.android.gms.common.api.internal.new__2 client = (com.google.android.gms.common.api.internal.new__2) this.target;
        client.throws__3.lock();
        try {
            Bundle bundle2 = client.public__3;
            // The first bundle is stored as is; later bundles are merged into it, and a null one
            // adds nothing.
            if (bundle2 == null) {
                client.public__3 = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            // A connected callback always records success, whatever result was stored before.
            client.return__3 = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.new__2.case__2(client);
        } finally {
            client.throws__3.unlock();
        }
    }

    @Override
    public final void zac(int i2, boolean z) {
        com.google.android.gms.common.api.internal.new__2 client = (com.google.android.gms.common.api.internal.new__2) this.target;
        Lock lock = client.throws__3;
        lock.lock();
        try {
            // The first suspension after a successful result only marks the client suspended and
            // notifies its callback; the finally block still releases the lock on that early
            // return.
            if (!client.switch__3) {
                ConnectionResult connectionResult = client.static__3;
                if (connectionResult != null && connectionResult.isSuccess()) {
                    client.switch__3 = true;
                    client.throw__3.onConnectionSuspended(i2);
                    return;
                }
            }
            // Otherwise the suspension goes to const__3 and both stored results are reset to null.
            client.switch__3 = false;
            client.const__3.zac(i2, z);
            client.static__3 = null;
            client.return__3 = null;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final Object zza(IBinder iBinder) throws RemoteException {
        // Sends the request held as target over the binder and returns only the events of the
        // response.
        AccountChangeEventsResponse response = zze.zzb(iBinder).zzh((AccountChangeEventsRequest) this.target);
        zzl.case__2(response);
        return response.getEvents();
    }

    @Override
    public final void zza() {
        ((TaskCompletionSource) this.target).trySetResult(null);
    }

    /** The location call is done (its completion, see [zza]). */
    @Override
    public final void onComplete() {
        zza();
    }

    // Copies the entries into the target map, boxing primitive arrays.
    public final void copyMapWithBoxedArrays(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap hashMap2 = (HashMap) this.target;
            // A null value is stored as null under its key.
            if (value == null) {
                hashMap2.put(str, null);
                continue;
            }
            Class cls2 = value.getClass();
            // Classes are compared exactly; these boxed types, strings and their arrays are stored
            // as the same reference.
            if (cls2 == Boolean.class || cls2 == Byte.class || cls2 == Integer.class || cls2 == Long.class
                    || cls2 == Float.class || cls2 == Double.class || cls2 == String.class || cls2 == Boolean[].class
                    || cls2 == Byte[].class || cls2 == Integer[].class || cls2 == Long[].class
                    || cls2 == Float[].class || cls2 == Double[].class || cls2 == String[].class) {
                hashMap2.put(str, value);
            } else if (cls2 == boolean[].class) {
                boolean[] zArr = (boolean[]) value;
                DataConversions conversions = DataConversions.INSTANCE;
                // Primitive arrays are replaced by boxed arrays of the same length, so int[]{1, 2}
                // becomes Integer[]{1, 2}.
                Boolean[] boolArr = new Boolean[zArr.length];
                for (int i2 = 0; i2 < zArr.length; i2++) {
                    boolArr[i2] = Boolean.valueOf(zArr[i2]);
                }
                hashMap2.put(str, boolArr);
            } else if (cls2 == byte[].class) {
                byte[] bArr = (byte[]) value;
                DataConversions conversions = DataConversions.INSTANCE;
                Byte[] bArr2 = new Byte[bArr.length];
                for (int i3 = 0; i3 < bArr.length; i3++) {
                    bArr2[i3] = Byte.valueOf(bArr[i3]);
                }
                hashMap2.put(str, bArr2);
            } else if (cls2 == int[].class) {
                int[] iArr = (int[]) value;
                DataConversions conversions = DataConversions.INSTANCE;
                Integer[] numArr = new Integer[iArr.length];
                for (int i4 = 0; i4 < iArr.length; i4++) {
                    numArr[i4] = Integer.valueOf(iArr[i4]);
                }
                hashMap2.put(str, numArr);
            } else if (cls2 == long[].class) {
                long[] jArr = (long[]) value;
                DataConversions conversions = DataConversions.INSTANCE;
                Long[] lArr = new Long[jArr.length];
                for (int i5 = 0; i5 < jArr.length; i5++) {
                    lArr[i5] = Long.valueOf(jArr[i5]);
                }
                hashMap2.put(str, lArr);
            } else if (cls2 == float[].class) {
                float[] fArr = (float[]) value;
                DataConversions conversions = DataConversions.INSTANCE;
                Float[] fArr2 = new Float[fArr.length];
                for (int i6 = 0; i6 < fArr.length; i6++) {
                    fArr2[i6] = Float.valueOf(fArr[i6]);
                }
                hashMap2.put(str, fArr2);
            } else if (cls2 == double[].class) {
                double[] dArr = (double[]) value;
                DataConversions conversions = DataConversions.INSTANCE;
                Double[] dArr2 = new Double[dArr.length];
                for (int i7 = 0; i7 < dArr.length; i7++) {
                    dArr2[i7] = Double.valueOf(dArr[i7]);
                }
                hashMap2.put(str, dArr2);
            } else {
                // Any other type, such as a char[] or a Short, throws; entries copied before it
                // stay in the target map.
                throw new IllegalArgumentException("Key " + str + " has invalid type " + cls2);
            }
        }
    }

    public final File findCachedFile(String str) {
        FileExtension fileExtension = FileExtension.JSON;
        // Tries JSON, then ZIP, then GZIP under final names and returns the first that exists, or
        // null when none does.
        File newFile = new File(getNetworkCacheDir(), cacheFileName(str, fileExtension, false));
        if (newFile.exists()) {
            return newFile;
        }
        FileExtension fileExtension2 = FileExtension.ZIP;
        File newFile2 = new File(getNetworkCacheDir(), cacheFileName(str, fileExtension2, false));
        if (newFile2.exists()) {
            return newFile2;
        }
        FileExtension fileExtension3 = FileExtension.GZIP;
        File newFile3 = new File(getNetworkCacheDir(), cacheFileName(str, fileExtension3, false));
        if (newFile3.exists()) {
            return newFile3;
        }
        return null;
    }

    public final File writeToCache(String str, InputStream inputStream, FileExtension fileExtension) throws IOException {
        // Writes under the temporary name, so findCachedFile does not match the file while it
        // keeps that name.
        File newFile = new File(getNetworkCacheDir(), cacheFileName(str, fileExtension, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(newFile);
            try {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                // The output is closed even when a read or write fails, and the input after it;
                // the exception still reaches the caller.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return newFile;
    }
}
