package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/**
 * Default of the uri/headers form of ExtractorsFactory.createExtractors, for factories that
 * override that form and still want its default.
 */
final class ExtractorCreatorDefaults {

	private ExtractorCreatorDefaults() {
	}

	/**
	 * The uri and response headers do not change the choice: the creator's createExtractors().
	 */
	static Extractor[] createExtractors(ExtractorsFactory creator, Uri uri,
			Map<String, List<String>> responseHeaders) {
		return creator.createExtractors();
	}
}
