/*
 * Holds self-contained static and instance methods that share no fields and never call one
 * another, so they may run in any order. They fall into five groups: static greeters that print a
 * fixed line, clock checks that compare successive System.currentTimeMillis readings and print one
 * of three messages, failure methods that always end by throwing an unchecked exception, methods
 * returning a fresh Date, and empty counting loops.
 */
package unnamed;

import java.util.Date;

public class TimingProbe {
	/**
	 * Ignores args and prints Hello followed by a line separator; greetSecond and greetThird do
	 * the same.
	 */
	public static void greetFirst(final String[] args) {
		System.out.println("Hello");

	}

	public static void greetSecond(final String[] args) {
		System.out.println("Hello");

	}

	public static void greetThird(final String[] args) {
		System.out.println("Hello");

	}

	/**
	 * Takes a reference reading t1, and each comparison below then takes its own fresh reading, so
	 * the message printed depends on up to three clock samples.
	 */
	public void verifyClock() {
		long t1 = System.currentTimeMillis();
		// Example: t1 = 1000; if this read also gives 1000 the test fails, the next test reads
		// again, and a reading of 1001 there prints the third message rather than the second.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The checked Exception is caught at once and rethrown inside a RuntimeException, so this
	 * method always throws yet needs no throws clause; the cause keeps the Failed message.
	 */
	public void failAndWrap() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Each call builds a new mutable Date holding the time at construction, so a caller can change
	 * it without affecting later results.
	 */
	public Date currentDate() {
		return new Date();
	}

	/**
	 * Same three-way clock comparison as verifyClock, with a separate reading for each test.
	 */
	public void inspectClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date nowTimestamp() {
		return new Date();
	}

	public Date timestampNow() {
		return new Date();
	}

	public void examineClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws a RuntimeException whose cause is the checked Exception, as failAndWrap does.
	 */
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void probeClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void testClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void wrapFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void auditClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints exactly one of the three messages on each call.
	 */
	public void checkClockOrder() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public Date dateNow() {
		return new Date();
	}

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void monitorClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void abortWithFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void reportFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void reviewClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void scanClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date on each call, like currentDate.
	 */
	public Date currentInstant() {
		return new Date();
	}

	public Date snapshotDate() {
		return new Date();
	}

	public Date fetchDate() {
		return new Date();
	}

	public void escalateFailure() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void watchClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDate() {
		return new Date();
	}

	/**
	 * Last of the clock checks; at most three readings decide which single line is printed.
	 */
	public void observeClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The empty statement after the loop header means the loop only advances i from 0 to 10; it
	 * prints nothing and returns no value.
	 */
	public void spinLoop() {
		for (int i = 0; i<10; i++);
	}

	public void countToTen() {
		for (int i = 0; i<10; i++);
	}

	public void busyWait() {
		for (int i = 0; i<10; i++);
	}

	public void pauseBriefly() {
		for (int i = 0; i<10; i++);
	}

	public void delayLoop() {
		for (int i = 0; i<10; i++);
	}

	public void waitBriefly() {
		for (int i = 0; i<10; i++);
	}

	/**
	 * Same empty ten-step loop as spinLoop; i is local, so repeated or concurrent calls share no
	 * state.
	 */
	public void stallLoop() {
		for (int i = 0; i<10; i++);
	}

}
