/*
 * Declares one method that builds an ItemViewHolder from a view type, a context, a parent group
 * and an item descriptor.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewHolderFactory {
	ItemViewHolder createViewHolder(int viewType, Context context, ViewGroup parent, ItemDescriptor<?> itemDescriptor);
}
