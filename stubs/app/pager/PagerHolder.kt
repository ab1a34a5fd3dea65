// Stand-in for a renamed holder of a ViewPager2 the merged app.holder.TaggedHolder pages forward.
package app.pager

class PagerHolder(@JvmField val pager: Any?)
