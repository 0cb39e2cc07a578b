/*
 * Runs aapt over the manifest and resources, then checks the committed R.java against the
 * generated one.
 */
package calrirex.granny.piano.scarysongs;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
	private static String code(String path) throws Exception {
		// Removes comments, all whitespace and semicolons, so the two files may differ only in
		// formatting.
		return Files.readString(Path.of(path)).replaceAll("(?s)/\\*.*?\\*/|//[^\\n]*|\\s|;", "");
	}

	@Test
	public void aaptGivesRsIds() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
		// A nonzero exit fails the test before the files are compared.
		assertEquals(0, aapt.waitFor());
		assertEquals(code("src/main/java/calrirex/granny/piano/scarysongs/R.java"), code("target/R.java"));
	}
}
