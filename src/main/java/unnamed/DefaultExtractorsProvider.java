/*
 * Supplies ExoPlayer extractors through the ExtractorsFactory interface and exposes one shared
 * DEFAULT instance; the class holds no state, so both overloads hand the work to library code.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsProvider
    implements ExtractorsFactory
{
    @Override
    public final Extractor[] createExtractors(){ 
        // A new DefaultExtractorsFactory is built on every call, so each call returns its own
        // fresh extractor array.
        return new DefaultExtractorsFactory().createExtractors();
    }

        public static final DefaultExtractorsProvider DEFAULT = new DefaultExtractorsProvider();
        @Override
    public Extractor[] createExtractors(final Uri uri, final Map<String, List<String>> map) {
        // Delegates to ExtractorsFactory's default, which leaves uri and map aside.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
