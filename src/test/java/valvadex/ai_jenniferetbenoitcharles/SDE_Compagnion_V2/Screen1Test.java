/*
 * Tests Screen1 on its own by injecting lines of the form Screen1 OtherScreenClosed name result,
 * whose result the launcher reads as a whole number, and then reading the six row images. The
 * images start hidden and with no picture.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import static org.junit.Assert.assertEquals;
import static valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2.Phone.printed;
import static valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2.Phone.run;

import org.junit.Test;

public class Screen1Test {
    @Test
    public void mepSetUpShowsEachRowWithItsPictures() throws Exception {
        // Images pair up by row: Image1 and Image2 show ligne1_1 and ligne1_2, so Image4 shows
        // ligne2_2.
        assertEquals(printed("Screen1", "", "false", "ligne1_1.png", "true", "ligne1_2.png", "true", "ligne2_1.png", "true",
                "ligne2_2.png", "true", "ligne3_1.png", "true", "ligne3_2.png", "true", ""),
                run("Image1.Picture", "Image1.Visible", "Screen1 OtherScreenClosed MEP 1",
                        "Image1.Picture", "Image1.Visible", "Image2.Picture", "Image2.Visible", "Image3.Picture", "Image3.Visible",
                        "Image4.Picture", "Image4.Visible", "Image5.Picture", "Image5.Visible", "Image6.Picture", "Image6.Visible"));
    }

    @Test
    public void buttonsOpenMepAndGame() throws Exception {
        // These are two separate runs because each run starts the app again on Screen1.
        assertEquals(printed("Screen1", "MEP", ""), run("Button_MEP Click"));
        assertEquals(printed("Screen1", "GAME", ""), run("Button_GAME Click"));
    }

    @Test
    public void gameOverHidesEveryRow() throws Exception {
        assertEquals(printed("Screen1", "false", "false", "false", "false", "false", "false", ""),
                run("Screen1 OtherScreenClosed MEP 1", "Screen1 OtherScreenClosed GAME 2", "Image1.Visible", "Image2.Visible",
                        "Image3.Visible", "Image4.Visible", "Image5.Visible", "Image6.Visible"));
    }

    @Test
    public void anotherNameOrResultChangesNothing() throws Exception {
        // Only MEP closing with 1 shows the rows, and only GAME closing with 2 hides them. MEP 2,
        // Autre 1, GAME 1 and Autre 2 each leave the images as they were.
        assertEquals(printed("Screen1", "false", "false", "true", "true", ""),
                run("Screen1 OtherScreenClosed MEP 2", "Screen1 OtherScreenClosed Autre 1", "Image1.Visible",
                        "Screen1 OtherScreenClosed GAME 1", "Image6.Visible",
                        "Screen1 OtherScreenClosed MEP 1", "Screen1 OtherScreenClosed GAME 1", "Image1.Visible",
                        "Screen1 OtherScreenClosed Autre 2", "Image6.Visible"));
    }
}
