// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

/**
 * What a message converter asks the host to create a pot from.
 */
public class Creator {

    private String type;
    private String matchkey0;
    private String matchval0;
    private String initplugin;
    private Attr attr;

    /** Sets the pot type's name. */
    public void setType(String type) {
        this.type = type;
    } // setType

    /** Sets the first match key. */
    public void setMatchkey0(String matchkey0) {
        this.matchkey0 = matchkey0;
    } // setMatchkey0

    /** Sets the first match value. */
    public void setMatchval0(String matchval0) {
        this.matchval0 = matchval0;
    } // setMatchval0

    /** Sets the name of the init plugin. */
    public void setInitplugin(String initplugin) {
        this.initplugin = initplugin;
    } // setInitplugin

    /** Sets the attributes of the new pot. */
    public void setAttr(Attr attr) {
        this.attr = attr;
    } // setAttr

} // class Creator
