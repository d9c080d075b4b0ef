/*
 * Computes each expected ValidationChecks result in the test from the process user name and the OS
 * product and edition names, then compares it with the check's own answer, so the tests hold on
 * whatever machine runs them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The expected answers come from what SystemProbe reads on the machine running the test.
 */
public class ValidationChecksTest {
	/**
	 * Read once per test instance, so the expectations and the checks see the same values.
	 */
	private final String id = SystemProbe.readId();
	private final IdPair known = SystemProbe.knownIds();

	@Test
	public void versionRangeFollowsTheNumericId() {
		int number;
		try {
			// A non-numeric user name counts as 0, which lies outside every range below.
			number = Integer.parseInt(id);
		} catch (NumberFormatException e) {
			number = 0;
		}
		// In range means 61–72, 97–100, or exactly 45, 95 or 104; for example 70 is in, while 73
		// and 101 are out.
		boolean inRange = number >= 61 && number <= 72 || number >= 97 && number <= 100
				|| number == 45 || number == 95 || number == 104;

		assertEquals(inRange, ValidationChecks.isVersionInRange());
		// A product-name match gives true; otherwise an in-range id gives false, any other true.
		assertEquals(id.equals(known.firstId()) || !inRange,
				ValidationChecks.FallbackChecks.checkFallbackParse());
	}

	@Test
	public void nameChecksCompareTheIdWithTheMachinesNames() {
		boolean product = id.equals(known.firstId());
		boolean edition = id.equals(known.secondId());

		assertEquals(product, ValidationChecks.matchesProductName());
		assertEquals(edition, ValidationChecks.matchesEditionName());
		assertEquals(product || edition, ValidationChecks.FallbackChecks.matchesAnyEnv());
		// The test passes the literal through StringDecoder.decode itself rather than stating the
		// key, so the expectation follows whatever decode returns.
		assertEquals(id.equals(StringDecoder.decode("Ek8=")), ValidationChecks.matchesDecodedKey());
		assertEquals(product || id.equals(StringDecoder.decode("Ekg=")),
				ValidationChecks.FallbackChecks.checkAlternateEnv());
		// This check must be true whatever the user and OS names are.
		assertTrue(ValidationChecks.FallbackChecks.checkTimingOnly());
	}
}
