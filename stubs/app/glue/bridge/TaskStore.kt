// Firestore's client (the client.DataClient stand-in) under the name the merged MultiTaskCallback's first-user role uses.
package app.glue.bridge

typealias TaskStore = client.DataClient
