// Stand-in for the renamed accessibility command (ViewPager2's "page forward") the merged
// app.holder.TaggedHolder answers.
package app.command

import android.view.View

interface PageCommand {
    fun onViewPagerPage(view: View): Boolean
}
