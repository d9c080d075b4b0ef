package unnamed;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

/**
 * The extractors built into ExoPlayer, as its DefaultExtractorsFactory creates them.
 */
final class BuiltInExtractors {

	private BuiltInExtractors() {
	}

	/**
	 * Each call returns a fresh array of new extractor instances.
	 */
	static Extractor[] create() {
		return new DefaultExtractorsFactory().createExtractors();
	}
}
