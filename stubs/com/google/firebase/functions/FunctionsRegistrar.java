// Stand-in for the Cloud Functions for Firebase SDK (not served by any registry): every call fails as unavailable.
package com.google.firebase.functions;

public class FunctionsRegistrar {
}
