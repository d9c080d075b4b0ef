/*
 * Generic empty interface; T is declared but used by no member.
 */
package unnamed;

public interface ItemDescriptor<T> {
}
