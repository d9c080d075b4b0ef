/*
 * Stand-in: the project's strings stay hidden. decode decodes nothing and hands its argument back
 * as given.
 */
package unnamed;

public final class StringDecoder {

	private StringDecoder() {
	}

	public static String decode(String value) {
		return value;
	}
}
