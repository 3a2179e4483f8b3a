package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import phone.Launcher;

/** Starts the app in the launcher, hands it the lines and gives back what it printed, a line each. */
final class Phone {
    static List<String> run(String... lines) throws IOException {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Launcher.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(printed, true, StandardCharsets.UTF_8));
        return Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\n", -1));
    }

    static List<String> printed(String... lines) {
        return Arrays.asList(lines);
    }
}
