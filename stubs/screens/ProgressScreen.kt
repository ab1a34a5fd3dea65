// Stand-in for a renamed SDK screen whose binding holds its progress bar (kind 4 of the merged
// app.dispatch2.TaskDispatcher shows it).
package screens

class ProgressBinding(@JvmField val progressHolder: Any?)

class ProgressScreen(@JvmField val binding: ProgressBinding)
