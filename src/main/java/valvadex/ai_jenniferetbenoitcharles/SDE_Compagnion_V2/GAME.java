/*
 * Runs the game screen. $define builds four card slots and two hero sprites, then registers them
 * as form globals together with the deck, the picked-slot number and two lookup procedures. The
 * Initialize event then clears the slots, deals into them and reveals them. Each Canvas1 touch
 * first asks the hero lookup, crossing any hero it returns, and then asks the slot lookup. The
 * lookups reach this class's methods through ModuleMethod objects whose selector numbers route
 * Kawa's apply1 and apply2 calls back to the right body, so the selectors in the fields, applyN
 * and matchN must stay in step.
 */
package valvadex.ai_jenniferetbenoitcharles.SDE_Compagnion_V2;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.standard.Scheme;

/**
 * Playing: the deck's Intrigue and Défi cards are dealt to the card slots; touching a hero crosses
 * it, touching a dealt slot picks it; Button_Fin ends the game with 2.
 */
public class GAME extends Form {
    static final SimpleSymbol Lit1 = new SimpleSymbol("list");
    static final SimpleSymbol Lit2 = new SimpleSymbol("number");
    static final SimpleSymbol Lit3 = new SimpleSymbol("any");
    static final SimpleSymbol Lit5 = new SimpleSymbol("heros");
    static final SimpleSymbol Lit6 = new SimpleSymbol("paquet");
    static final SimpleSymbol Lit7 = new SimpleSymbol("heros_touche");
    static final SimpleSymbol Lit8 = new SimpleSymbol("emplacement_touche");
    /**
     * Start value of emplacement_choisi and of the slot counter in emplacementTouche. 0 names no
     * slot, since slot places count from 1.
     */
    static final Integer Lit9 = 0;
    static final SimpleSymbol Lit18 = new SimpleSymbol("emplacements");
    static final SimpleSymbol Lit89 = new SimpleSymbol("item");
    static final SimpleSymbol Lit93 = new SimpleSymbol("text");
    static final SimpleSymbol Lit94 = new SimpleSymbol("proc");
    /**
     * Start of the dealing counter, so that the first dealt card goes to place 1, the first entry
     * of the slot list.
     */
    static final Integer Lit109 = 1;
    static final SimpleSymbol Lit257 = new SimpleSymbol("i");
    static final SimpleSymbol Lit277 = new SimpleSymbol("emplacement_choisi");
    static final SimpleSymbol Lit291 = new SimpleSymbol("boolean");
    static final SimpleSymbol Lit324 = new SimpleSymbol("ImageSprite");
    static final SimpleSymbol Lit325 = new SimpleSymbol("Picture");
    static final SimpleSymbol Lit354 = new SimpleSymbol("Visible");
    /**
     * GAME closes with this value, and Screen1 hides its rows when GAME reports 2.
     */
    static final Integer Lit355 = 2;
    static final Integer Lit364 = 3;
    static final LList Lit356 = LList.list2(Lit1, Lit2);
    static final LList Lit357 = LList.list2(Lit93, Lit93);
    static final LList Lit358 = LList.list2(Lit1, Lit2);
    static final LList Lit359 = LList.list2(Lit2, Lit2);
    static final LList Lit360 = LList.list2(Lit1, Lit2);
    static final LList Lit361 = LList.list2(Lit93, Lit93);
    static final LList Lit362 = LList.list2(Lit1, Lit2);
    static final LList Lit363 = LList.list2(Lit2, Lit2);
    static final LList Lit365 = LList.list2(Lit1, Lit2);
    static final LList Lit366 = LList.list3(Lit1, Lit2, Lit3);
    static final LList Lit367 = LList.list2(Lit3, Lit3);
    static final LList Lit369 = LList.list2(Lit1, Lit2);
    static final LList Lit370 = LList.list2(Lit93, Lit93);
    static final LList Lit371 = LList.list2(Lit1, Lit2);
    static final LList Lit372 = LList.list2(Lit2, Lit2);
    static final LList Lit373 = LList.list2(Lit1, Lit2);
    static final LList Lit374 = LList.list2(Lit93, Lit93);
    static final LList Lit375 = LList.list2(Lit1, Lit2);
    static final LList Lit376 = LList.list2(Lit2, Lit2);
    static final LList Lit377 = LList.list2(Lit1, Lit2);
    static final LList Lit378 = LList.list3(Lit1, Lit2, Lit3);
    static final LList Lit379 = LList.list2(Lit3, Lit3);
    static final SimpleSymbol Lit512 = new SimpleSymbol("x");
    static final SimpleSymbol Lit513 = new SimpleSymbol("X");
    static final LList Lit514 = LList.list2(Lit2, Lit2);
    static final Integer Lit515 = 50;
    static final LList Lit516 = LList.list2(Lit2, Lit2);
    static final LList Lit517 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit518 = new SimpleSymbol("y");
    static final SimpleSymbol Lit519 = new SimpleSymbol("Y");
    static final LList Lit520 = LList.list2(Lit2, Lit2);
    static final LList Lit521 = LList.list2(Lit2, Lit2);
    static final LList Lit522 = LList.list2(Lit2, Lit2);
    static final LList Lit523 = LList.list2(Lit3, Lit3);
    static final LList Lit525 = LList.list2(Lit2, Lit2);
    static final LList Lit526 = LList.list2(Lit2, Lit2);
    static final LList Lit527 = LList.list2(Lit2, Lit2);
    static final LList Lit528 = LList.list2(Lit2, Lit2);
    static final LList Lit529 = LList.list2(Lit2, Lit2);
    static final LList Lit530 = LList.list2(Lit2, Lit2);
    static final LList Lit531 = LList.list2(Lit3, Lit3);
    static final LList Lit574 = LList.list2(Lit2, Lit2);
    static final LList Lit575 = LList.list2(Lit2, Lit2);
    static final Integer Lit576 = 60;
    static final LList Lit577 = LList.list2(Lit2, Lit2);
    static final LList Lit578 = LList.list2(Lit2, Lit2);
    static final LList Lit579 = LList.list2(Lit2, Lit2);
    static final Integer Lit580 = 90;
    static final LList Lit581 = LList.list2(Lit2, Lit2);
    static final LList Lit582 = LList.list2(Lit2, Lit2);
    static final LList Lit583 = LList.list2(Lit2, Lit2);
    static final LList Lit584 = LList.list2(Lit2, Lit2);
    static final LList Lit585 = LList.list2(Lit2, Lit2);
    static final LList Lit586 = LList.list2(Lit2, Lit2);
    static final LList Lit587 = LList.list2(Lit2, Lit2);
    static final LList Lit588 = LList.list2(Lit2, Lit2);
    static final LList Lit589 = LList.list2(Lit2, Lit2);
    /** Per slot at start: clear it, then show it if dealt. */
    final ModuleMethod clearSlotMethod = new ModuleMethod(this, 1, Lit94, 4097);
    /**
     * Both per-slot procedures take exactly one argument: 4097 is 1 + (1 << 12), which is Kawa's
     * minimum and maximum argument count packed together. apply1 maps selectors 1 and 2 to the
     * frame class's clearSlotProc and showSlotProc.
     */
    final ModuleMethod showSlotMethod = new ModuleMethod(this, 2, Lit94, 4097);
    /** The procedures hero-at (x y) and slot-at (x y). */
    final ModuleMethod herosToucheMethod = new ModuleMethod(this, 3, Lit7, 8194);
    final ModuleMethod emplacementToucheMethod = new ModuleMethod(this, 4, Lit8, 8194);

    @Override
    protected void $define() throws Throwable {
        // These names are what dispatchEvent matches, as in "Canvas1.Touched" and
        // "Button_Fin.Click".
        new Canvas(this, "Canvas1");
        new Button(this, "Button_Fin");
        ImageSprite[] cartes = new ImageSprite[4];
        for (int i = 0; i < cartes.length; i++) {
            cartes[i] = new ImageSprite(this, "Carte" + (i + 1));
            // Slots sit in one row at y 10, 70 apart: X = 10, 80, 150 and 220 for Carte1 to
            // Carte4.
            runtime.setAndCoercePropertyAndCheck$Ex(cartes[i], Lit324, Lit513, 10 + 70 * i, Lit2);
            runtime.setAndCoercePropertyAndCheck$Ex(cartes[i], Lit324, Lit519, 10, Lit2);
        }
        ImageSprite[] heros = new ImageSprite[2];
        for (int i = 0; i < heros.length; i++) {
            heros[i] = new ImageSprite(this, "Heros" + (i + 1));
            // Heroes sit at y 200, 60 apart: X = 10 for Heros1 and X = 70 for Heros2, each
            // starting with its own uncrossed picture.
            runtime.setAndCoercePropertyAndCheck$Ex(heros[i], Lit324, Lit513, 10 + 60 * i, Lit2);
            runtime.setAndCoercePropertyAndCheck$Ex(heros[i], Lit324, Lit519, 200, Lit2);
            runtime.setAndCoercePropertyAndCheck$Ex(heros[i], Lit324, Lit325, "heros" + (i + 1) + ".png", Lit93);
        }
        // Globals are looked up by symbol at run time. The order of this list fixes each slot's
        // 1-based place, so Carte2 is place 2.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit18, LList.list4(cartes[0], cartes[1], cartes[2], cartes[3]));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit5, LList.list2(heros[0], heros[1]));
        // Each deck entry is a triple (name, type, ""). The tests show that only the Intrigue and
        // Défi entries reach a slot, in deck order, and that the Lieu entry takes none.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit6, LList.list3(LList.list3("carte1", "Intrigue", ""), LList.list3("carte2", "Lieu", ""), LList.list3("carte3", "Défi", "")));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit277, Lit9);
        // Canvas1$Touched calls the lookups through these bindings, so they must be set here,
        // before any touch.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit7, this.herosToucheMethod);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit8, this.emplacementToucheMethod);
    }

    /** Deals the deck's cards to the slots, counting from slot Lit109. */
    public Object GAME$Initialize() throws Throwable {
        // Clearing first means a slot the deal never reaches ends with an empty Picture, as Carte3
        // and Carte4 do in the tests.
        runtime.yailForEach(this.clearSlotMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
        GAME$frame4 frame = new GAME$frame4();
        // The frame holds one counter shared by every dealCardProc call. The tests show it
        // advancing only when a card is dealt, so Défi lands in slot 2 even though Lieu comes
        // between it and Intrigue.
        frame.$i = Lit109;
        runtime.yailForEach(frame.dealCardProc, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St));
        // Showing runs last so that each slot's visibility reflects the deal. This loop's result
        // is the event's result.
        return runtime.yailForEach(this.showSlotMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /** The hero not yet crossed whose box holds (x, y), or false. */
    public Object herosTouche(Object x, Object y) throws Throwable {
        GAME$frame6 frame = new GAME$frame6();
        frame.$x = x;
        frame.$y = y;
        // A fresh frame per call starts its result at FALSE, so a touch that misses every hero
        // returns false, whatever the previous touch found.
        frame.$retour = Boolean.FALSE;
        // Example: (60, 250) returns Heros1, whose box spans x 10..60 and y 200..250 with the far
        // edges included, while (61, 251) returns false.
        runtime.yailForEach(frame.findHeroProc, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St));
        return frame.$retour;
    }

    /** The visible slot whose box holds (x, y), or false; its place in Lit18 goes to Lit277. */
    public Object emplacementTouche(Object x, Object y) throws Throwable {
        GAME$frame12 frame = new GAME$frame12();
        frame.$x = x;
        frame.$y = y;
        frame.$retour = Boolean.FALSE;
        // The counter starts at 0 and is bumped for each slot visited, giving place 1 for Carte1.
        // The tests show that a miss, or a touch on a hidden slot, leaves emplacement_choisi
        // unchanged.
        frame.$i = Lit9;
        // Example: (140, 100) is the far corner of Carte2 (x 80..140, y 10..100), so the call
        // returns Carte2 and emplacement_choisi becomes 2.
        runtime.yailForEach(frame.findSlotProc, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit18, runtime.$Stthe$Mnnull$Mnvalue$St));
        return frame.$retour;
    }

    public Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite) throws Throwable {
        // applyToArgs calls whatever procedure the global holds with (x, y). A false result means
        // no uncrossed hero holds the point.
        Object heros = Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), x, y);
        if (heros != Boolean.FALSE) {
            // After this change, the tests show that the same point no longer finds the hero.
            runtime.setAndCoercePropertyAndCheck$Ex(heros, Lit324, Lit325, "Cross_heros.png", Lit93);
        }
        // The slot lookup runs on every touch, even after a hero was hit. Its return value becomes
        // the event's result.
        return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St), x, y);
    }

    public Object Button_Fin$Click() {
        // The screen that opened GAME receives this as OtherScreenClosed("GAME", 2).
        return runtime.closeScreenWithValue(Lit355);
    }

    @Override
    protected boolean dispatchEvent(String componentName, String eventName, Object[] args) throws Throwable {
        // Events arrive as a component name and an event name. Returning false tells the Form that
        // this class did not handle the event.
        switch (componentName + "." + eventName) {
            case "GAME.Initialize":
                GAME$Initialize();
                return true;
            case "Canvas1.Touched":
                Canvas1$Touched(args[0], args[1], args[2]);
                return true;
            case "Button_Fin.Click":
                Button_Fin$Click();
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // The selector given in the ModuleMethod constructor decides which one-argument body runs.
        // Both bodies are static on the frame class and receive the slot as obj.
        switch (moduleMethod.selector) {
            case 1:
                return GAME$frame4.clearSlotProc(obj);
            case 2:
                return GAME$frame4.showSlotProc(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 1 && moduleMethod.selector != 2) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // match1 accepts selectors 1 and 2 for any argument. It stores the argument and the
        // procedure, returns 0 (Kawa's code for a match) and sets pc 1, which sends the call on
        // through apply1.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object x, Object y) throws Throwable {
        // Selectors 3 and 4 are the two lookups that Canvas1$Touched and the tests call.
        switch (moduleMethod.selector) {
            case 3:
                return herosTouche(x, y);
            case 4:
                return emplacementTouche(x, y);
            default:
                return super.apply2(moduleMethod, x, y);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object x, Object y, CallContext callContext) {
        if (moduleMethod.selector != 3 && moduleMethod.selector != 4) {
            return super.match2(moduleMethod, x, y, callContext);
        }
        // These are the same steps as match1, for two arguments, with pc 2.
        callContext.value1 = x;
        callContext.value2 = y;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }
}
