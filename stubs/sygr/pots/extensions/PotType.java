// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

/**
 * A pot type as the host knows it: here only its fixed attributes.
 */
public class PotType {

    private Attr fixed;

    /** Gives the pot type's fixed attributes. */
    public Attr getFixed() {
        return fixed;
    } // getFixed

} // class PotType
