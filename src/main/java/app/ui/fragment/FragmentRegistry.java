/*
 * Holds a single FragmentRegistry, created when the class loads and published through INSTANCE.
 */
package app.ui.fragment;

import java.util.LinkedHashMap;

public final class FragmentRegistry
{

	static
	{
		FragmentRegistry registry = new FragmentRegistry();
		new LinkedHashMap<>();
		INSTANCE = registry;
	}


	public static final FragmentRegistry INSTANCE;
}
