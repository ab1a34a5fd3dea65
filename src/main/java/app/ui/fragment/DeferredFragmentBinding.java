/*
 * Final binding that hands its fragment and tag straight to AccountInfo, bypassing
 * FragmentBinding.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class DeferredFragmentBinding extends AccountInfo
{
	public DeferredFragmentBinding(Fragment fragment, String staticTag)
	{
		super(fragment, staticTag);
	}
}
