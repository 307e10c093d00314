package dradelia.entity.sensitiveanalysismodel;

import dradelia.entity.extensionenum.ExtensionEnum;

/**
 * The Sensitive Analysis Model Java class.
 * <p>
 * It is identified by its id and presented to the end user by its name.
 * 
 */
public class SensitiveAnalysisModel {

	/**
	 * The enumeration with the id of each attribute.
	 * 
	 * <p>
	 * These ids are used to read the attributes of the registered extensions.
	 *
	 */
	public static enum Fields implements ExtensionEnum{
		/**
		 * The constant names are used as attribute names through toString, so renaming uid or name
		 * stops every registered model from reading that attribute.
		 */
		uid,
		name,
	}

	/**
	 * The Sensitive Analysis Model id.
	 */
	protected String id;

	/**
	 * The Sensitive Analysis Model name.
	 */
	protected String name;

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name) {
		this.name = name;
	}

}
