/*
 * Holds four ints that take part in equality and hashing together. for__3 reads the first for
 * PREPEND and the second for APPEND.
 */
package androidx.paging

abstract class p3_2(
	@JvmField val for__3: Int,
	@JvmField val new__3: Int,
	@JvmField val try__3: Int,
	@JvmField val case__2: Int
) {
	override fun equals(obj: Any?): Boolean = when {
		this === obj -> true
		obj !is p3_2 -> false
		for__3 == obj.for__3 &&
				new__3 == obj.new__3 &&
				try__3 == obj.try__3 &&
				case__2 == obj.case__2 -> true
		else -> false
	}

	/**
	 * REFRESH has no value here and throws IllegalArgumentException.
	 */
	fun for__3(loadType: LoadType): Int = when (loadType) {
		LoadType.REFRESH -> throw IllegalArgumentException(
			"Cannot get presentedItems for loadType: REFRESH"
		)
		LoadType.PREPEND -> for__3
		LoadType.APPEND -> new__3
	}

	/**
	 * The hash is the sum of the four int hashes, so equal objects always hash alike.
	 */
	override fun hashCode(): Int {
		var hc: Int
		hc = Integer.hashCode(for__3)
		hc = hc.plus(Integer.hashCode(new__3))
		hc = hc.plus(Integer.hashCode(try__3))
		hc = hc.plus(Integer.hashCode(case__2))

		return hc
	}
}
