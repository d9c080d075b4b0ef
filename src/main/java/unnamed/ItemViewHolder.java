/*
 * Interface without members; implementing classes take on no obligations.
 */
package unnamed;

public interface ItemViewHolder {
}
