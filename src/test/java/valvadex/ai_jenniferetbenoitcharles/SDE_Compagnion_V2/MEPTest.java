/*
 * Drives the MEP screen through Phone.run, which starts the app afresh on Screen1 for each call,
 * and compares every printed line. Each expected list begins with Screen1, printed before any
 * input is read, and ends with an empty string, because the output ends in a newline and split
 * keeps the empty tail. Each test opens MEP with the button, then taps the canvas and reads
 * properties or globals.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import static org.junit.Assert.assertEquals;
import static valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2.Phone.printed;
import static valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2.Phone.run;

import org.junit.Test;

/** MEP as opened from Screen1: Perso1 is at (10, 100) 50 by 40, Perso2 at (100, 100); the tokens, 40 by 40, at (10, 200), (70, 200) and (130, 200). */
public class MEPTest {
    @Test
    public void touchingACharacterShowsItsPicture() throws Exception {
        assertEquals(printed("Screen1", "MEP", "", "perso2.png", ""),
                run("Button_MEP Click", "Image_apercu.Picture", "Canvas1 Touched 120 120 false", "Image_apercu.Picture"));
    }

    @Test
    public void takingEveryTokenBringsBackScreen1WithItsRows() throws Exception {
        // Token 1 spans x 10 to 50 and y 200 to 240, so 30 220 takes it and leaves 2 tokens;
        // taking the last token brings back Screen1 with its rows showing.
        assertEquals(printed("Screen1", "MEP", "false", "2", "Screen1", "ligne1_1.png", "true", ""),
                run("Button_MEP Click", "Canvas1 Touched 30 220 false", "Jeton1.Visible", "nb_jetons",
                        "Canvas1 Touched 90 220 false", "Canvas1 Touched 150 220 false", "Image1.Picture", "Image1.Visible"));
    }

    @Test
    public void boxesHoldTheirFarEdgesAndNothingPast() throws Exception {
        // Edges count: Perso1 covers x 10 to 60 and y 100 to 140, so 60 140 picks it while 61 140
        // and 60 141 miss it. 51 240 falls between tokens 1 and 2, and 170 241 lies one pixel
        // under token 3.
        assertEquals(printed("Screen1", "MEP", "perso1.png", "perso1.png", "3", "false", ""),
                run("Button_MEP Click", "Canvas1 Touched 60 140 false", "Image_apercu.Picture",
                        "Canvas1 Touched 61 140 false", "Canvas1 Touched 60 141 false", "Image_apercu.Picture",
                        "Canvas1 Touched 51 240 false", "Canvas1 Touched 170 241 false", "nb_jetons",
                        "Canvas1 Touched 50 240 false", "Jeton1.Visible"));
    }

    @Test
    public void emptyBoardOrHiddenTokenChangesNothing() throws Exception {
        // 300 300 misses everything. The second 10 200 and the 20 210 tap land on token 1 after it
        // is hidden, so the count stays at 2.
        assertEquals(printed("Screen1", "MEP", "", "3", "2", ""),
                run("Button_MEP Click", "Canvas1 Touched 300 300 false", "Image_apercu.Picture", "nb_jetons",
                        "Canvas1 Touched 10 200 false", "Canvas1 Touched 10 200 false", "Canvas1 Touched 20 210 false", "nb_jetons"));
    }
}
