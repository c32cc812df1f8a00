// Stand-in: viewpager2's accessibility provider as the merged hub request.CallbackAdapter reads it: the pager
// it serves ([viewPager]).
package pagers

class RecordRef(@JvmField val viewPager: Any?)
