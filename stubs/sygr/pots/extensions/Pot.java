// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

/**
 * A pot: its type, first match key and value, status, and two attribute trees.
 */
public class Pot {

    private String type;
    private String matchkey0;
    private String matchval0;
    private String potstatus;
    private Attr flexi;
    private Attr fixed;

    /** Gives the pot type's name. */
    public String getType() {
        return type;
    } // getType

    /** Sets the pot type's name. */
    public void setType(String type) {
        this.type = type;
    } // setType

    /** Gives the first match key. */
    public String getMatchkey0() {
        return matchkey0;
    } // getMatchkey0

    /** Gives the first match value. */
    public String getMatchval0() {
        return matchval0;
    } // getMatchval0

    /** Sets the status. */
    public void setPotstatus(String potstatus) {
        this.potstatus = potstatus;
    } // setPotstatus

    /** Gives the changeable attributes. */
    public Attr getFlexi() {
        return flexi;
    } // getFlexi

    /** Sets the changeable attributes. */
    public void setFlexi(Attr flexi) {
        this.flexi = flexi;
    } // setFlexi

    /** Gives the fixed attributes. */
    public Attr getFixed() {
        return fixed;
    } // getFixed

    /** Sets the fixed attributes. */
    public void setFixed(Attr fixed) {
        this.fixed = fixed;
    } // setFixed

} // class Pot
