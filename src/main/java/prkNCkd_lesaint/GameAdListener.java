package prkNCkd_lesaint;

/** The game-facing ad listener that the ad managers hand their events to: the ad callback (DorviMex.AdCallback) under the name its callers use. */
public interface GameAdListener extends DorviMex.AdCallback {
}
