// Stand-ins for Cloud Firestore SDK value types (Firebase is not served).
package firestore

import com.google.firebase.firestore.FirebaseFirestore
import model.DocumentLocator

class ByteBlob(val bytes: Any?)

class DocumentRef(val locator: DocumentLocator, val firestore: FirebaseFirestore)

class GeoLocation(val latitude: Double, val longitude: Double)

class DoubleVector(val values: DoubleArray)
