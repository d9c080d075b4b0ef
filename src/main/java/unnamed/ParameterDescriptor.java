/*
 * Memberless interface; any class may implement it without adding code.
 */
package unnamed;

public interface ParameterDescriptor {
}
