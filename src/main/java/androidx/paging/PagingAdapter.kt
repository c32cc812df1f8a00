/*
 * A RecyclerView adapter that hands item storage and diffing to a ListenerRegistry, which updates
 * the adapter through AdapterUpdateCallback, diffing on Dispatchers.Default and delivering on
 * Main. Construction blocks state restoration, registers a data observer and hooks into the
 * registry's load-state listeners. submitData counts each submission and collects it inside the
 * holder's isolation runner. getItem and getItemCount read from the holder in holderRef when one
 * is set, and otherwise from differ.holder.
 */
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import callbacks.AdapterUpdateCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

abstract class PagingAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    val differ = ListenerRegistry(
        diffCallback,
        AdapterUpdateCallback(this, 4),
        Dispatchers.Main,
        Dispatchers.Default
    )
    var restoreAllowed = false

    init {
        // Restoration stays blocked until allowStateRestore switches the policy to ALLOW.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT
        registerAdapterDataObserver(SwitchingDataObserver(this, 0))
        val loadStateListener = SelfRemovingLoadStateListener(this)
        // The differ's own listener is attached once, and gets the current state right away
        val parentListenerRef = differ.parentListenerRef
        if (parentListenerRef.get() == null) {
            val internalListener = differ.internalListener
            parentListenerRef.set(internalListener)
            val loadStates = differ.holder.loadStates
            loadStates.listeners.add(internalListener)
            val state = loadStates.stateFlow.value
            if (state != null) {
                internalListener.invoke(state)
            }
        }
        // Unlike the internal listener, this one is added on every construction without a check.
        differ.childListeners.add(loadStateListener)
    }

    val loadStateFlow = differ.stateFlow

    fun getItem(position: Int): T? {
        // The flag is raised only while the item is being read
        try {
            // The position is stored on the differ before the read, and the finally clears the
            // flag even if get throws.
            differ.flow.update { true }
            differ.position = position
            val holder = differ.holderRef.get()
            return if (holder != null) holder.get(position) else differ.holder.get(position)
        } finally {
            differ.flow.update { false }
        }
    }

    final override fun getItemCount(): Int {
        val holder = differ.holderRef.get()
        // With no holder referenced, the count comes from the page store.
        return holder?.count() ?: differ.holder.pageStore.count()
    }

    suspend fun submitData(pagingData: PageData<T>) {
        // The counter goes up before collection is queued, so it also counts submissions still
        // waiting in the runner.
        differ.submitCount.incrementAndGet()
        val holder = differ.holder
        holder.runner.runInIsolation(0) {
            holder.collectFrom(pagingData)
        }
    }

    final override fun getItemId(position: Int): Long {
        // Items have no stable ids.
        return RecyclerView.NO_ID
    }

    fun allowStateRestore() {
        // Takes effect at most once, because restoreAllowed stays true afterwards.
        if (
            stateRestorationPolicy == StateRestorationPolicy.PREVENT
            && !restoreAllowed
        ) {
            restoreAllowed = true
            stateRestorationPolicy = StateRestorationPolicy.ALLOW
        }
    }

}
