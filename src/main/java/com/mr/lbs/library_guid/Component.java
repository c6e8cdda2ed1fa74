/*
 * A piece of content shown on the guide overlay next to the highlighted target, for example a tip
 * bubble. getAnchor says on which side of the target it goes, getFitPosition how it lines up along
 * that side, and the offsets (dp) move it from there.
 */
package com.mr.lbs.library_guid;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** getFitPosition: aligned with the target's start (left or top) edge. */
    int FIT_START = 16;
    /** getFitPosition: aligned with the target's end (right or bottom) edge. */
    int FIT_END = 32;
    /** getFitPosition: centred on the target. */
    int FIT_CENTER = 48;

    /** getAnchor: left of the target. */
    int ANCHOR_LEFT = 1;
    /** getAnchor: above the target. */
    int ANCHOR_TOP = 2;
    /** getAnchor: right of the target. */
    int ANCHOR_RIGHT = 3;
    /** getAnchor: below the target. */
    int ANCHOR_BOTTOM = 4;
    /** getAnchor: over the target, from its top edge. */
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
