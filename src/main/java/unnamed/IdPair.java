package unnamed;

/**
 * The names an id is matched against: the product name and the edition name of the running
 * operating system. Either may be null where the system does not give it.
 */
public record IdPair(String firstId, String secondId) {
}
