/*
 * Abstract base for pending and ready bindings, forwarding fragment and tag to AccountInfo.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentBinding extends AccountInfo
{
	public FragmentBinding(Fragment fragment, String staticTag)
	{
		super(fragment, staticTag);
	}
}
