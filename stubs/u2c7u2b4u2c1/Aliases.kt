// The merged cache editor's name for okio's Path (served): an alias.
package u2c7u2b4u2c1

typealias u2ccu2b4u2be = okio.Path
