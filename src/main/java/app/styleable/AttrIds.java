package app.styleable;

/** Attribute ids of a styleable. */
public abstract class AttrIds {

    /**
     * Ids are kept in ascending order; each attribute's index is its position here.
     */
    public static final int[] attrIds = new int[] {
            16843071,
            16843072,
            2130969241,
            2130969242,
            2130969782
    };
}
