// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

import java.util.ArrayList;

/**
 * What a message converter gives back: the creators made from the message.
 */
public class MessageTranslatorResult {

    private ArrayList<Creator> creators = new ArrayList<>();

    /** Appends a creator. */
    public void addCreator(Creator creator) {
        creators.add(creator);
    } // addCreator

} // class MessageTranslatorResult
