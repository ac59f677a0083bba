// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

/**
 * The data of one plugin call; which fields are filled depends on the plugin type.
 */
public class PluginData {

    public String plugintype;
    public Pot pot;
    public ArrayList<NewBall> newBalls;
    public ArrayList<Pot> newPots;
    public Message messageIn;
    public MessageTranslatorResult messageOut;
    @JsonIgnore
    public ObjectMapper jsonMapper;
    @JsonIgnore
    public XmlMapper xmlMapper;
    public ReportingListHeader reportHeader;
    public ArrayList<ReportingListItem> reportItems;

} // class PluginData
