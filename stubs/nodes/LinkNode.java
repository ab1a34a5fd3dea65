// Stand-in for the renamed doubly linked node type of app.support.text.CoreHelpers.relinkNodes.
package nodes;

public class LinkNode {
    public LinkNode previous;
    public LinkNode next;

    public void setPrevious(LinkNode previous) {
        this.previous = previous;
    }

    public void setNext(LinkNode next) {
        this.next = next;
    }
}
