// Stand-in for Firestore's pipeline sort direction (Firestore is not served).
package sorting;

public enum SortDirection { ASCENDING, DESCENDING }
