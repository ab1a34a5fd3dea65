// The copied appcompat menu code's names for MenuBuilder and MenuItem (served).
package androidx.appcompat.view.menu

typealias u2c1u2cbu2bc = MenuBuilder
typealias u2bcu1427 = android.view.MenuItem
