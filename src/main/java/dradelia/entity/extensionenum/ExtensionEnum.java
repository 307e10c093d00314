package dradelia.entity.extensionenum;

/**
 * The interface of the enumerations that name the attributes of an extension.
 * 
 * <p>
 * The name of each constant is the name of the attribute that it reads
 * from a registered extension.
 * 
 */
public interface ExtensionEnum {
}
