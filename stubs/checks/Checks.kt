// The app's name for Guava's Preconditions (served): an alias. (Java callers import com.google.common.base.Preconditions.)
package checks

typealias Checks = com.google.common.base.Preconditions
