/*
 * Converts an incoming message into a creator request for a new pot. execute parses the content
 * into Zdemo_Message_Structure, first as JSON and, if that fails, as XML. The id key and value
 * become the creator's first match key and value. Each property becomes a node in the creator's
 * attributes, and the creator is appended to data.messageOut.
 */
package ralvanix;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;

import sygr.pots.extensions.Attr;
import sygr.pots.extensions.Creator;
import sygr.pots.extensions.MessageTranslatorResult;
import sygr.pots.extensions.PluginData;
import sygr.pots.extensions.PluginInterface;
import sygr.pots.extensions.PluginUtilInterface;

public class Zdemo_Message_Converter implements PluginInterface{
    
    /**
     * Implements the plugin. it processes:
     * - checks the input
     * - converts the incoming JSON or XML message into a creator
     * 
     * @param data Plugin data structure
     * @param util Plugin utility interface (for logging and other common operations)
     */
    @Override
    public void execute(PluginData data, PluginUtilInterface util) {
        if (initialChecks(data, util) == false) return;
        
        Zdemo_Message_Structure msg = null;
        
        try {
        	// Only JsonProcessingException is caught, which covers malformed JSON and JSON that
        	// does not map onto the structure; the catch block then tries XML.
        	msg = data.jsonMapper.readValue(data.messageIn.getContent(), Zdemo_Message_Structure.class);
        } catch (JsonProcessingException jpe) {
        	util.log("incoming message is not our JSON");
        	
        	try {
        		// The XML attempt is made only when the raw content contains the structure's class
        		// name; other content stops here without calling the XML mapper.
        		if (data.messageIn.getContent().contains("Zdemo_Message_Structure") == false) {
        			util.log("incoming message is not our XML, stop.");
        			return;
        		}
        		
        		msg = data.xmlMapper.readValue(data.messageIn.getContent(), Zdemo_Message_Structure.class);
        		if (msg == null) {
        			util.log("incoming message is not our XML, stop.");
        			return;
        		}
        		
        	} catch (Exception xe) {
        		util.log("incoming message is not our XML, stop.");
        		return;
        	}
        }

        // Reached after a successful JSON parse; readValue returns null for the JSON literal null,
        // so this guards the fields read below.
        if (msg == null) {
			util.log("Incoming message is not understadable, stop");
			return;
		}
        
        Creator creator = new Creator();
        creator.setType(":tc:create new");
        // These getters never return null, so a message without id fields gives empty match values
        // rather than nulls.
        creator.setMatchkey0(msg.getIdkey());
        creator.setMatchval0(msg.getIdvalue());
        creator.setInitplugin(":tc:initbudget");
        
        Attr attr = new Attr();
        
        if ((msg.getProperties() != null) && (msg.getProperties().size() > 0)) {
        	for (Zdemo_Message_Property pr:msg.getProperties()) {
        		// The property name is used as the node path and its value as the node value, so
        		// properties with the same name write to the same path.
        		util.setNodeValue(attr, pr.getValue(), pr.getName());
        	}
        }
        
        creator.setAttr(attr);
        
        if (data.messageOut == null) {
        	// An existing result is reused, so creators added earlier are kept and this one is
        	// appended.
        	data.messageOut = new MessageTranslatorResult();
        }
        
        data.messageOut.addCreator(creator);
    } // execute

    @Override
    public void reloadConfig(ArrayList<String> changes, PluginUtilInterface util) {
    } // reloadConfig
    
    /**
     * Carries out initial checks (a generic template for the most frequent checks)
     * 
     * @param data PluginData object
     * @param util PluginUtilInterface object
     * @return true if everything is fine, false otherwise
     */
    private boolean initialChecks(PluginData data, PluginUtilInterface util) {
        if (util == null) return false;
        if (data == null) {
            util.log("ERROR: data is null, stop");
            return false;
        }
        
        if ((data.plugintype == null) || (data.plugintype.equals("PUMSGCONV") == false)) {
            util.log("Not a pot init call, stop");
            if (data.plugintype != null) {
                util.log("( expected: PUMSGCONV, got: "+data.plugintype+")");
            }
            return false;
        } // not a message conversion call
        
        if ((data.messageIn == null) || (data.messageIn.getContent() == null)) {
            util.log("data.messageIn is null, stop");
            return false;
        }
        
        // Both mappers are required up front, although the XML mapper is used only when JSON
        // parsing fails.
        if (data.jsonMapper == null) {
        	util.log("data.jsonMapper is null, stop");
        	return false;
        }
        
        if (data.xmlMapper == null) {
        	util.log("data.xmlMapper is null, stop");
        	return false;
        }
        
        return true;
    } // initialChecks
    

} // class Zdemo_Message_Converter
