/*
 * Stand-in: the project's strings stay hidden. decrypt decodes nothing and hands its argument back
 * as given.
 */
package unnamed;

public final class StringDecryptor {

	private StringDecryptor() {
	}

	public static String decrypt(String value) {
		return value;
	}
}
