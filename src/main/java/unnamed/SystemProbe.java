package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Reads the running machine: who the process runs as, and the operating system's names.
 */
public final class SystemProbe {

	private static final Path OS_RELEASE = Path.of("/etc/os-release");

	private SystemProbe() {
	}

	/**
	 * The user name the running process belongs to, as whoami prints it.
	 */
	public static String readId() {
		return System.getProperty("user.name");
	}

	/**
	 * The operating system's product name (os-release NAME, else the os.name property) and its
	 * edition name (os-release VARIANT, null where none is given).
	 */
	public static IdPair knownIds() {
		Properties release = new Properties();
		try (Reader in = Files.newBufferedReader(OS_RELEASE)) {
			release.load(in);
		} catch (IOException e) {
			// Not there (no Linux), or unreadable: the os.name fallback answers.
		}
		return new IdPair(unquote(release.getProperty("NAME", System.getProperty("os.name"))),
				unquote(release.getProperty("VARIANT")));
	}

	private static String unquote(String value) {
		return value == null ? null : value.replaceAll("^([\"'])(.*)\\1$", "$2");
	}
}
