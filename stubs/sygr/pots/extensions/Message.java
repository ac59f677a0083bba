// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

/**
 * An incoming message as the host received it.
 */
public class Message {

    private String content;

    /** Gives the message text. */
    public String getContent() {
        return content;
    } // getContent

} // class Message
