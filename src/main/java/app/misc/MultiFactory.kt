/*
 * Implements many small, unrelated callbacks on one class, with the integer type chosen at
 * construction picking the branch where behaviour differs. The callbacks read an AtomicLong, shut
 * down an executor, create a cached thread pool, build empty collections, pad views for window
 * insets and card shadows, and check a task's Boolean result. The companion inserts a Message2 row
 * and reads back its id, binding the values before stepping and reading the id only after
 * confirming a row changed.
 */
package app.misc

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.chat.store.Message2
import app.core.ObjectSlot
import app.core.ThreadUtils
import app.shim.StringDecoder
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.signatureverification.SignatureVerificationLogger
import com.google.android.gms.stats.zzd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.ViewUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import events.ErrorListener
import func.Transformer
import kotlin.coroutines.else__2
import model.State
import pool.ResourceFactory
import shadow.ShadowDrawableWrapper
import shadow.ShadowMath
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import state.StateProvider
import text.SpecialSequence
import widget.BackendFactoryLookup
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil

/**
 * Only construct and onApplyWindowInsets read type: 8 and 9 pick collections and 14 picks an inset
 * layout, while every other value takes the default branch.
 */
open class MultiFactory(@JvmField val type : Int) :
		StateProvider,
		SignatureVerificationLogger,
		Transformer,
		ObjectConstructor<Any>,
		ResourceFactory,
		ErrorListener,
		ObjectSlot,
		zzd,
		ViewUtils.OnApplyWindowInsetsListener,
		else__2,
		Continuation<Any?, Any?>
{
	override fun apply(value: Any?): Any? {
		// The unchecked cast throws ClassCastException for anything but an AtomicLong, and the
		// result is a single snapshot of the value.
		return (value as AtomicLong).get()
	}

	override fun handleError(code: Int, value: Any?) {
		// Only codes 6, 7 and 8 get past this guard; every other code returns at once.
		if (code != 6 && code != 7 && code != 8) {
			return
		}
		val error = value as Throwable?
	}

	companion object
	{
		@JvmField
		var INSTANCE : MultiFactory? = null

		// Binds the message columns to the insert statement.
		@JvmStatic
		fun bindTo(statement : SQLiteStatement, entity : Any)
		{
			// Indexes are 1-based and must follow the placeholder order of the prepared insert, so
			// reordering these calls shifts columns.
			val message = entity as Message2
			statement.bindString(1, message.text)
			statement.bindValue(2, message.timeStamp)
			statement.bindValue(3, message.what)
			statement.bindValue(4, message.state)
			statement.bindValue(5, message.savePoint)
			statement.bindValue(6, message.modelType)
			statement.bindString(7, message.imageUri)
			statement.bindValue(8, message.category)
			statement.bindValue(9, message.sequence)
		}

		// Returns -1 when there is nothing to insert or no row was changed.
		@JvmStatic
		fun insertAndGetRowId(connection : SQLiteConnection, entity : Any?) : Long
		{
			// A null entity returns -1 without preparing anything on the connection.
			if(entity == null)
			{
				return -1
			}

			// use closes the statement even when binding or stepping throws, and such an exception
			// propagates instead of becoming -1.
			connection.prepare(StringDecoder.decode(byteArrayOf(), byteArrayOf())).use()
			{
				bindTo(it, entity)
				it.step()
			}
			// SQLite keeps the previous last_insert_rowid when nothing is inserted, so a zero
			// change count returns -1 rather than a stale id.
			if (StringDecoder.changedRows(connection) == 0)
			{
				return -1
			}

			// last_insert_rowid is tracked per connection, so it must run on this same connection
			// right after the insert.
			return connection.prepare("SELECT last_insert_rowid()").use()
			{
				it.step()
				it.getLong(0)
			}
		}
	}

	override fun onApplyWindowInsets(
			v: View,
			insets: WindowInsetsCompat,
			initialPadding: ViewUtils.RelativePadding
	) : WindowInsetsCompat {

		return when (type) {
			// Adds bottom, start and end insets but leaves top alone; for example, in LTR with
			// left 10, right 20 and start 5, start becomes 15 and end grows by 20.
			14 -> {
				initialPadding.bottom += insets.systemWindowInsetBottom
				// In RTL the start edge is on the right, so the right inset goes to start.
				val rtlEnabled = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL

				val left: Int = insets.systemWindowInsetLeft
				val right: Int = insets.systemWindowInsetRight
				initialPadding.start += if (rtlEnabled) right else left
				initialPadding.end += if (rtlEnabled) left else right

				// The padding values were changed in place on the passed RelativePadding, and
				// those sums are applied here.
				v.setPaddingRelative(
						initialPadding.start,
						initialPadding.top,
						initialPadding.end,
						initialPadding.bottom
				)

				// The insets are returned unconsumed, so later listeners still receive them.
				insets
			}

			else -> {
				// Adds top, bottom and start insets, while end keeps its initial value.
				initialPadding.top += insets.systemWindowInsetTop
				initialPadding.bottom += insets.systemWindowInsetBottom
				val rtlEnabled = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL

				val left: Int = insets.systemWindowInsetLeft
				val right: Int = insets.systemWindowInsetRight
				initialPadding.start += if (rtlEnabled) right else left

				v.setPaddingRelative(
						initialPadding.start,
						initialPadding.top,
						initialPadding.end,
						initialPadding.bottom)

				insets
			}
		}

	}

	/**
	 * shutdown lets queued tasks finish, rejects new ones and does not wait for completion.
	 */
	override fun accept(p0: Any?)
	{
		(p0 as ExecutorService).shutdown()
	}

	@Throws(PackageManager.NameNotFoundException::class)
	fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
		// Throws NameNotFoundException when the package is not installed, and the returned array
		// may be null.
		val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
		return packageInfo.signatures
	}

	override fun isVisible(tile: Float): Boolean {
		return false
	}

	override fun isSelected(tile: Float): Boolean {
		throw IllegalStateException("not implemented")
	}

	override fun getScale(): Float {
		return 1f
	}

	override fun isEmpty(): Boolean {
		return true
	}

	override fun create(): Any?
	{
		// A cached pool creates threads on demand and reuses idle ones.
		return Executors.newCachedThreadPool(ThreadUtils.newThreadFactory(""))
	}

	fun isSpecialSequence(seqs: CharSequence?): Boolean {
		// Only SpecialSequence instances give true, and null gives false.
		return seqs is SpecialSequence
	}

	override fun construct(): Any {
		// Each call returns a new, empty collection: 8 gives a deque, 9 a concurrent map and any
		// other type a LinkedTreeMap.
		return when(this.type)
		{
			8 -> { ArrayDeque<Any>() }
			9 -> {
				ConcurrentHashMap<Any, Any>()
			}
			else -> { LinkedTreeMap<Any, Any>() }
		}
	}

	@Throws(ApiException::class)
	override fun then(task: Task<Any?>): Any? {
		// result throws if the task failed or is not yet complete; false raises ApiException with
		// ERROR status, and true yields null.
		val loggedIn = task.result as Boolean
		if (!loggedIn) {
			throw ApiException(Status(CommonStatusCodes.ERROR, "listener already unregistered"))
		}
		return null
	}

	override fun minimum_videos(): Float {
		return 0f
	}

	fun updateShadowPadding(view: BackendFactoryLookup, r: Float) {
		val shadowDrawable = view.drawable as ShadowDrawableWrapper
		val maxShadowSize = r
		val useCompatPadding = (view.card as CardView).useCompatPadding
		val preventCornerOverlap = (view.card as CardView).preventCornerOverlap
		// The drawable is touched only when one of the three settings differs, which avoids a
		// bounds recompute and redraw on every call.
		if (maxShadowSize != shadowDrawable.shadowSize || shadowDrawable.usesCompatPadding != useCompatPadding || shadowDrawable.preventsCornerOverlap != preventCornerOverlap) {
			shadowDrawable.shadowSize = maxShadowSize
			shadowDrawable.usesCompatPadding = useCompatPadding
			shadowDrawable.preventsCornerOverlap = preventCornerOverlap
			shadowDrawable.updateBounds(null)
			shadowDrawable.invalidateSelf()
		}
		// Without compat padding the shadow draws inside the card, so all padding is cleared.
		if (!(view.card as CardView).useCompatPadding) {
			view.setPadding(0, 0, 0, 0)
			return
		}
		val paddedDrawable = view.drawable as ShadowDrawableWrapper
		val shadowSize = paddedDrawable.shadowSize
		val cornerRadius = paddedDrawable.cornerRadius
		val overlapPrevented = (view.card as CardView).preventCornerOverlap
		val hOffset = ShadowMath.horizontalPadding(shadowSize, cornerRadius, overlapPrevented)
		val vOffset = ShadowMath.verticalPadding(shadowSize, cornerRadius, (view.card as CardView).preventCornerOverlap)
		// ceil rounds fractional offsets up so the shadow is not clipped, e.g. 3.2 becomes 4, and
		// the same value is used on both sides of each axis.
		val right = ceil(hOffset.toDouble()).toInt()
		val top = ceil(vOffset.toDouble()).toInt()
		view.setPadding(right, top, right, top)
	}

	override fun createState(): State {
		throw IllegalStateException("not implemented")
	}
}
