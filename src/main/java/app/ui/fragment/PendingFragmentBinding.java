/*
 * Final FragmentBinding that adds nothing, forwarding its fragment and static tag unchanged.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class PendingFragmentBinding extends FragmentBinding
{
	public PendingFragmentBinding(Fragment fragment, String staticTag)
	{
		super(fragment, staticTag);
	}
}
