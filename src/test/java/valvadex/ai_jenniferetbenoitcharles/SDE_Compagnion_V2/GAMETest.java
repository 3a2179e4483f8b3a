/*
 * Drives Screen1 and GAME through Phone.run, which takes event steps such as "Canvas1 Touched 60
 * 250 false" as well as property and global reads, and compares its output with Phone.printed of
 * the expected values. The geometry in the class comment gives each box's far edges, which the
 * touch coordinates below hit exactly or miss by one.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import static org.junit.Assert.assertEquals;
import static valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2.Phone.printed;
import static valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2.Phone.run;

import com.google.youngandroid.runtime;

import org.junit.Test;

import kawa.standard.Scheme;

/**
 * GAME as opened from Screen1: the slots, 60 by 90, are at (10, 10), (80, 10), (150, 10) and (220, 10); the heroes, 50 by 50,
 * at (10, 200) and (70, 200); the deck holds an Intrigue, a Lieu and a Défi card.
 */
public class GAMETest {
    /** The Lieu card between the other two must not move the Défi card to the third slot. */
    @Test
    public void dealingShowsTheIntrigueAndDefiSlotsOnly() throws Exception {
        assertEquals(printed("Screen1", "GAME", "intrigue_mini.png", "true", "defi_mini.png", "true", "", "false", "", "false", ""),
                run("Button_GAME Click", "Carte1.Picture", "Carte1.Visible", "Carte2.Picture", "Carte2.Visible",
                        "Carte3.Picture", "Carte3.Visible", "Carte4.Picture", "Carte4.Visible"));
    }

    @Test
    public void touchingAHeroCrossesIt() throws Exception {
        // (60, 250) is Heros1's far corner: 10 + 50 and 200 + 50. Heros2 keeps its picture.
        assertEquals(printed("Screen1", "GAME", "Cross_heros.png", "heros2.png", ""),
                run("Button_GAME Click", "Canvas1 Touched 60 250 false", "Heros1.Picture", "Heros2.Picture"));
    }

    @Test
    public void touchingADealtSlotPicksIt() throws Exception {
        // emplacement_choisi reads 0 before any touch. (140, 100) is Carte2's far corner, 80 + 60
        // and 10 + 90, which gives place 2.
        assertEquals(printed("Screen1", "GAME", "0", "2", ""),
                run("Button_GAME Click", "emplacement_choisi", "Canvas1 Touched 140 100 false", "emplacement_choisi"));
    }

    @Test
    public void endingBringsBackScreen1WithItsRowsHidden() throws Exception {
        // MEP closing with 1 first shows the rows, so the false read proves that GAME's 2 hid them
        // again.
        assertEquals(printed("Screen1", "GAME", "Screen1", "false", ""),
                run("Screen1 OtherScreenClosed MEP 1", "Button_GAME Click", "Button_Fin Click", "Image1.Visible"));
    }

    @Test
    public void slotsHoldTheirFarEdgesAndPassOverHiddenOnes() throws Exception {
        // (70, 100) picks Carte1. (71, 101) misses by one, (150, 10) falls on hidden Carte3 and
        // (400, 400) hits nothing, and none of these changes the pick.
        assertEquals(printed("Screen1", "GAME", "1", "1", "1", ""),
                run("Button_GAME Click", "Canvas1 Touched 70 100 false", "emplacement_choisi",
                        "Canvas1 Touched 71 101 false", "emplacement_choisi",
                        "Canvas1 Touched 150 10 false", "Canvas1 Touched 400 400 false", "emplacement_choisi"));
    }

    @Test
    public void heroesHoldTheirFarEdgesAndACrossedOneIsNotFoundAgain() throws Throwable {
        assertEquals(printed("Screen1", "GAME", "heros1.png", "Cross_heros.png", ""),
                run("Button_GAME Click", "Canvas1 Touched 61 251 false", "Heros1.Picture", "Canvas1 Touched 10 200 false", "Heros1.Picture"));
        // The hero lookup is fetched from the form's globals and called directly.
        Object herosTouche = runtime.lookupGlobalVarInCurrentFormEnvironment(GAME.Lit7, null);
        assertEquals(Boolean.FALSE, Scheme.applyToArgs.apply3(herosTouche, 10, 200));
        // (120, 250) is Heros2's far corner: 70 + 50 and 200 + 50.
        assertEquals("Heros2", Scheme.applyToArgs.apply3(herosTouche, 120, 250).toString());
    }
}
