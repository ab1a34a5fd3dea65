/*
 * Final FragmentBinding that adds nothing, forwarding its fragment and static tag unchanged.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class ReadyFragmentBinding extends FragmentBinding
{
	public ReadyFragmentBinding(Fragment fragment, String staticTag)
	{
		super(fragment, staticTag);
	}
}
