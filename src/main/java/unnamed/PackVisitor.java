/*
 * Adds no members of its own beyond those ObjectSource declares.
 */
package unnamed;

public interface PackVisitor extends ObjectSource{
	
}
