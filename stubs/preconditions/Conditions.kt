// The app's name for Guava's Preconditions (served): an alias.
package preconditions

typealias Conditions = com.google.common.base.Preconditions
