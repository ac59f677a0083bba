package ralvanix;

/**
 * One property of a Zdemo_Message_Structure, filled by the JSON and XML mappers; setters and
 * getters replace null with an empty string, so callers need no null checks.
 */
public class Zdemo_Message_Property {
	
	private String name = "";
	private String value = "";

	public Zdemo_Message_Property() {
		
	} // Zdemo_Message_Property
	
	public String getName() {
		return ((this.name == null)?"":this.name);
	}
	
	public String getValue() {
		return ((this.value == null)?"":this.value);
	}
	
	public void setName(String s) {
		this.name = ((s == null)?"":s);
	}
	
	public void setValue(String s) {
		this.value = ((s == null)?"":s);
	}
	
} // class Zdemo_Message_Property
