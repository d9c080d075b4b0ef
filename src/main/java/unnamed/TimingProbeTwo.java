/*
 * Repeats the pattern of TimingProbe with its own static greeters, clock comparisons, failure
 * wrappers, Date factories and empty loops, none of which touch fields or call each other.
 * snapshotDateTwo and fetchDateTwo return void and throw like the failure methods rather than
 * producing a Date.
 */
package unnamed;

import java.util.Date;

public class TimingProbeTwo {
	/**
	 * Ignores its arguments and prints Hello; greetBeta, greetGamma and greetDelta behave the same
	 * way.
	 */
	public static void greetAlpha(final String[] arguments) {
		System.out.println("Hello");

	}

	public static void greetBeta(final String[] arguments) {
		System.out.println("Hello");

	}

	public static void greetGamma(final String[] arguments) {
		System.out.println("Hello");

	}

	public static void greetDelta(final String[] arguments) {
		System.out.println("Hello");

	}

	/**
	 * The thrown checked Exception is caught immediately and wrapped in a RuntimeException that
	 * carries it as cause, so every call ends in an unchecked throw and callers need no throws
	 * clause.
	 */
	public void failAndWrapTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	/**
	 * initialTime is the only stored reading; each comparison below calls System.currentTimeMillis
	 * again, so the branch taken depends on up to three samples.
	 */
	public void checkClockC() {
		long initialTime = System.currentTimeMillis();
		// Example: initialTime = 5000 and this read returns 5000, so the test fails; the next read
		// returns 5001, so the equality test fails too, and the third message prints.
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockE() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockF() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date on each call, set to the time of construction, so no two callers share an
	 * instance.
	 */
	public Date currentDateTwo() {
		return new Date();
	}

	public void raiseFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	public Date nowTimestampTwo() {
		return new Date();
	}

	/**
	 * Same comparison as checkClockC; only one of the three lines prints per call.
	 */
	public void checkClockK() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentInstantTwo() {
		return new Date();
	}

	public void checkClockM() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws; the RuntimeException's cause is the checked Exception with message Failed.
	 */
	public void wrapFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	public void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	public void triggerFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	public Date dateNowTwo() {
		return new Date();
	}

	public void rethrowFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	/**
	 * Always throws the wrapped exception, so control never leaves the catch block normally.
	 */
	public void abortFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	/**
	 * The loop body is the empty statement, so index just runs from 0 to 10 with no visible effect
	 * and nothing is returned.
	 */
	public void busyWaitTwo() {
		for (int index = 0; index<10; index++);
	}

	public void signalFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	public void reportFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	public void escalateFailureTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	/**
	 * Returns void and produces no Date: it always throws a RuntimeException wrapping a checked
	 * Exception, exactly like the failure methods.
	 */
	public void snapshotDateTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	public void checkClockL() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void delayLoopTwo() {
		for (int index = 0; index<10; index++);
	}

	public void waitBrieflyTwo() {
		for (int index = 0; index<10; index++);
	}

	public void checkClockO() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void stallLoopTwo() {
		for (int index = 0; index<10; index++);
	}

	/**
	 * Prints one message per call, chosen by the same three-way test as checkClockC.
	 */
	public void checkClockR() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like snapshotDateTwo, gives no Date back; every call ends by throwing the wrapped exception.
	 */
	public void fetchDateTwo() {
		try {
			throw new Exception("Failed");
		}catch(Exception exception) {
			throw new RuntimeException(exception);
		}

	}

	/**
	 * The up to three clock reads here are separate from those of any other call, since
	 * initialTime is a local variable.
	 */
	public void checkClockU() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockV() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void pauseBrieflyTwo() {
		for (int index = 0; index<10; index++);
	}

	/**
	 * Each call allocates a new Date holding the current time.
	 */
	public Date createDateTwo() {
		return new Date();
	}

	public Date timestampTwo() {
		return new Date();
	}

	public void checkClockZ() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == initialTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoopTwo() {
		for (int index = 0; index<10; index++);
	}

	/**
	 * Last of the empty loops; the local index leaves no state behind between calls.
	 */
	public void countToTenTwo() {
		for (int index = 0; index<10; index++);
	}

}
