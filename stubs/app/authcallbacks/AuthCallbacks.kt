// Stand-ins for the Firebase Auth SDK's internal callbacks (Firebase is not served).
package app.authcallbacks

interface Callback

interface UserCallback
