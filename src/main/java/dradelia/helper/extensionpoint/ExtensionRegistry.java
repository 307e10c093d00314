package dradelia.helper.extensionpoint;

import dradelia.entity.extensionenum.ExtensionEnum;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * One element of a registered extension.
 * 
 * <p>
 * It reads the attributes and the child elements named by an {@link ExtensionEnum}.
 * 
 */
public class ExtensionRegistry {

	/** The configuration element of the extension. */
	private final IConfigurationElement element;

	/**
	 * Instantiates a new extension registry for the given element.
	 * 
	 * @param element the configuration element
	 */
	public ExtensionRegistry(IConfigurationElement element) {
		// The element is not checked: null fails only when an attribute or a child is read.
		this.element = element;
	}

	/**
	 * Wraps each of the given elements in an {@link ExtensionRegistry}.
	 * 
	 * @param elements the configuration elements
	 * @return one {@link ExtensionRegistry} for each element
	 */
	static ExtensionRegistry[] of(IConfigurationElement[] elements) {
		// An empty input gives an empty array, never null.
		ExtensionRegistry[] registries = new ExtensionRegistry[elements.length];
		for (int i = 0; i < elements.length; i++)
			registries[i] = new ExtensionRegistry(elements[i]);
		return registries;
	}

	/**
	 * Gets the value of the attribute with the name of the given field.
	 * 
	 * @param field the field that names the attribute
	 * @return the value of the attribute, or null if it is not set
	 */
	public String getAttribute(ExtensionEnum field) {
		// An enum constant's toString is its name, so the constant must match the XML attribute
		// exactly, case included.
		return element.getAttribute(field.toString());
	}

	/**
	 * Gets the child elements with the name of the given field.
	 * 
	 * @param field the field that names the child elements
	 * @return one {@link ExtensionRegistry} for each child element, in their order
	 */
	public ExtensionRegistry[] getAttributeReferences(ExtensionEnum field) {
		// Only direct children whose element name equals the field's name are returned; none gives
		// an empty array.
		return of(element.getChildren(field.toString()));
	}

}
