package ralvanix;

import java.util.ArrayList;

/**
 * Holds a parsed message: an id key and value pair and a list of properties. Getters and setters
 * turn null into an empty string or empty list, so readers never receive null.
 */
public class Zdemo_Message_Structure {
	
	private String idkey = "";
	private String idvalue = "";
	private ArrayList<Zdemo_Message_Property> properties = new ArrayList<>();

	public Zdemo_Message_Structure() {
		
	} // Zdemo_Message_Structure
	
	public String getIdkey() {
		return ((this.idkey == null)?"":this.idkey);
	}
	
	public String getIdvalue() {
		return ((this.idvalue == null)?"":this.idvalue);
	}
	
	public ArrayList<Zdemo_Message_Property> getProperties() {
		// When the field is null, a new list is returned but not stored, so anything added to it
		// is lost.
		if (this.properties == null) return(new ArrayList<Zdemo_Message_Property>());
		return (this.properties);
	}
	
	public void setIdkey(String s) {
		this.idkey = ((s == null)?"":s);
	}
	
	public void setIdvalue(String s) {
		this.idvalue = ((s == null)?"":s);
	}
	
	public void setProperties(ArrayList<Zdemo_Message_Property> s) {
		this.properties = ((s == null)?new ArrayList<Zdemo_Message_Property>():s);
	}
	
} // class Zdemo_Message_Structure
