package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Stand-in for the maker's jigsaw library: a layout split by straight lines (type 1). */
public class NumberStraightLayout extends PuzzleLayout {

    public NumberStraightLayout(int theme, int[] spec) {
        super(theme, spec, 0);
    }
}
