package phone;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the phone: starts Screen1 and hands the current screen the user's taps and clicks,
 * read one a line from standard input.
 * <ul>
 * <li>{@code Component Event arg...} runs that event, numbers as numbers and true/false as booleans,
 * e.g. {@code Canvas1 Touched 130 60 false} or {@code Button_MEP Click};</li>
 * <li>{@code Component.Property} prints that property, e.g. {@code Image1.Picture};</li>
 * <li>a global's name prints that global.</li>
 * </ul>
 * It prints the current screen's name when that changes, and each runtime error's message.
 */
public class Launcher {
    public static void main(String[] args) throws IOException {
        run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }

    public static void run(BufferedReader in, PrintStream out) throws IOException {
        Form.errors = out;
        Form.startApp("valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2.Screen1");
        Form shown = null;
        for (String line = ""; line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            Form form = Form.current();
            try {
                if (words.length > 1) {
                    form.dispatch(words[0], words[1], Arrays.stream(words, 2, words.length).map(Launcher::value).toArray());
                } else if (words[0].contains(".")) {
                    String[] names = words[0].split("\\.", 2);
                    Object component = form.components.get(names[0]);
                    out.println(runtime.getPropertyAndCheck(component, component == null ? names[0] : component.getClass().getSimpleName(), names[1]));
                } else if (!words[0].isEmpty()) {
                    out.println(form.globals.containsKey(words[0]) ? form.globals.get(words[0]) : form.getName() + " has no global " + words[0]);
                }
            } catch (RuntimeException e) {
                out.println(e.getMessage());
            }
            if (Form.current() != shown) {
                shown = Form.current();
                out.println(shown.getName());
            }
        }
    }

    private static Object value(String word) {
        if (word.equals("true") || word.equals("false")) {
            return Boolean.valueOf(word);
        }
        try {
            return Long.valueOf(word);
        } catch (NumberFormatException e) {
            try {
                return Double.valueOf(word);
            } catch (NumberFormatException notNumber) {
                return word;
            }
        }
    }
}
