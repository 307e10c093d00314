package dradelia.helper.extensionpoint;

import org.eclipse.core.runtime.RegistryFactory;

/**
 * The registry of an extension point.
 * 
 * <p>
 * It reads the extensions contributed to the extension point from Eclipse's
 * extension registry.
 * 
 */
public class BaseRegistry {

	/** The id of the extension point. */
	private final String extensionPointId;

	/**
	 * Instantiates a new registry for the given extension point.
	 * 
	 * @param extensionPointId the id of the extension point
	 */
	public BaseRegistry(String extensionPointId) {
		this.extensionPointId = extensionPointId;
	}

	/**
	 * Gets all the elements contributed to the extension point.
	 * 
	 * @return one {@link ExtensionRegistry} for each contributed element
	 */
	public ExtensionRegistry[] getAllRegistries() {
		// The registry is looked up on every call, so this sees the default registry set at
		// start-up. An unknown extension point gives an empty array.
		return ExtensionRegistry.of(RegistryFactory.getRegistry()
				.getConfigurationElementsFor(extensionPointId));
	}

}
