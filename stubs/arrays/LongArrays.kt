// The app's name for Guava's Longs (served): an alias.
package arrays

typealias LongArrays = com.google.common.primitives.Longs
