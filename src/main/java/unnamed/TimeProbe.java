/*
 * Groups small standalone helpers that print a greeting, create Date objects for the current time,
 * compare successive clock readings, throw an unchecked wrapper exception, or run an empty loop.
 * The instance methods depend only on the system clock or on nothing, and the static greeting
 * methods ignore their argument. No method reads or writes fields, so callers may invoke them in
 * any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {

	/**
	 * Prints Hello and ignores args; every greet method below does the same.
	 */
	public static void greetMain(String[] args) {
		System.out.println("Hello");
	}

	public static void greetLocal(String[] args) {
		System.out.println("Hello");
	}
	public static void greetEnd(String[] args) {
		System.out.println("Hello");
	}
	public static void greetLoad(String[] args) {
		System.out.println("Hello");
	}
	public static void greetNode(String[] args) {
		System.out.println("Hello");
	}
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}
	public static void greetYield(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Returns a new Date holding the time of the call, a separate instance each call; newDate,
	 * createDate, nowDate and todayDate do the same.
	 */
	public Date currentDate() {
		return new Date();
	}
	/**
	 * Reads the clock up to three times: once here, once in the first test and, if that test
	 * fails, once more in the second. Example: readings of 1000, 1000 and then 1001 print the
	 * moving-forward message, because the equality test compares against the third reading. A
	 * reading below the stored one can occur when the wall clock is set back.
	 */
	public void checkClockDrift() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}
	public Date newDate() {
		return new Date();
	}
	public Date createDate() {
		return new Date();
	}
	/**
	 * Same three-reading comparison and messages as checkClockDrift.
	 */
	public void checkClockSkew() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}
	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockStep() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}
	/**
	 * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
	 * with it as the cause, so callers need no throws clause.
	 */
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockFlow() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	/**
	 * Throws the same wrapped exception as raiseFailure.
	 */
	public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockJitter() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockOrder() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockTicks() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockDelta() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockSync() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	/**
	 * Throws the same wrapped exception as raiseFailure.
	 */
	public void raiseCheck() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date nowDate() {
		return new Date();
	}

	/**
	 * Throws the same wrapped exception as raiseFailure.
	 */
	public void raiseAbort() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockRate() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	public Date todayDate() {
		return new Date();
	}

	/**
	 * Same comparison as checkClockDrift.
	 */
	public void checkClockTrend() {
		long currentValue = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < currentValue) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentValue) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");			
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body and returns with no result or side effect; every
	 * spin method below does the same.
	 */
	public void spinShort() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinMedium() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinLong() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinFast() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinSlow() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinIdle() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinBusy() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinOnce() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinTwice() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinRound() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinPass() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	public void spinStep() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

	/**
	 * Same ten empty iterations as spinShort.
	 */
	public void spinCycle() {
		for (int i=0;i<10 ;i++ ) {
		}
	}

}
