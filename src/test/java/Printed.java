/*
 * Redirects System.out into one shared in-memory buffer, so every test reads all output printed
 * since capture. run returns only the text one command-line run added, and await polls a text
 * source every 50 ms until it contains the expected text or the deadline passes.
 */
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/** Test helper: collects what the program prints and waits, bounded, for text to appear. */
final class Printed {

    private static final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    static void capture() {
        // Autoflush makes each print visible to text() at once, which the polling in await relies
        // on.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
    }

    static String text() {
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** What a command line run of the program prints. */
    static String run(String... args) {
        int start = text().length();
        DLP.run(args);
        return text().substring(start);
    }

    static String await(String expected, long millis) {
        return await(Printed::text, expected, millis);
    }

    static String await(Supplier<String> source, String expected, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!source.get().contains(expected)) {
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop; the message carries everything printed so far.
                fail("not printed: " + expected + "\n--- printed:\n" + source.get());
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Returns the whole text, not just the expected part, so callers can check the lines
        // around it.
        return source.get();
    }
}
