package com.fenvivan.fenvivan.account;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.apex.io.R;

import app.billing.FragmentHost;
import app.util.AppSettings;

/**
 * The account screen: hosts the account pages (authorization, sign-in, create, reset, signed-in, details) in a navigation
 * host, and keeps their shared state ({@link FragmentHost}). The pages move between each other with
 * the actions below.
 */
public class AccActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppSettings.getAppThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc);

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.acc_nav_host);
        if (host == null) {
            host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.acc_nav_host, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        NavController navController = host.getNavController();
        NavigatorProvider provider = navController.getNavigatorProvider();
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        graph.setId(R.id.acc_nav_graph);
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination authorization = page(fragments, R.id.accAuthorizationFragment, "AccAuthorizationFragment",
                R.id.action_authorization_to_signIn, R.id.accSignInFragment, R.id.action_authorization_to_create, R.id.accCreateFragment);
        // Signing in and out replaces the whole back stack, so Back leaves the screen instead of
        // returning to the other state's page.
        NavOptions replaceAll = new NavOptions.Builder().setPopUpTo(R.id.acc_nav_graph, true).build();
        authorization.putAction(R.id.action_authorization_to_signedIn, new NavAction(R.id.accSignedInFragment, replaceAll));
        graph.addDestination(authorization);
        graph.addDestination(page(fragments, R.id.accSignInFragment, "AccSignInFragment", R.id.action_signIn_to_reset, R.id.accResetFragment));
        graph.addDestination(page(fragments, R.id.accCreateFragment, "AccCreateFragment"));
        graph.addDestination(page(fragments, R.id.accResetFragment, "AccResetFragment"));
        FragmentNavigator.Destination signedIn = page(fragments, R.id.accSignedInFragment, "AccSignedInFragment");
        signedIn.putAction(R.id.action_signedIn_to_authorization, new NavAction(R.id.accAuthorizationFragment, replaceAll));
        graph.addDestination(signedIn);
        FragmentNavigator.Destination details = page(fragments, R.id.accDetailsFragment, "AccDetailsFragment");
        details.putAction(R.id.action_details_to_authorization, new NavAction(R.id.accAuthorizationFragment, replaceAll));
        graph.addDestination(details);
        graph.setStartDestination(R.id.accAuthorizationFragment);
        navController.setGraph(graph, getIntent().getExtras());
    }

    /** One page of the graph, with its actions as (action id, destination id) pairs. */
    private static FragmentNavigator.Destination page(FragmentNavigator navigator, int id, String className, int... actions) {
        FragmentNavigator.Destination destination = new FragmentNavigator.Destination(navigator);
        destination.setId(id);
        destination.setClassName(AccActivity.class.getPackage().getName() + "." + className);
        for (int i = 0; i + 1 < actions.length; i += 2) {
            destination.putAction(actions[i], new NavAction(actions[i + 1]));
        }
        return destination;
    }
}
