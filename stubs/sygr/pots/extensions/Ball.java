// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

/**
 * A ball: an event for the pots of a type that match its key and value.
 */
public class Ball {

    private String type;
    private String matchkey;
    private String matchval;
    private String usage;

    /** Sets the pot type's name. */
    public void setType(String type) {
        this.type = type;
    } // setType

    /** Sets the match key. */
    public void setMatchkey(String matchkey) {
        this.matchkey = matchkey;
    } // setMatchkey

    /** Sets the match value. */
    public void setMatchval(String matchval) {
        this.matchval = matchval;
    } // setMatchval

    /** Sets the usage. */
    public void setUsage(String usage) {
        this.usage = usage;
    } // setUsage

} // class Ball
