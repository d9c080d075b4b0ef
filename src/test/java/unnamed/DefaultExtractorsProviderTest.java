/*
 * Checks that DefaultExtractorsProvider.DEFAULT gives ExoPlayer extractors both with no arguments
 * and for a URI with empty headers: the same extractor classes in the same order, Mp4Extractor
 * among them, as new instances on each call. It then sniffs a hand-built minimal WAV file, which
 * the WavExtractor must accept and the Mp4Extractor must reject.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultExtractorsProviderTest {

	@Test
	public void givesFreshExoPlayerExtractorsInBothForms() throws IOException {
		Extractor[] extractors = DefaultExtractorsProvider.DEFAULT.createExtractors();
		Extractor[] forUri = DefaultExtractorsProvider.DEFAULT.createExtractors(
				Uri.parse("https://example.com/media/clip.wav"), Map.of());

		assertTrue(kinds(extractors).contains(Mp4Extractor.class));
		assertEquals(kinds(extractors), kinds(forUri));
		// Only the first elements are compared; a provider that handed back the same instances
		// would fail here.
		assertNotSame(extractors[0], forUri[0]);

		byte[] wav = wavHeader();
		// Each sniff gets its own input, because sniffing moves the peek position of the input it
		// reads.
		assertTrue(find(extractors, WavExtractor.class).sniff(input(wav)));
		assertFalse(find(extractors, Mp4Extractor.class).sniff(input(wav)));
	}

	private static List<Class<?>> kinds(Extractor[] extractors) {
		return Arrays.stream(extractors).map(Object::getClass).collect(Collectors.toList());
	}

	private static Extractor find(Extractor[] extractors, Class<?> kind) {
		return Arrays.stream(extractors).filter(kind::isInstance).findFirst().orElseThrow();
	}

	private static DefaultExtractorInput input(byte[] data) {
		// The stream's read method serves as the input's data reader; 0 is the starting position
		// and data.length the total length.
		return new DefaultExtractorInput(new ByteArrayInputStream(data)::read, 0, data.length);
	}

	/** A 16-bit mono PCM WAV file holding one silent sample. */
	private static byte[] wavHeader() {
		// 46 bytes: 12 for the RIFF header, 24 for the fmt chunk (8 header, 16 body), 8 for the
		// data chunk header and 2 for one sample.
		ByteBuffer wav = ByteBuffer.allocate(46).order(ByteOrder.LITTLE_ENDIAN);
		// RIFF size 38 is 46 minus the first 8 bytes; fmt gives format 1 (PCM), 1 channel, 8000
		// samples per second, byte rate 16000 = 8000 × 2, block align 2 and 16 bits; data holds 2
		// zero bytes.
		wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(38)
				.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
				.putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
				.putShort((short) 2).putShort((short) 16)
				.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2).putShort((short) 0);
		return wav.array();
	}
}
