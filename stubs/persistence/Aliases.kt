// The app's names for Room classes (served): aliases.
package persistence

typealias LocalDatabase = androidx.room.RoomDatabase
typealias SharedStatement = androidx.room.SharedSQLiteStatement
