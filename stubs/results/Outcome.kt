// Firestore's user (the auth.User stand-in) under the name the merged MultiTaskCallback's first-user role uses.
package results

typealias Outcome = auth.User
