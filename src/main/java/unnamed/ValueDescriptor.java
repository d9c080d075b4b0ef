/*
 * Declares a value element with a flag, a non-null return type and parameter list, and an optional
 * default value.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueDescriptor
		extends DescriptorElement, DescriptorOwner {

	public boolean isFlagged();

	@NotNull
	public TypeDescriptor getReturnType();

	@NotNull
	public List<ParameterDescriptor> getParameters();

	@Nullable
	public DefaultValue getDefaultValue();

	final class DescriptorUtils {

		/**
		 * Returns true exactly when getDefaultValue is non-null; a null descriptor throws
		 * NullPointerException.
		 */
		public static boolean hasDefaultValue(
				ValueDescriptor descriptor) {
			return descriptor.getDefaultValue() != null;
		}

	}

}
