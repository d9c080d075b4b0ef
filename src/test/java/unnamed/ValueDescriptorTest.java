/*
 * Tests DescriptorUtils.hasDefaultValue with a minimal ValueDescriptor: a non-null default gives
 * true, a null default gives false, and a null descriptor throws NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ValueDescriptorTest {

	@Test
	public void hasDefaultValueAnswersFromTheDescriptor() {
		assertTrue(ValueDescriptor.DescriptorUtils.hasDefaultValue(new Parameter(new DefaultValue() {
		})));
		assertFalse(ValueDescriptor.DescriptorUtils.hasDefaultValue(new Parameter(null)));
		assertThrows(NullPointerException.class,
				() -> ValueDescriptor.DescriptorUtils.hasDefaultValue(null));
	}

	/**
	 * Every method but getDefaultValue returns a fixed value, so the default is the only thing
	 * that differs between cases.
	 */
	private static final class Parameter implements ValueDescriptor {
		private final DefaultValue defaultValue;

		Parameter(DefaultValue defaultValue) {
			this.defaultValue = defaultValue;
		}

		@Override
		public boolean isFlagged() {
			return false;
		}

		@Override
		public TypeDescriptor getReturnType() {
			return new TypeDescriptor() {
			};
		}

		@Override
		public List<ParameterDescriptor> getParameters() {
			return List.of();
		}

		@Override
		public DefaultValue getDefaultValue() {
			return defaultValue;
		}
	}
}
