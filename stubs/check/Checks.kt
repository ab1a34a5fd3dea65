// The app's name for Guava's Preconditions (served): an alias.
package check

typealias Checks = com.google.common.base.Preconditions
