// Stand-in for an SDK sync stage (its package's copy exists nowhere).
package tasks;

public enum Stage { Initial }
