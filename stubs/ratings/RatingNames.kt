// The copied session callback's name for the copied media3 rating type.
package ratings

typealias UserRating = u2c0u2beu2e1.u2b4u2bbu2ca
