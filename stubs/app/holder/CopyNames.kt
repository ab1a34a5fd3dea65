// ViewPager2's setCurrentItemInternal(item, smooth) under the name the merged app.holder.TaggedHolder's
// ViewPager2-accessibility copy calls; the served ViewPager2 keeps it package-private, so this pages with
// setCurrentItem(item, true).
package app.holder

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.ʾˁʴ(item: Int) {
    setCurrentItem(item, true)
}
