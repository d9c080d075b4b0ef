package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultExtractorsProvider
    implements ExtractorsFactory
{
    @Override
    public final Extractor[] createExtractors(){ 
        Extractor[] ret = BuiltInExtractors.create();
        return ret;
    }

        /**
         * Shared instance. The class holds no fields, so callers can reuse it.
         */
        public static final DefaultExtractorsProvider DEFAULT = new DefaultExtractorsProvider();
        @Override
    public Extractor[] createExtractors(final Uri uri, final Map map) {
        // Delegates with this provider, leaving uri and map handling to ExtractorCreatorDefaults.
        return ExtractorCreatorDefaults.createExtractors(this, uri, map);
    }
}
