// Stand-in for a copied SDK's item list.
package state;

public class ItemList {
    public java.util.List<Object> items = new java.util.ArrayList<>();
}
