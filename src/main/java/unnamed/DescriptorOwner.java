/*
 * Empty interface; it declares no members for implementors to supply.
 */
package unnamed;

public interface DescriptorOwner {
}
