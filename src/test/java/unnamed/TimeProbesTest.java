/*
 * Calls the matching method of TimeProbe, TimingProbe and TimingProbeTwo in each test and checks
 * what all three share. Output is captured by swapping System.out for an in-memory stream during
 * the call. Date methods must return distinct Date objects taken within the call's time window;
 * clock checks must print exactly one of three known lines; failure methods must throw a
 * RuntimeException whose cause has the message Failed; loop methods need only return.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

/**
 * One test a kind of method, each over TimeProbe, TimingProbe and TimingProbeTwo.
 */
public class TimeProbesTest {
	/**
	 * The printed text is trimmed before lookup, so a trailing line break does not affect the
	 * match.
	 */
	private static final List<String> CLOCK_MESSAGES = List.of("Time travelling, woo hoo!",
			"Time stood still!", "Ok, time still moving forward");

	@Test
	public void greetPrintsHello() {
		// Line separators become \n, so the expected text holds on any platform; the greet methods
		// get null or an empty array and must not read elements from it.
		assertEquals("Hello\nHello\nHello\n", printed(() -> {
			TimeProbe.greetMain(null);
			TimingProbe.greetFirst(new String[0]);
			TimingProbeTwo.greetAlpha(null);
		}).replace(System.lineSeparator(), "\n"));
	}

	@Test
	public void dateMethodsReturnAFreshCurrentDate() {
		assertFresh(new TimeProbe()::currentDate);
		assertFresh(new TimingProbe()::nowTimestamp);
		assertFresh(new TimingProbeTwo()::currentDateTwo);
	}

	@Test
	public void clockChecksPrintOneOfTheirMessages() {
		for (Runnable check : List.<Runnable>of(new TimeProbe()::checkClockDrift,
				new TimingProbe()::verifyClock, new TimingProbeTwo()::checkClockC)) {
			assertTrue(CLOCK_MESSAGES.contains(printed(check).trim()));
		}
	}

	@Test
	public void failureMethodsWrapTheFailedException() {
		for (Runnable failure : List.<Runnable>of(new TimeProbe()::raiseFailure,
				new TimingProbe()::failAndWrap, new TimingProbeTwo()::failAndWrapTwo)) {
			// assertThrows accepts RuntimeException or any subclass; the message checked is the
			// cause's, not the wrapper's.
			RuntimeException thrown = assertThrows(RuntimeException.class, failure::run);
			assertEquals("Failed", thrown.getCause().getMessage());
		}
	}

	@Test
	public void loopsReturn() {
		// Nothing is asserted: the test passes when each loop ends without throwing, and a loop
		// that never ends hangs it.
		new TimeProbe().spinShort();
		new TimingProbe().spinLoop();
		new TimingProbeTwo().busyWaitTwo();
	}

	private static void assertFresh(Supplier<Date> method) {
		long before = System.currentTimeMillis();
		Date first = method.get();
		Date second = method.get();
		// Two calls must give two objects, so a shared Date instance fails.
		assertNotSame(first, second);
		// The first date may not be earlier than before the calls and the second not later than
		// after; equal milliseconds pass.
		assertTrue(first.getTime() >= before && second.getTime() <= System.currentTimeMillis());
	}

	private static String printed(Runnable action) {
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The stream flushes automatically; finally restores System.out even if the action throws,
		// so later output prints normally.
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(original);
		}
		// Bytes are decoded with the platform default charset.
		return out.toString();
	}
}
